/*
 * Builds an AWT window that shows two servers' final values in read-only fields, first server in
 * red and second in blue, and offers buttons that open charts and start simulations. The
 * constructor stores the caller's history arrays, counts i and j and c0, then lays out three
 * columns: first-server controls on the left, the EcoGui2 panel in the centre and second-server
 * controls on the right. Each chart button passes one server's stored arrays to a new chart
 * window. The two run buttons each build an EcoThread2 from one server's data, point it at the
 * shared gui panel, reset the time to zero and start it on a new thread.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class EconomicDuelVisualisation2 extends Frame
{  
  double y1_0 = 0, by1_0=0, x1_0=0, bx1_0=0;
  double y2_0 = 0, by2_0=0, x2_0=0, bx2_0=0;
  int a, c0, U_crit, U_crti;
  
  double y1_1 = 0, by1_1=0, x1_1=0, bx1_1=0;
  double y2_1 = 0, by2_1=0, x2_1=0, bx2_1=0;
  double minFun;
  /**
   * These 1000-element arrays only hold until the constructor runs, which replaces every one of
   * them with the caller's array.
   */
  double y1_t1[] = new double [1000], y2_t1[] = new double [1000], 
    x1_t1[] = new double [1000], x2_t1[] = new double [1000], 
	y1_t2[] = new double [1000], y2_t2[] = new double [1000], 
	x1_t2[] = new double [1000], x2_t2[] = new double [1000],
	UU1_t1[] = new double [1000], UU1_t2[] = new double [1000],
	UU2_t1[] = new double [1000], UU2_t2[] = new double [1000],
	tau1[] = new double [1000], tau2[] = new double [1000],
	hh1_1 [] = new double[1000], hh1_2 [] = new double[1000], 
	hh2_1 [] = new double[1000], hh2_2 [] = new double[1000];
  int nn1_1[] = new int[1000], nn1_2[] = new int[1000], 
    nn2_1[] = new int[1000], nn2_2[] = new int[1000];
  int i=0, j=0;
  /**
   * Static, so all windows share one reference, and each run-button click overwrites it with the
   * newest thread.
   */
  public static EcoThread2 ecoThread;
  /**
   * Assigned in the constructor before any button can be clicked, so the run listeners, which read
   * this field at click time, pass the panel that sits in the centre of the window.
   */
  EcoGui2 gui;
  
  /**
   * Display-only fields for the eight fraud-vector values; the constructor makes them
   * non-editable.
   */
  TextField 
    tfy1 = new TextField("", 5),
    tfby1 = new TextField("", 5),
    tfx1 = new TextField("", 5),
    tfbx1 = new TextField("", 5),
    tfy2 = new TextField("", 5),
    tfby2 = new TextField("", 5),
    tfx2 = new TextField("", 5),
    tfbx2 = new TextField("", 5);
  
  public EconomicDuelVisualisation2 (double 
    y1_1_, double by1_1_, double x1_1_, double bx1_1_,
    double y2_1_, double by2_1_, double x2_1_, double bx2_1_, int i_, int j_,
    double [] UU1_t1_, double [] UU1_t2_, double [] UU2_t1_, double [] UU2_t2_,
	double [] y1_t1_, double [] y2_t1_, double [] x1_t1_, double [] x2_t1_,
	double [] y1_t2_, double [] y2_t2_, double [] x1_t2_, double [] x2_t2_,
    double tau1_ [], double tau2_ [], double hh1_1_ [], double hh1_2_ [], double hh2_1_ [], double hh2_2_ [], 
	int nn1_1_ [], int nn1_2_ [], int nn2_1_ [], int nn2_2_ [], int c0_ ) 
	{
    super("Economic Duel Visualisation");
    y1_1 = y1_1_;
	by1_1 = by1_1_;
	x1_1 = x1_1_; 
	bx1_1 = bx1_1_;
	
	y2_1 = y2_1_; 
    by2_1 = by2_1_; 
	x2_1 = x2_1_; 
	bx2_1 = bx2_1_;
	
	i = i_; 
	j = j_;
	
	// Only references are stored, so values the caller writes into these arrays later still show
	// up when a chart is opened.
	UU1_t1 = UU1_t1_; 
	UU1_t2 = UU1_t2_; 
	UU2_t1 = UU2_t1_;
	UU2_t2 = UU2_t2_;
	y1_t1 = y1_t1_; 
	y2_t1 = y2_t1_; 
	x1_t1 = x1_t1_;
	x2_t1 = x2_t1_; 
	y1_t2 = y1_t2_; 
	y2_t2 = y2_t2_;
	x1_t2 = x1_t2_; 
	x2_t2 = x2_t2_; 
	
	tau1 = tau1_;
	tau2 = tau2_; 
	
	hh1_1 = hh1_1_; 
	hh1_2 = hh1_2_;
	hh2_1 = hh2_1_; 
	hh2_2 = hh2_2_;
	
	nn1_1 = nn1_1_;
	nn1_2 = nn1_2_;
	nn2_1 = nn2_1_;
	nn2_2 = nn2_2_;
	
	c0 = c0_;

	
    setBackground(Color.lightGray);
	
	tfy1.setBackground(Color.lightGray); tfy1.setForeground(Color.red); tfy1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfy1.setEditable(false);
    tfby1.setBackground(Color.lightGray); tfby1.setForeground(Color.red); tfby1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfby1.setEditable(false);
    tfx1.setBackground(Color.lightGray); tfx1.setForeground(Color.red); tfx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfx1.setEditable(false);
    tfbx1.setBackground(Color.lightGray); tfbx1.setForeground(Color.red); tfbx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfbx1.setEditable(false);
	
    tfy2.setBackground(Color.lightGray); tfy2.setForeground(Color.blue); tfy2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfy2.setEditable(false);
    tfby2.setBackground(Color.lightGray); tfby2.setForeground(Color.blue); tfby2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfby2.setEditable(false);
    tfx2.setBackground(Color.lightGray); tfx2.setForeground(Color.blue); tfx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfx2.setEditable(false);
    tfbx2.setBackground(Color.lightGray); tfbx2.setForeground(Color.blue); tfbx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    tfbx2.setEditable(false);
	
	// String concatenation formats each double with Double.toString, so 0.5 shows as "0.5" and 2
	// shows as "2.0".
	tfy1.setText(""+y1_1);  
    tfby1.setText(""+by1_1);   
    tfx1.setText(""+x1_1);
	tfbx1.setText(""+bx1_1);
	
    tfy2.setText(""+y2_1);  
    tfby2.setText(""+by2_1);   
    tfx2.setText(""+x2_1);
	tfbx2.setText(""+bx2_1);
	
	Label ly1 = new Label("y1  = ");
    ly1.setForeground(Color.red); ly1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    Label lby1 = new Label("by1 = ");
    lby1.setForeground(Color.red); lby1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    Label lx1 = new Label("x1  = ");
    lx1.setForeground(Color.red); lx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    Label lbx1 = new Label("bx1 = ");
    lbx1.setForeground(Color.red); lbx1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	
	Label ly2 = new Label("y2  = ");
    ly2.setForeground(Color.blue); ly2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    Label lby2 = new Label("by2 = ");
    lby2.setForeground(Color.blue); lby2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    Label lx2 = new Label("x2  = ");
    lx2.setForeground(Color.blue); lx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    Label lbx2 = new Label("bx2 = ");
    lbx2.setForeground(Color.blue); lbx2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	
	Button runFirst = new Button (" Run first server simulation ");
    runFirst.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    runFirst.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
     // Server id 1 with the first server's count i, its tau, hh and nn arrays, and the c0 value
     // shared by both servers.
     ecoThread = new EcoThread2(1, i, tau1, hh1_1, hh1_2, nn1_1, nn1_2, c0);
     // The gui must be set before the thread starts so the thread has the panel from its first
     // step.
     EcoThread2.setGUI (gui);
     // Resetting the time here makes each click start from zero rather than from where an earlier
     // run stopped.
     EcoThread2.setTime(0.0f);
     // Each click starts another thread; threads from earlier clicks are not stopped here, and
     // ecoThread keeps only the newest one.
     new Thread (ecoThread).start ();
    }
   });
	
	Button runSecond = new Button (" Run second server simulation ");
    runSecond.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    runSecond.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
     // Same sequence as the first server, but with id 2, count j and the second server's arrays.
     ecoThread = new EcoThread2(2, j, tau2, hh2_1, hh2_2, nn2_1, nn2_2, c0);
     EcoThread2.setGUI (gui);
     EcoThread2.setTime(0.0f);
     new Thread (ecoThread).start ();
    }
   });
   
	Panel p0 = new Panel(); 
	Panel p01 = new Panel();
	Panel p001  = new Panel();
	Panel p002 = new Panel();
	gui = new EcoGui2();
	Panel p03 = new Panel();
	
	// Left column in three equal rows: the first server's buttons, its value fields, and an empty
	// filler panel.
	Panel pkair = new Panel(); pkair.setLayout (new GridLayout (3,1)); 
	pkair.add(p01); pkair.add(p001); pkair.add (new Panel ());
	  Panel pp0010 = new Panel(); Panel pp0011 = new Panel(); Panel pp0012 = new Panel(); 
	   Panel pp0013 = new Panel(); Panel pp0014 = new Panel(); 
	  // Five rows: a heading row, then one label and field pair per row for y1, by1, x1 and bx1.
	  p001.setLayout (new GridLayout (5,1));
	  p001.add(pp0010); pp0010.setLayout(new FlowLayout ());
	  p001.add(pp0011); pp0011.setLayout(new FlowLayout ());
	  p001.add(pp0012); pp0012.setLayout(new FlowLayout ());
	  p001.add(pp0013); pp0013.setLayout(new FlowLayout ());
	  p001.add(pp0014); pp0014.setLayout(new FlowLayout ());
	Label llo1 = new Label ("fraud vector"); llo1.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    pp0010.add (llo1); pp0011.add(ly1); pp0011.add(tfy1); pp0012.add(lby1); pp0012.add(tfby1);
    pp0013.add(lx1); pp0013.add(tfx1); pp0014.add(lbx1); pp0014.add(tfbx1);
	  
	// Five rows: title, three chart buttons and a blank spacer, which keeps the rows aligned with
	// the value panel below.
	p01.setLayout (new GridLayout (5,1));
	Panel p011 = new Panel (); 
	Label fs = new Label ("FIRST SERVER"); fs.setFont(new Font(" Helvetica ", Font.BOLD, 16));
	p011.add(fs);
	Panel p012 = new Panel ();
	
	Button firstServerPrice = new Button ("Server price");
	firstServerPrice.setFont(new Font(" Helvetica ", Font.BOLD, 12));
	firstServerPrice.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
	 // Plots both y histories from the first server's run, y1_t1 and y2_t1, together with the
	 // count i.
	 new EcoDuelGraphics2("First server service price", "y_i", i, 
	  y1_t1, y2_t1);
    }
    });
	 
	p012.add(firstServerPrice);
	
	Panel p013 = new Panel ();
	Button firstRunningCost = new Button ("Running cost");
	firstRunningCost.setFont(new Font(" Helvetica ", Font.BOLD, 12));
	firstRunningCost.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
	 new EcoDuelGraphics2("First server running cost", "x_i", i, 
	  x1_t1, x2_t1);
    }
    });
	 
	p013.add(firstRunningCost);
	
	Panel p014 = new Panel ();
	Button firstServerProfit = new Button ("Server profit");
	firstServerProfit.setFont(new Font(" Helvetica ", Font.BOLD, 12));
	firstServerProfit.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
	 // Unlike the price and cost charts, which pair the two y or x series of one run, this chart
	 // pairs UU1_t1 with UU1_t2.
	 new EcoDuelGraphicsProfit2("First server profit", "U(t)", i, 
	  UU1_t1, UU1_t2);
    }
    });
	 
	p014.add(firstServerProfit);
	
	Panel p015 = new Panel ();
	p015.add(new Label(" "));
	

	p01.add(p011); p01.add(p012); p01.add(p013); p01.add(p014); p01.add(p015);
	
	// Right column, built like the left one but with the second server's panels and fields.
	Panel pdesi = new Panel(); pdesi.setLayout (new GridLayout (3,1)); 
	pdesi.add(p03); pdesi.add(p002); pdesi.add (new Panel ());
	  Panel pp0020 = new Panel(); Panel pp0021 = new Panel(); Panel pp0022 = new Panel();
	   Panel pp0023 = new Panel(); Panel pp0024 = new Panel();
	  p002.setLayout (new GridLayout (5,1));
	  p002.add(pp0020); pp0020.setLayout(new FlowLayout ());
	  p002.add(pp0021); pp0021.setLayout(new FlowLayout ());
	  p002.add(pp0022); pp0022.setLayout(new FlowLayout ());
	  p002.add(pp0023); pp0023.setLayout(new FlowLayout ());
	  p002.add(pp0024); pp0024.setLayout(new FlowLayout ());
	Label llo2 = new Label ("fraud vector"); llo2.setFont(new Font(" Helvetica ", Font.BOLD, 14));
	pp0020.add(llo2); pp0021.add(ly2); pp0021.add(tfy2); pp0022.add(lby2); pp0022.add(tfby2);
    pp0023.add(lx2); pp0023.add(tfx2); pp0024.add(lbx2); pp0024.add(tfbx2);
	p03.setLayout (new GridLayout (5,1));
	Panel p031 = new Panel (); 
	Label ss = new Label ("SECOND SERVER"); ss.setFont(new Font(" Helvetica ", Font.BOLD, 16));
	p031.add(ss);
	Panel p032 = new Panel ();
	
	Button secondServerPrice = new Button ("Server price");
	secondServerPrice.setFont(new Font(" Helvetica ", Font.BOLD, 12));
	secondServerPrice.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
	 // The second server's charts use the count j and the *_t2 arrays.
	 new EcoDuelGraphics2("Second server service price", "y_i", j, 
	  y1_t2, y2_t2);
    }
    });
	 
	p032.add(secondServerPrice);
	
	Panel p033 = new Panel ();
	Button secondRunningCost = new Button ("Running cost");
	secondRunningCost.setFont(new Font(" Helvetica ", Font.BOLD, 12));
	secondRunningCost.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
	 new EcoDuelGraphics2("Second server running cost", "x_i", j, 
	  x1_t2, x2_t2);
    }
    });
	 
	p033.add(secondRunningCost);
	
	
	Panel p034 = new Panel ();
	Button secondServerProfit = new Button ("Server profit");
	secondServerProfit.setFont(new Font(" Helvetica ", Font.BOLD, 12));
	secondServerProfit.addActionListener (new ActionListener () {
    public void actionPerformed (ActionEvent e) 
    {
	 // Pairs UU2_t1 with UU2_t2, in the same way as the first server's profit chart.
	 new EcoDuelGraphicsProfit2("Second server profit", "U(t)", j, 
	  UU2_t1, UU2_t2);
    }
    });
	 
	p034.add(secondServerProfit);
	
	Panel p035 = new Panel ();
	p035.add(new Label(" "));

	p03.add(p031); p03.add(p032); p03.add(p033); p03.add(p034); p03.add(p035);
	
	p0.setLayout (new BorderLayout ());
	// String constraints of BorderLayout place the first server on the left, the gui panel in the
	// centre and the second server on the right.
	p0.add ("West", pkair); p0.add("Center",gui); p0.add ("East", pdesi);
	
	Panel p1 = new Panel ();	
    p1.setLayout (new FlowLayout ());
	p1.add (runFirst); p1.add (runSecond);
	
	
    // Closing only disposes this window; the JVM keeps running, and any simulation threads already
    // started go on.
    addWindowListener (new WindowAdapter () {
    public void windowClosing (WindowEvent e) 
    {
     dispose();
    }
    });
	  
    setLayout(new BorderLayout ()); 
    add ("Center",p0); add("South",p1);
    setLocation(1,1);
    // pack() computes the preferred size, and setSize then replaces it with a fixed 770 by 590.
    pack();
    setSize (770,590);
    // The window becomes visible before the constructor returns.
    show();
	

  }
  
   /**
    * Sums the squared differences of eight value pairs, the previous (_0) and current (_1) fraud
    * vectors of both servers. For example, if only y1 differs, as 3 against 1, the result is 4.
    */
   private double squaredDistance (double y1_0, double by1_0, double x1_0, double bx1_0,
   double y2_0, double by2_0, double x2_0, double bx2_0,
   double y1_1, double by1_1, double x1_1, double bx1_1,
   double y2_1, double by2_1, double x2_1, double bx2_1)
   {
    double Q = (y1_0-y1_1)*(y1_0-y1_1)+(by1_0-by1_1)*(by1_0-by1_1)+(x1_0-x1_1)*(x1_0-x1_1)
	  +(bx1_0-bx1_1)*(bx1_0-bx1_1)
	  +(y2_0-y2_1)*(y2_0-y2_1)+(by2_0-by2_1)*(by2_0-by2_1)+(x2_0-x2_1)*(x2_0-x2_1)
	  +(bx2_0-bx2_1)*(bx2_0-bx2_1);
    return Q;
  }
}
