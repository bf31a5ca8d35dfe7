import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Disposes its window when the window's close box is pressed.
 */
class Action_WindowClose extends WindowAdapter
{
	Window window;

	Action_WindowClose (Window window)
	{
		this.window = window;
	}

	public void windowClosing (WindowEvent e)
	{
		window.dispose ();
	}
}
