import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hides its window, so a modal dialog returns and keeps what it holds.
 */
class Action_HideWindow implements ActionListener
{
	Window window;

	Action_HideWindow (Window window)
	{
		this.window = window;
	}

	public void actionPerformed (ActionEvent e)
	{
		window.setVisible (false);
	}
}
