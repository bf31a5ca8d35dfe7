/*
 * Builds a black title frame with two centred labels and a Play button, and shows it from the
 * constructor. Pressing Play disposes this frame and constructs a GmjApplicationManager from the
 * eleven constructor values, so whatever state was passed in carries over into the new main frame.
 * The title frame keeps none of these values in fields; only the button's listener holds them.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Title frame. Its button opens a new main frame with the values handed in, so the state carries
 * over.
 */
class IntroApplication extends Frame
{
	IntroApplication (double t1, double t2, double t11, double t21, int red, int blue,
					  double minFun, double a0, double z0, double b0, double w0)
	{
		setTitle (" STAR WARS ");
		setBackground (Color.black);
		setLayout (new BorderLayout ());

		Panel p = new Panel ();
		p.setLayout (new GridLayout (2, 1));
		Label title = new Label ("STAR WARS", Label.CENTER);
		title.setFont (new Font (" Helvetica ", Font.BOLD, 48));
		title.setForeground (Color.yellow);
		p.add (title);
		Label l = new Label ("differential game model", Label.CENTER);
		l.setFont (new Font (" Helvetica ", Font.BOLD, 20));
		l.setForeground (Color.white);
		p.add (l);

		Panel buttonPanel = new Panel ();
		Button play = new Button (" Play ");
		play.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		play.setBackground (Color.lightGray);
		// The anonymous listener reads the constructor parameters directly, which Java allows
		// because they are never reassigned.
		play.addActionListener (new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{
				dispose ();
				// The manager takes the values in a different order from this constructor: a0, z0,
				// b0 and w0 come before red, blue and minFun.
				new GmjApplicationManager (t1, t2, t11, t21, a0, z0, b0, w0, red, blue, minFun);
			}
		});
		buttonPanel.add (play);

		add ("Center", p);
		add ("South", buttonPanel);
		addWindowListener (new Action_WindowClose (this));
		setLocation (100, 100);
		setSize (500, 300);
		show ();
	}
}
