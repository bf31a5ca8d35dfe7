/*
 * Builds the main window of a two-side game simulation. A drawing area sits in the center; a
 * column on the right holds mode buttons, read-only value fields and a Start button, and the menus
 * repeat these actions. The shared fields hold the red and blue starting values, the chosen mode
 * and the last calculation results. Each mode handler fills in or randomizes those values, runs a
 * Calculation, copies its results back, refreshes the text fields and redraws the starting
 * positions. Start hands copies of these values, plus the shared Single counter, to a Flying
 * object and runs it on a new thread.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class GmjApplicationManager extends Frame
{
	/**
	 * Read-only displays of the current values. The button listeners refer to them even though
	 * they are assigned further down, because listeners run only on clicks, after the constructor
	 * has assigned every field.
	 */
	TextField text_a0, text_z0, text_b0, text_w0, text_t1, text_t2;
	TextField text_g0,text_h0;
	
	/**
	 * Run counter shared with each Flying through setResults. Mode selection, Refresh and Start
	 * act only while returnKK() is zero or below, and Start increments it before launching a
	 * thread.
	 */
	Single single = new Single();
	Gui gui;
	
	EnterValuesWindow enterValuesWindow;
	EnterBothValuesWindow enterBothValuesWindow;
		
	/**
	 * Mode code passed to Calculation and Flying: 1 for person vs person, 2 for person vs computer
	 * and 3 for computer vs computer. It starts at 3, so pressing Start before choosing a mode
	 * runs as mode 3.
	 */
	int value = 3;
	/**
	 * Result read from the entry window in mode 2; only the value 1 lets the calculation run.
	 */
	int cal;
	/**
	 * Read when Start builds a Flying, so a change through setSpeed affects only runs started
	 * afterwards.
	 */
	int speed = 900;
	/**
	 * Iteration count handed to every Calculation built by a mode handler.
	 */
	int iterations = 20;
	
	/**
	 * Current starting values shown in the text fields. g0 and h0 are not constructor parameters,
	 * so they stay 0.0 until a setter or mode 3 changes them.
	 */
	double z0, a0, t1, w0, b0, t2, g0, h0;
	/**
	 * Results of the last Calculation, or the constructor's values if no mode has run yet; Start
	 * passes them to Flying unchanged.
	 */
	double t11, t21;
	int red, blue;
	double minFun;
	
	/**
	 * Copies the given state, builds the panels, listeners and menus, sizes the frame, then
	 * creates the two entry windows and shows the frame. The parameters come in this order: times,
	 * results times, a0, z0, b0, w0, then red, blue and minFun.
	 */
	GmjApplicationManager(double tt1, double tt2, double tt11, double tt21,
						  double aa0, double zz0, double bb0, double ww0,
						  int rred, int bblue, double mminFun)
	{
		setTitle (" STAR WARS - differential game model ");		
		setBackground (Color.gray);

		t1 = tt1;
		t2 = tt2;
		t11 = tt11;
		t21 = tt21;
		a0 = aa0;
		z0 = zz0;
		b0 = bb0;
		w0 = ww0;
		red = rred;
		blue = bblue;
		minFun = mminFun;
				
		setLayout (new BorderLayout ());

		// The drawing area is built from the starting z0 and w0; later positions reach it through
		// setCoordinates.
		gui = new Gui (z0, w0);
		
		Panel p = new Panel ();
		// Eleven rows, one for each panel added below in the order p01 to p08, accelPanel, p09,
		// p10.
		p.setLayout (new GridLayout (11, 1));
		Panel p01 = new Panel ();
		Panel p02 = new Panel ();
		Panel p03 = new Panel ();
		Panel p04 = new Panel ();
		Panel p05 = new Panel ();
		Panel p06 = new Panel ();
		Panel p07 = new Panel ();
		Panel p08 = new Panel ();
		Panel p09 = new Panel ();
		Panel p10 = new Panel ();
		Panel accelPanel = new Panel ();
	        
		accelPanel.setBackground (Color.lightGray);
		p01.setBackground (Color.gray);
		p02.setBackground (Color.gray);		
		p03.setBackground (Color.gray);
		p04.setBackground (Color.lightGray);
		p05.setBackground (Color.lightGray);
		p06.setBackground (Color.lightGray);
		p07.setBackground (Color.lightGray);
		p08.setBackground (Color.lightGray);
		p09.setBackground (Color.gray);
		p10.setBackground (Color.gray);
			
		//////////// Buttons //////////////////////////////////////////////
		Button pp = new Button ("Person      vs      Person");		
		// Person vs Person: the user enters both sides' values, and the calculation runs on them
		// without replacing them, so only its results are kept. The Person vs Person menu item
		// repeats these steps, so a change here needs the same change there.
		pp.addActionListener (new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{
				if (single.returnKK () <= 0)
				{
					value = 1;
					
					// The fields are read right after show() returns, so any values the window
					// stores through the setters must already be in place by then.
					enterBothValuesWindow.show ();
	
					text_a0.setText ("");				text_a0.setText (""+a0);
					text_z0.setText ("");				text_z0.setText (""+z0);
					text_t1.setText ("");				text_t1.setText (""+t1);	
					text_b0.setText ("");				text_b0.setText (""+b0);															
					text_w0.setText ("");				text_w0.setText (""+w0);
					text_t2.setText ("");				text_t2.setText (""+t2);	
					text_g0.setText ("");				text_g0.setText (""+g0);
					text_h0.setText ("");				text_h0.setText (""+h0);
								
					// A new Calculation is built on each click from the current t1, t2, mode and
					// iteration count; setValues supplies the start values before f() runs.
					Calculation calculation = new Calculation (GmjApplicationManager.this, t1, t2, value, iterations);	
					calculation.setValues (z0, a0, w0, b0, g0, h0);		
					
					calculation.f (); 
					
					gui.setPaint (1);
					// Math.exp(a0*0) is exp(0) = 1, so z equals z0. It is then scaled by
					// 535/3.0648542: for example z0 = 1 gives 174.56, which the int cast truncates
					// to 174, and z0 = 3.0648542 gives 535.
					double z = z0 * Math.exp (a0*0);
					z=(535*z)/3.0648542;
					double w = w0 * Math.exp (b0*0);
					w=(535*w)/3.0648542;
					gui.setCoordinates ((int)z, (int)w, 0, 0, 0, 0);
					gui.repaint (10);
					
					// Results are copied after the redraw; they are what the next Start hands to
					// Flying.
					t11 = calculation.returnT11 ();
					t21 = calculation.returnT21 ();
					red = calculation.returnRed ();
					blue = calculation.returnBlue ();
					minFun = calculation.returnMinFun ();
				}
			}
		});
					
		Button pc = new Button ("Person    vs   Computer");
		// Person vs Computer: the user sets values in the entry window. When that window reports
		// 1, the calculation runs and replaces w0 and b0 with its own values. The Person vs
		// Computer menu item repeats these steps.
		pc.addActionListener(new ActionListener ()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (single.returnKK () <= 0)
				{
					value = 2;
					
					enterValuesWindow.show ();
					cal = enterValuesWindow.returnCal ();
									
					// For any other cal the text fields and results are left as they were, but the
					// positions are still redrawn below.
					if (cal == 1)
					{
						text_a0.setText ("");				text_a0.setText (""+a0);
						text_z0.setText ("");				text_z0.setText (""+z0);
						text_t1.setText ("");				text_t1.setText (""+t1);	
						text_b0.setText ("");				text_b0.setText (""+b0);															
						text_w0.setText ("");				text_w0.setText (""+w0);
						text_t2.setText ("");				text_t2.setText (""+t2);	
						text_g0.setText ("");			    text_g0.setText (""+g0);
						text_h0.setText ("");				text_h0.setText (""+h0);
					
						Calculation calculation = new Calculation (GmjApplicationManager.this, t1, t2, value, iterations);
						calculation.setValues (z0, a0, w0, b0, g0, h0);											
						calculation.f (); 
						
						// Unlike mode 1, w0 and b0 are taken from the calculation, so the redraw
						// below draws blue from the returned values.
						w0 = calculation.returnW0 ();
						b0 = calculation.returnB0 ();	
						t11 = calculation.returnT11 (); 
						t21 = calculation.returnT21 ();
						red = calculation.returnRed ();
						blue = calculation.returnBlue ();
						minFun = calculation.returnMinFun ();
					}					
					gui.setPaint (1);
					double z = z0 * Math.exp (a0*0);
					z=(535*z)/3.0648542;
					double w = w0 * Math.exp (b0*0);
					w=(535*w)/3.0648542;
					gui.setCoordinates ((int)z, (int)w, 0, 0, 0, 0);
					gui.repaint (10);
				}			
			}	
		});
	
		Button cc = new Button ("Computer vs Computer");
		// Computer vs Computer: there is no user input. Times and the g0, h0 values are
		// randomized, and the calculation returns all four starting values. The Computer vs
		// Computer menu item repeats these steps.
		cc.addActionListener (new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{
				if (single.returnKK () <= 0)
				{
					value = 3;
		
					// random values to t1, t2, g0 and h0
					t1 = Math.random ();
					t2 = Math.random ();		
					// Negating Math.random() puts g0 and h0 in (-1, 0], while t1 and t2 stay in
					// [0, 1).
					g0 = Math.random () * (-1);
					h0 = Math.random () * (-1);
					 
					Calculation calculation = new Calculation (GmjApplicationManager.this, t1, t2, value, iterations);				   								
					calculation.setValues (z0, a0, w0, b0, g0, h0);		
					calculation.f (); 
								
					// take the values from the calculation
					z0 = calculation.returnZ0 ();
					a0 = calculation.returnA0 ();
					w0 = calculation.returnW0 ();
					b0 = calculation.returnB0 ();
					
					// show values in text field
					text_a0.setText ("");				text_a0.setText (""+a0);
					text_z0.setText ("");				text_z0.setText (""+z0);
					text_t1.setText ("");				text_t1.setText (""+t1);	
					text_b0.setText ("");		    	text_b0.setText (""+b0);															
					text_w0.setText ("");		    	text_w0.setText (""+w0);
					text_t2.setText ("");				text_t2.setText (""+t2);	
					text_g0.setText ("");				text_g0.setText (""+g0);
					text_h0.setText ("");				text_h0.setText (""+h0);
					
					// locate army
					gui.setPaint (1);						
					// Drawn from the values the calculation has just returned, not from the ones
					// in place before the click.
					double z = z0 * Math.exp (a0*0);
					z=(535*z)/3.0648542;
					double w = w0 * Math.exp (b0*0);
					w=(535*w)/3.0648542;
					gui.setCoordinates ((int)z, (int)w, 0, 0, 0, 0);				
					gui.repaint (10);
					
					t11 = calculation.returnT11 (); 
					t21 = calculation.returnT21 ();
					red = calculation.returnRed ();
					blue = calculation.returnBlue ();
					minFun = calculation.returnMinFun ();
				}			
			 }						 						 
		});

		//////////// Labels //////////////////////////////////////////
		p01.add (pp);
		p02.add (pc);
		p03.add (cc);	
	
		Label l = new Label (" Current situation");
		l.setFont (new Font (" Helvetica ", Font.BOLD, 20));
		l.setForeground (Color.black);
		p04.add (l);				
		
		Label lr = new Label (" RED ");
		lr.setFont (new Font (" Helvetica ", Font.BOLD, 16));
		lr.setForeground (Color.red);
		
		Label lb = new Label (" BLUE ");
		lb.setFont (new Font (" Helvetica ", Font.BOLD, 16));
		lb.setForeground (Color.blue);
		
		p05.setLayout(new FlowLayout ());
		p05.add (lr);
		p05.add (lb);	
			
		p06.setLayout (new FlowLayout ());
		Label la0 = new Label (" a0 ");
		la0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		la0.setForeground (Color.red);
		p06.add (la0);
		// Each field is four columns wide and not editable, so its text changes only through
		// setText in the mode handlers.
		text_a0 = new TextField (a0+"", 4);
		text_a0.setEditable (false);
		text_a0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		text_a0.setForeground (Color.red);
		p06.add (text_a0);
		Label lb0 = new Label (" b0 ");
		lb0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		lb0.setForeground (Color.blue);
		p06.add (lb0);
		text_b0 = new TextField (b0+"", 4);
		text_b0.setEditable (false);
		text_b0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		text_b0.setForeground (Color.blue);
		p06.add (text_b0);
				
		p07.setLayout (new FlowLayout ());
		Label lz0 = new Label (" z0 ");
		lz0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		lz0.setForeground (Color.red);
		p07.add (lz0);
		text_z0 = new TextField (z0+"", 4);
		text_z0.setEditable (false);
		text_z0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		text_z0.setForeground (Color.red);						
		p07.add (text_z0);
		Label lw0 = new Label (" w0 ");
		lw0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		lw0.setForeground (Color.blue);
		p07.add (lw0);
		text_w0 = new TextField (w0+"", 4);
		text_w0.setEditable (false);
		text_w0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		text_w0.setForeground (Color.blue);						
		p07.add (text_w0);
		
		p08.setLayout (new FlowLayout ());
		Label lt1 = new Label (" t1 ");
		lt1.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		lt1.setForeground (Color.red);
		p08.add (lt1);
		text_t1 = new TextField (t1+"", 4);
		text_t1.setEditable (false);
		text_t1.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		text_t1.setForeground (Color.red);						
		p08.add (text_t1);
		Label lt2 = new Label (" t2 ");
		lt2.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		lt2.setForeground (Color.blue);
		p08.add (lt2);
		text_t2 = new TextField (t2+"", 4);
		text_t2.setEditable (false);
		text_t2.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		text_t2.setForeground (Color.blue);						
		p08.add (text_t2);
		
		// Row for g0 and h0, placed between the t1/t2 row and the blank p09 row.
		Label lg0 = new Label (" g0 ");
        lg0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
        lg0.setForeground (Color.red);
        accelPanel.add (lg0);
        text_g0 = new TextField (g0+"", 4);
        text_g0.setEditable (false);
        text_g0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
        text_g0.setForeground (Color.red);
        accelPanel.add (text_g0);
        
        Label lh0 = new Label (" h0 ");
        lh0.setFont (new Font (" Helvetica ", Font.BOLD, 12));        
        accelPanel.add (lh0);
        lh0.setForeground (Color.blue);
        text_h0 = new TextField (h0+"", 4);
        text_h0.setEditable (false);
        text_h0.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		text_h0.setForeground (Color.blue);
		accelPanel.add(text_h0);		
		
		Button b_start = new Button (" Start ");
		b_start.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		b_start.setForeground (Color.black);
		p10.add (b_start);
		// Start: increments the counter before anything else, so further mode and Start clicks are
		// ignored until the counter is back at zero or below. Flying then receives copies of the
		// current values and the last results. The Start menu item does the same.
		b_start.addActionListener (new ActionListener () 
		{
			public void actionPerformed (ActionEvent e) 
			{
				if (single.returnKK () <= 0)
				{									
					single.increaseKK ();
					Flying flying = new Flying (GmjApplicationManager.this, speed);
			        // setGUI is called on the class, so the drawing area it sets is not tied to
			        // this one Flying instance.
			        Flying.setGUI (gui);		
		            flying.setValues (z0, a0, t1, w0, b0, t2, g0, h0);
			        // The same Single instance is passed in, so the running thread and these
			        // handlers work on one counter; the doubles and ints are copied, so later
			        // field changes do not reach the run.
			        flying.setResults (t11, t21, red, blue, minFun, single, value);					
                    // The run gets its own thread, so the event thread stays free to handle the
                    // window while it runs.
                    new Thread(flying).start ();
				}
			}
		});

		// The order of these calls sets the top-to-bottom order in the grid; p09 gets no
		// components, so it stays a blank gray row.
		p.add (p01);
		p.add (p02);
		p.add (p03);
		p.add (p04);
		p.add (p05);
		p.add (p06);
		p.add (p07);
		p.add (p08);
		p.add (accelPanel);
		p.add (p09);
		p.add (p10);
		// The drawing area fills the center and the control column takes its preferred width on
		// the east side.
		add ("Center", gui);
		add ("East", p);
		
		/////////////////////// MenuBar ///////////////////////////////////////////////////////////
		MenuBar mb = new MenuBar ();
		/**************************	Game ***************************************************/
		Menu game = new Menu (" Game ");
			
		// Same steps as the Start button, including the counter check and increment.
		MenuItem start = new MenuItem (" Start ");
		start.addActionListener (new ActionListener ()
								 {
									public void actionPerformed (ActionEvent e)
									{
										if (single.returnKK () <= 0)
										{									
											single.increaseKK ();
											Flying flying = new Flying (GmjApplicationManager.this, speed);
										    Flying.setGUI (gui);		
							                flying.setValues (z0, a0, t1, w0, b0, t2, g0, h0);
										    flying.setResults (t11, t21, red, blue, minFun, single, value);					
		                                    new Thread (flying).start ();
										}	
									}
								 });
		
		
		MenuItem refresh = new MenuItem ("Refresh");
		refresh.addActionListener (new ActionListener ()
									{
										public void actionPerformed (ActionEvent e)
										{
											if (single.returnKK () <= 0)
											{
												// Redraws the starting positions from the current z0
												// and w0 with the same scaling as the mode handlers,
												// without a new calculation or any text update.
												gui.setPaint (1);
												double z = z0 * Math.exp (a0*0);
												z=(535*z)/3.0648542;
												double w = w0 * Math.exp (b0*0);
												w=(535*w)/3.0648542;
												gui.setCoordinates ((int)z, (int)w, 0, 0, 0, 0);
												gui.repaint (10);
											}								
										}
									});
													
		// Close and the window's close box both call only dispose() on this frame.
		MenuItem exit = new MenuItem (" Close ");
		exit.addActionListener (new ActionListener () {			
									public void actionPerformed (ActionEvent e) {						
										dispose (); } });
				
		game.add (start);	
		game.addSeparator ();
		game.add (refresh);		
        game.addSeparator ();
		game.add (exit);		
		mb.add (game);
		/**************************	Options **************************************************/
		Menu options = new Menu (" Options ");
		
		MenuItem iterationsItem = new MenuItem (" Iterations... ");
		iterationsItem.addActionListener (new ActionListener ()
										{
											public void actionPerformed (ActionEvent e) 
											{ 
												// The window is given this frame; setIterations
												// below is the public way to change the iteration
												// count.
												new IterationsWindow (GmjApplicationManager.this); 
											}
										});
									
		MenuItem speedItem = new MenuItem (" Speed of objects... ");
		speedItem.addActionListener (new ActionListener ()
		 							{
											public void actionPerformed (ActionEvent e) 
											{ 
												// The window is given this frame; setSpeed below is
												// the public way to change the run speed.
												new SpeedWindow (GmjApplicationManager.this); 
											}
									});
		
		options.add (iterationsItem);		
		options.add (speedItem);							
		mb.add (options);			
		/**************************	Simulation **************************************************/
		Menu simulation = new Menu (" Simulation ");
		
		MenuItem currentSituation = new MenuItem ("Current situation ... ");
		currentSituation.addActionListener (new ActionListener ()
											{
												public void actionPerformed (ActionEvent e) 
												{
													// Receives copies of the six values taken at click
													// time, so later changes do not reach a window that
													// is already open.
													new CurrentSituationWindow (GmjApplicationManager.this, 
                                                    							a0, z0, t1, b0, w0, t2);
												}
											}
										   );
			
		MenuItem p_p = new MenuItem ("Person vs Person");
		// Same steps as the Person vs Person button.
		p_p.addActionListener (new ActionListener () 
							   {
									public void actionPerformed (ActionEvent e)
									{
										if (single.returnKK () <= 0)
										{
											value = 1;
											
											enterBothValuesWindow.show ();
							
											text_a0.setText ("");				text_a0.setText (""+a0);
											text_z0.setText ("");				text_z0.setText (""+z0);
											text_t1.setText ("");				text_t1.setText (""+t1);	
											text_b0.setText ("");				text_b0.setText (""+b0);															
											text_w0.setText ("");				text_w0.setText (""+w0);
											text_t2.setText ("");				text_t2.setText (""+t2);	
											text_g0.setText ("");				text_g0.setText (""+g0);
											text_h0.setText ("");				text_h0.setText (""+h0);
											
											Calculation calculation = new Calculation (GmjApplicationManager.this, t1, t2, value, iterations);	
											calculation.setValues (z0, a0, w0, b0, g0, h0);		
											calculation.f (); 
											
											gui.setPaint (1);
											double z = z0 * Math.exp (a0*0);
											z=(535*z)/3.0648542;
											double w = w0 * Math.exp (b0*0);
											w=(535*w)/3.0648542;
											gui.setCoordinates ((int)z, (int)w, 0, 0, 0, 0);
											gui.repaint (10);
											
											t11 = calculation.returnT11 ();
											t21 = calculation.returnT21 ();
											red = calculation.returnRed ();
											blue = calculation.returnBlue ();
											minFun = calculation.returnMinFun ();
										}
									}
								   }
							);
							
			MenuItem p_c = new MenuItem ("Person vs Computer");
			// Same steps as the Person vs Computer button.
			p_c.addActionListener (new ActionListener ()
									{
											public void actionPerformed (ActionEvent e)
											{
												if (single.returnKK () <= 0)
												{
													value = 2;
													
													enterValuesWindow.show ();
													cal = enterValuesWindow.returnCal ();
																	
													if (cal == 1)
													{
														text_a0.setText ("");				text_a0.setText (""+a0);
														text_z0.setText ("");				text_z0.setText (""+z0);
														text_t1.setText ("");				text_t1.setText (""+t1);	
														text_b0.setText ("");				text_b0.setText (""+b0);															
														text_w0.setText ("");				text_w0.setText (""+w0);
														text_t2.setText ("");				text_t2.setText (""+t2);	
														text_g0.setText ("");			    text_g0.setText (""+g0);
														text_h0.setText ("");				text_h0.setText (""+h0);
													
														Calculation calculation = new Calculation (GmjApplicationManager.this, t1, t2, value, iterations);
														calculation.setValues (z0, a0, w0, b0, g0, h0);											
														calculation.f (); 
														
														w0 = calculation.returnW0 ();
														b0 = calculation.returnB0 ();	
														t11 = calculation.returnT11 (); 
														t21 = calculation.returnT21 ();
														red = calculation.returnRed ();
														blue = calculation.returnBlue ();
														minFun = calculation.returnMinFun ();
													}					
													gui.setPaint (1);
													double z = z0 * Math.exp (a0*0);
													z=(535*z)/3.0648542;
													double w = w0 * Math.exp (b0*0);
													w=(535*w)/3.0648542;
													gui.setCoordinates ((int)z, (int)w, 0, 0, 0, 0);
													gui.repaint (10);
												}			
											}
									}
							);
			
			MenuItem c_c = new MenuItem ("Computer vs Computer");
			// Same steps as the Computer vs Computer button.
			c_c.addActionListener (new ActionListener ()
								   {
										public void actionPerformed (ActionEvent e)
										{
											if (single.returnKK () <= 0)
											{
												value = 3;
                                                
                                                // random values to t1, t2, g0 and h0
                                                t1 = Math.random ();
                                                t2 = Math.random ();        
                                                g0 = Math.random () * (-1);
                                                h0 = Math.random () * (-1);
                                                 
                                                Calculation calculation = new Calculation (GmjApplicationManager.this, t1, t2, value, iterations);                                                                   
                                                calculation.setValues (z0, a0, w0, b0, g0, h0);     
                                                calculation.f (); 
                                                            
                                                // take the values from the calculation
                                                z0 = calculation.returnZ0 ();
                                                a0 = calculation.returnA0 ();
                                                w0 = calculation.returnW0 ();
                                                b0 = calculation.returnB0 ();
                                                
                                                // show values in text field
                                                text_a0.setText ("");       text_a0.setText (""+a0);
                                                text_z0.setText ("");       text_z0.setText (""+z0);
                                                text_t1.setText ("");       text_t1.setText (""+t1);    
                                                text_b0.setText ("");       text_b0.setText (""+b0);                                                            
                                                text_w0.setText ("");       text_w0.setText (""+w0);
                                                text_t2.setText ("");       text_t2.setText (""+t2);    
                                                text_g0.setText ("");       text_g0.setText (""+g0);
                                                text_h0.setText ("");       text_h0.setText (""+h0);
                                                
                                                // locate army
                                                gui.setPaint (1);                                               
                                                double z = z0 * Math.exp (a0*0);
                                                z=(535*z)/3.0648542;
                                                double w = w0 * Math.exp (b0*0);
                                                w=(535*w)/3.0648542;
                                                gui.setCoordinates ((int)z, (int)w, 0, 0, 0, 0);                                
                                                gui.repaint (10);
                                                
                                                t11 = calculation.returnT11 (); 
                                                t21 = calculation.returnT21 ();
                                                red = calculation.returnRed ();
                                                blue = calculation.returnBlue ();
                                                minFun = calculation.returnMinFun ();
											}			
										 }						 						 		
								   }
							);
				
			simulation.add (currentSituation);
			simulation.addSeparator ();
			simulation.add (p_p);			
			simulation.add (p_c);					
			simulation.add (c_c);							
			mb.add (simulation);
			/**************************	Help **************************************************/
			Menu help = new Menu (" Help ");
		
			MenuItem problem = new MenuItem (" Star wars problem... ");
			problem.addActionListener (new ActionListener ()
										{
											public void actionPerformed (ActionEvent e) 
											{ 
												new StarWarProblemWindow (GmjApplicationManager.this); 
											}
										});
									
			MenuItem control = new MenuItem (" Game control... ");
			control.addActionListener (new ActionListener ()
		                                 {
											public void actionPerformed (ActionEvent e) 
											{ 
												new GameControlWindow (GmjApplicationManager.this); 
											}
											  });
			
			MenuItem replayIntro = new MenuItem (" Replay intro ");
			replayIntro.addActionListener (new ActionListener () 
										   {
												public void actionPerformed (ActionEvent e)
												{												
													// Disposes this frame first, then builds an intro
													// from the current state so the values carry over.
													// The arguments go in the order t1, t2, t11, t21,
													// red, blue, minFun, a0, z0, b0, w0, which differs
													// from this constructor's order.
													dispose ();
													
													new IntroApplication (t1, t2, t11, t21, red, blue, minFun, 
                                                						  a0, z0, b0, w0);												
												}
											}
											);
									
			MenuItem about = new MenuItem (" About... ");
			about.addActionListener (new ActionListener () 
										{ 
                                            public void actionPerformed (ActionEvent e) 
                                            { 
                                                new About (GmjApplicationManager.this); 
                                            } 
                                        } 
                                    );
		
			help.add (problem);
			help.add (control);
			help.addSeparator ();
			help.add (replayIntro);
			help.addSeparator ();
			help.add (about);			
			mb.add (help);		
			
        setMenuBar (mb);
		
        addWindowListener
        (
            new WindowAdapter ()
			{
				public void windowClosing (WindowEvent e)
				{
					dispose ();
            	 }
			}    
    	);
			
        // setSize after pack replaces the packed size with 770 by 590 pixels.
        setLocation (1, 1);
        pack ();
        setSize (700+70, 530+60);
		
		// These windows are created before the frame is shown. The mode handlers call show()
		// on them, so these two fields must be set before any handler runs.
		enterValuesWindow = new EnterValuesWindow (GmjApplicationManager.this);
		enterBothValuesWindow = new EnterBothValuesWindow (GmjApplicationManager.this);
        show ();
	}

	/**
	 * The setters store values without checks. A new value appears in the text fields only after
	 * the next mode handler rewrites them, and on screen only after a redraw.
	 */
	public void setZ0 (double zz)
	{
		z0 = zz;
	}
	
	public void setG0 (double gg)
    {
        g0 = gg;
    }
	
	public void setH0 (double hh)
    {
        h0 = hh;
    }
	
	public void setA0 (double aa)
	{
		a0 = aa;
	}
	
	public void setT1 (double tt1)
	{
		t1 = tt1;
	}
	
	public void setW0 (double ww)
	{
		w0 = ww;
	}	
	
	public void setB0 (double bb)
	{
		b0 = bb;
	}
	
	public void setT2 (double tt2)
	{
		t2 = tt2;
	}
	
	/**
	 * Takes effect at the next Start, since speed is read only when a Flying is built.
	 */
	public void setSpeed (int ss)
	{
		speed = ss;
	}
	
	/**
	 * Takes effect for the next Calculation a mode handler builds.
	 */
	public void setIterations (int ss)
	{
		iterations = ss;
	}
	
	/**
	 * Starts with every value at zero and the mode at its default of 3.
	 */
	public static void main(String[] args) {
		new GmjApplicationManager(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
	}
}
