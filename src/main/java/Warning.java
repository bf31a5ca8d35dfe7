import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Modal dialog that an entry window opens when a value is out of range. It shows itself from its
 * constructor and OK closes it.
 */
class Warning extends Dialog
{
	Warning (GmjApplicationManager manager)
	{
		super (manager, " Warning ", true);
		setBackground (Color.lightGray);
		setLayout (new GridLayout (5, 1));

		Label l = new Label (" The entered value is out of range. ");
		l.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		l.setForeground (Color.red);
		add (l);
		add (new Label (" z0, a0, t1, w0, b0 and t2 lie in [0..1], g0 and h0 in [-1..0]. "));
		add (new Label (" The speed of objects lies in [100..1000]. "));
		add (new Label (" The number of iterations is at least 1. "));

		Panel p = new Panel ();
		Button ok = new Button ("   Ok   ");
		ok.addActionListener (new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{
				dispose ();
			}
		});
		p.add (ok);
		add (p);

		addWindowListener (new Action_WindowClose (this));
		setLocation (manager.getLocation ().x + 250, manager.getLocation ().y + 200);
		pack ();
		show ();
	}
}
