import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Options/Iterations: shows the number of random trials of a Calculation, and OK stores a new
 * one, or opens a Warning when the entry is no number or out of range. SpeedWindow is the same
 * window for the speed of objects.
 */
class IterationsWindow extends Frame
{
	GmjApplicationManager manager;
	TextField field;

	IterationsWindow (GmjApplicationManager manager)
	{
		this (manager, " Options: Iterations ", " Iterations = ", manager.iterations);
	}

	IterationsWindow (GmjApplicationManager manager, String title, String label, int current)
	{
		setTitle (title);
		setBackground (Color.lightGray);
		setLayout (new BorderLayout ());
		this.manager = manager;

		Panel p = new Panel ();
		p.setLayout (new FlowLayout ());
		p.add (new Label (label));
		field = new TextField (""+current, 6);
		p.add (field);

		Panel buttonPanel = new Panel ();
		Button ok = new Button ("   Ok   ");
		ok.addActionListener (new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{
				try
				{
					if (store (Integer.parseInt (field.getText ().trim ())))
					{
						dispose ();
						return;
					}
				}
				catch (NumberFormatException ex)
				{
				}
				new Warning (manager);
			}
		});
		buttonPanel.add (ok);

		add ("North", p);
		add ("South", buttonPanel);
		addWindowListener (new Action_WindowClose (this));
		setLocation (manager.getLocation ().x + 270, manager.getLocation ().y + 220);
		pack ();
		show ();
	}

	/**
	 * Stores an entry in range and tells whether it was.
	 */
	boolean store (int entered)
	{
		if (entered < 1)
			return false;
		manager.setIterations (entered);
		return true;
	}
}
