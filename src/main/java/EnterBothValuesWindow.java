/*
 * Modal dialog where values are entered for two objects: a0/b0, z0/w0, t1/t2 and g0/h0, with one
 * pair per row. On OK the eight fields are parsed and range-checked. The first six must lie in
 * [0,1] and both drifts in [-1,0]. Only then are they passed to the manager's setters and the
 * dialog hidden; otherwise a Warning opens and the dialog stays up with the manager unchanged.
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

class EnterBothValuesWindow extends Dialog{

	GmjApplicationManager manager;

	TextField firstHeightField, firstControlField, firstShotTimeField;
	TextField secondHeightField,secondControlField,secondShotTimeField;
	TextField firstDriftField, secondDriftField;

	/**
	 * These keep the last parsed values; their starting 0.0 is what each field shows as "0.0" when
	 * the dialog opens.
	 */
	double firstHeight=0.0, firstControl=0.0, firstShotTime=0.0, secondHeight=0.0,
		secondControl=0.0, secondShotTime=0.0,firstDrift=0.0,secondDrift=0.0;
	EnterBothValuesWindow( GmjApplicationManager manager){
		// The true flag makes the dialog modal, so setVisible(true) on it returns only after OK or
		// Cancel hides it.
		super(  manager, "Person vs Person", true );

		this.manager = manager;

//-----Text Fields-----
		firstHeightField = new TextField(""+firstHeight, 6);
		firstControlField = new TextField(""+firstControl, 6);
		firstShotTimeField = new TextField(""+firstShotTime, 6);
		secondHeightField = new TextField(""+secondHeight, 6);
		secondControlField = new TextField(""+secondControl, 6);
		secondShotTimeField = new TextField(""+secondShotTime, 6);
		firstDriftField = new TextField(""+firstDrift, 6);
		secondDriftField = new TextField(""+secondDrift, 6);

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
			controlRow.add( new Label(" b0 = "));
			controlRow.add( secondControlField);
			heightRow.  add( new Label(" z0 = "));
			heightRow.  add( firstHeightField);
			heightRow.  add( new Label(" w0 = "));
			heightRow.  add( secondHeightField);
			shotTimeRow.add( new Label(" t1 = "));
			shotTimeRow.add( firstShotTimeField);
			shotTimeRow.add( new Label(" t2 = "));
			shotTimeRow.add( secondShotTimeField);
			// driftRow gets no setLayout call, but a Panel's default layout is already FlowLayout,
			// so it lays out like the other rows.
			driftRow.add( new Label(" g0 = "));
			driftRow.add( firstDriftField);
			driftRow.add( new Label(" h0 = "));
			driftRow.add( secondDriftField);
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
				    // Every field must hold a number. Other text opens the Warning, before any
				    // value reaches the manager.
				    try{
					// Double.valueOf ignores surrounding spaces and also accepts "NaN". Text like
					// "0,5" throws and jumps to the catch; fields parsed earlier in this press are
					// already overwritten here, but the manager gets nothing.
					firstHeight = Double.valueOf(firstHeightField.getText()).doubleValue();
					firstControl = Double.valueOf(firstControlField.getText()).doubleValue();
					firstShotTime = Double.valueOf(firstShotTimeField.getText()).doubleValue();
					secondHeight = Double.valueOf(secondHeightField.getText()).doubleValue();
					secondControl = Double.valueOf(secondControlField.getText()).doubleValue();
					secondShotTime = Double.valueOf(secondShotTimeField.getText()).doubleValue();
					secondDrift = Double.valueOf(secondDriftField.getText()).doubleValue();
					firstDrift =  Double.valueOf(firstDriftField.getText()).doubleValue();
				    }
				    catch(NumberFormatException ex){
					new Warning(manager);
					return;
				    }
				    // NaN fails every comparison, so it also ends here. Example: z0 = 0.4 with g0
				    // = 0.2 fails because drifts must be at most 0, while g0 = -0.2 passes.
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
					   // The drifts were parsed second-first, but g0 still goes to G0 and h0 to
					   // H0, matching the labels.
					   manager.setG0( firstDrift);
					   manager.setH0( secondDrift);
					   //se pune visible en false
					   setVisible( false);
				    }
			    }
		    });
		    Button cancelButton = new Button(" Cancel ");
		    buttonPanel.add(cancelButton);
		    // Cancel is wired to an Action_HideWindow given this dialog, and no field value is
		    // passed on from here.
		    cancelButton.addActionListener( new Action_HideWindow( this));
	add( valuesPanel, "North");
	add( buttonPanel, "South");
	setLocation( manager.getLocation().x + 270, manager.getLocation().y + 220);
	// pack must follow the adds so the dialog is sized to fit all four rows and the buttons.
	pack();
    }
}
