/*
 * Test helpers that act on AWT windows as a user would. Buttons are found by depth-first search
 * with whitespace-normalised labels, and menu items by trimmed label. Clicks are queued on the
 * event thread and return at once, so callers then use waitFor, showing or sync to wait for the
 * effect. close and sync block until the event thread has done their work.
 */
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.function.BooleanSupplier;

/**
 * Drives the windows as a user does: clicks go through the event thread, and the test waits for
 * what they show.
 */
class Awt
{
	static Button button (Container c, String label)
	{
		Button b = find (c, label);
		if (b == null)
			fail ("no button " + label);
		return b;
	}

	static Button find (Container c, String label)
	{
		for (Component k : c.getComponents ())
		{
			// Collapsing runs of whitespace and trimming lets a label such as "   Ok   " match
			// "Ok".
			if (k instanceof Button && ((Button) k).getLabel ().replaceAll ("\\s+", " ").trim ().equals (label))
				return (Button) k;
			Button inside = k instanceof Container ? find ((Container) k, label) : null;
			if (inside != null)
				return inside;
		}
		return null;
	}

	static MenuItem item (Frame f, String label)
	{
		MenuBar mb = f.getMenuBar ();
		for (int i = 0; i < mb.getMenuCount (); i++)
		{
			Menu m = mb.getMenu (i);
			for (int j = 0; j < m.getItemCount (); j++)
				if (m.getItem (j).getLabel ().trim ().equals (label))
					return m.getItem (j);
		}
		// fail throws, so the null return after it is only there to satisfy the compiler.
		fail ("no menu item " + label);
		return null;
	}

	static void click (Button b)
	{
		// The listeners are read at click time and called directly, without going through the
		// button's own event dispatch.
		fire (b, b.getActionListeners ());
	}

	static void click (MenuItem m)
	{
		fire (m, m.getActionListeners ());
	}

	static void fire (Object source, ActionListener [] listeners)
	{
		// invokeLater returns before any listener runs, so the effect of a click is not yet
		// visible when click returns.
		EventQueue.invokeLater (() ->
		{
			for (ActionListener l : listeners)
				l.actionPerformed (new ActionEvent (source, ActionEvent.ACTION_PERFORMED, ""));
		});
	}

	/** Presses the window's close box. */
	static void close (Window w) throws Exception
	{
		EventQueue.invokeAndWait (() -> w.dispatchEvent (new WindowEvent (w, WindowEvent.WINDOW_CLOSING)));
	}

	/** Returns once the event thread has handled everything queued before. */
	static void sync () throws Exception
	{
		EventQueue.invokeAndWait (() -> {});
	}

	static void waitFor (BooleanSupplier condition) throws Exception
	{
		// Polls at most 400 times, 50 ms apart, which is about 20 seconds, before asserting the
		// condition one last time.
		for (int k = 0; k < 400 && !condition.getAsBoolean (); k++)
			Thread.sleep (50);
		assertTrue (condition.getAsBoolean ());
		// sync lets any events queued while the condition became true finish before the test goes
		// on.
		sync ();
	}

	/** The showing window of exactly this class, once it shows. */
	static <T extends Window> T showing (Class<T> type) throws Exception
	{
		Window found [] = new Window [1];
		waitFor (() ->
		{
			// The exact class is compared, so windows of subclasses are not matched; when several
			// match, the last one listed wins.
			for (Window w : Window.getWindows ())
				if (w.getClass () == type && w.isShowing ())
					found [0] = w;
			return found [0] != null;
		});
		return type.cast (found [0]);
	}

	static void disposeAll ()
	{
		for (Window w : Window.getWindows ())
			w.dispose ();
	}
}
