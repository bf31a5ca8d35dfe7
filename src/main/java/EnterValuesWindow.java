/*
 * Modal dialog where a person enters a0, z0, t1 and g0 for one object, while the code supplies the
 * second object's values. On OK the four fields are parsed, the second shot time and drift are
 * drawn at random, and all eight values are range-checked as in the two-person dialog. Valid input
 * goes to the manager's setters and sets cal to 1 before hiding. Cancel sets cal to 0 and hides,
 * so after the modal dialog closes, returnCal tells which button ended it.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnterValuesWindow extends Dialog{

	GmjApplicationManager manager;

	TextField firstHeightField, firstControlField, firstShotTimeField,
	    firstDriftField;

	/**
	 * firstDrift and secondDrift have no initializer, but as fields they start at 0.0.
	 * secondHeight and secondControl are never changed, so w0 and b0 always reach the manager as
	 * 0.0.
	 */
	double firstHeight=0.0, firstControl=0.0, firstShotTime=0.0,firstDrift,
	    secondDrift,secondHeight=0.0, secondControl=0.0, secondShotTime=0.0;
	/**
	 * Starts at 0, and a Warning leaves it at its previous value.
	 */
	int cal;
	EnterValuesWindow( GmjApplicationManager manager){
		super(  manager, "Person vs Computer", true );

		this.manager = manager;

//-----Text Fields-----
		firstHeightField = new TextField(""+firstHeight, 6);
		firstControlField = new TextField(""+firstControl, 6);
		firstShotTimeField = new TextField(""+firstShotTime, 6);
		firstDriftField = new TextField(""+firstDrift, 6);

//-----Panels-----
		Panel valuesPanel = new Panel();
		    valuesPanel.setLayout( new GridLayout( 4, 1));
		    Panel controlRow = new Panel(), heightRow = new Panel(), shotTimeRow = new Panel(),
			    driftRow = new Panel();
			controlRow.setLayout(new FlowLayout());
			heightRow.  setLayout(new FlowLayout());
			shotTimeRow.setLayout(new FlowLayout());
			controlRow.add( new Label(" a0 = "));
			controlRow.add( firstControlField);
			heightRow.  add( new Label(" z0 = "));
			heightRow.  add( firstHeightField);
			shotTimeRow.add( new Label(" t1 = "));
			shotTimeRow.add( firstShotTimeField);
			driftRow.add( new Label(" g0 = "));
			driftRow.add( firstDriftField);
			valuesPanel.add( controlRow);
			valuesPanel.add( heightRow);
			valuesPanel.add( shotTimeRow);
			valuesPanel.add( driftRow);

	    Panel buttonPanel = new Panel();
		    buttonPanel.setLayout(new FlowLayout());
		    Button okButton = new Button("   Ok   ");
		    buttonPanel.add(okButton);
		    okButton.addActionListener(new ActionListener(){
			    public void actionPerformed(ActionEvent e){
				    try{
					firstHeight = Double.valueOf(firstHeightField.getText()).doubleValue();
					firstControl = Double.valueOf(firstControlField.getText()).doubleValue();
					firstShotTime = Double.valueOf(firstShotTimeField.getText()).doubleValue();
					firstDrift =  Double.valueOf(firstDriftField.getText()).doubleValue();
				    }
				    catch(NumberFormatException ex){
					new Warning(manager);
					return;
				    }
				    // Math.random() is in [0,1), so the shot time is in [0,1) and the drift in
				    // (-1,0]. The second object's checks therefore always pass. New values are
				    // drawn on every OK press of numbers, including ones out of range.
				    secondShotTime = Math.random();
				    // This is a second, separate Math.random call: draws of 0.37 and then 0.81
				    // give t2 = 0.37 and h0 = -0.81.
				    secondDrift = (-1)* Math.random();
				    if( !( firstHeight >= 0 && firstHeight <= 1 && firstControl >= 0 && firstControl <= 1 && firstShotTime >= 0 &&
					firstShotTime <= 1 && secondHeight >= 0 && secondHeight <= 1 && secondControl >= 0 && secondControl <= 1 && secondShotTime >= 0 &&
					secondShotTime <= 1 && secondDrift <= 0 && secondDrift >= -1 && firstDrift <= 0 && firstDrift >= -1))
					    new Warning(manager);
				    else{
					  //copiez datele in variabilele manager-ului
					   manager.setZ0( firstHeight);
					   manager.setA0( firstControl);
					   manager.setT1( firstShotTime);
					   manager.setW0( secondHeight);
					   manager.setB0( secondControl);
					   manager.setT2( secondShotTime);
					   manager.setG0( firstDrift);
					   manager.setH0( secondDrift);
					// i se face cal in valoarea 1
					   cal = 1;
					   //se pune visible en false
					   setVisible( false);
				    }
			    }
		    });
		    Button cancelButton = new Button(" Cancel ");
		    buttonPanel.add(cancelButton);
		    cancelButton.addActionListener( new ActionListener (){
			public void actionPerformed( ActionEvent e){
			// i se face cal in valoarea 0
				cal = 0;
				setVisible( false);
			}
		    });
	add( valuesPanel, "North");
	add( buttonPanel, "South");
	setLocation( manager.getLocation().x + 270, manager.getLocation().y + 220);
	pack();
    }
    /**
     * Returns 1 if the last close was a valid OK and 0 if it was Cancel; before either, it returns
     * the default 0.
     */
    public int returnCal(){
	return cal;
    }
}
