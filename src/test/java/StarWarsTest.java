/*
 * Tests that drive the Star Wars main frame only through its buttons, menu items and dialogs, then
 * check the values the frame holds and shows. Each test builds a fresh frame with open, clicks the
 * frame, fills in or cancels the dialog that opens, and waits for the frame to update before
 * asserting. assertResult recomputes both hit times from the stored starting values with the
 * closed-form height, then checks them and the winner flags. After every test, closeAll runs
 * disposeAll.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.EventQueue;
import org.junit.After;
import org.junit.Test;

/**
 * The Star Wars jobs, run through the main frame's own buttons, menus and dialogs.
 */
public class StarWarsTest extends Awt
{
	/**
	 * Assigned inside the event-queue lambda, because a lambda cannot assign a local variable, and
	 * read back once invokeAndWait returns.
	 */
	GmjApplicationManager manager;

	GmjApplicationManager open () throws Exception
	{
		// invokeAndWait builds the frame on the AWT event thread and blocks until it is done, so
		// manager is set when this line returns; all eleven constructor arguments are zero.
		EventQueue.invokeAndWait (() -> manager = new GmjApplicationManager (0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
		return manager;
	}

	@After
	public void closeAll ()
	{
		disposeAll ();
	}

	/** The height solving dy/dt = a*y + c, y(0) = y0, in closed form. */
	static double height (double y0, double a, double c, double t)
	{
		// The a == 0 branch avoids dividing by zero in c / a; e.g. y0 = 1, a = 0, c = 2, t = 0.5
		// gives 2, and with c = 0 the other branch reduces to y0 * e^(a*t).
		return a == 0 ? y0 + c * t : (y0 + c / a) * Math.exp (a * t) - c / a;
	}

	/** The hit times and the winner follow from the values the manager holds. */
	static void assertResult (GmjApplicationManager m)
	{
		double z1 = height (m.z0, m.a0, m.g0, m.t1), w1 = height (m.w0, m.b0, m.h0, m.t1);
		double z2 = height (m.z0, m.a0, m.g0, m.t2), w2 = height (m.w0, m.b0, m.h0, m.t2);
		// A hit time is the shot time plus a tenth of the height gap at that moment; e.g. t1 = 0.2
		// with heights 0.8 and 0.3 gives 0.25.
		assertEquals (m.t1 + Math.abs (z1 - w1) / 10, m.t11, 1e-5);
		assertEquals (m.t2 + Math.abs (w2 - z2) / 10, m.t21, 1e-5);
		// Equal hit times set both red and blue to 1.
		assertEquals (m.t11 <= m.t21 ? 1 : 0, m.red);
		assertEquals (m.t21 <= m.t11 ? 1 : 0, m.blue);
		assertTrue (m.minFun >= 0);
	}

	static void assertUnit (double v, double low)
	{
		// The range is closed at both ends, so the drifts, checked with low = -1, must lie in [-1,
		// 0].
		assertTrue (v >= low && v <= low + 1);
	}

	@Test
	public void personVsPersonKeepsTheEnteredValues () throws Exception
	{
		GmjApplicationManager m = open ();
		click (button (m, "Person vs Person"));
		EnterBothValuesWindow d = m.enterBothValuesWindow;
		waitFor (d::isShowing);
		d.firstHeightField.setText ("0.8");
		d.firstControlField.setText ("0.1");
		d.firstShotTimeField.setText ("0.2");
		d.firstDriftField.setText ("-0.5");
		d.secondHeightField.setText ("0.3");
		d.secondControlField.setText ("0.4");
		d.secondShotTimeField.setText ("0.6");
		d.secondDriftField.setText ("-1");
		click (button (d, "Ok"));
		// Waits for the frame's w0 text to show the second height, so the checks below run after
		// the frame has taken the values.
		waitFor (() -> m.text_w0.getText ().equals ("0.3"));

		assertEquals (0.8, m.z0, 0);
		assertEquals (0.4, m.b0, 0);
		assertEquals (-1, m.h0, 0);
		assertEquals ("0.1", m.text_a0.getText ());
		// If the fields land as the checks above suggest (z0 0.8, a0 0.1, g0 -0.5, w0 0.3, b0 0.4,
		// h0 -1, t1 0.2, t2 0.6), height gives z(0.2) ≈ 0.715 and w(0.2) ≈ 0.117, so t11 ≈ 0.260
		// comes well before t21 ≈ 0.684.
		assertEquals (1, m.red);
		assertResult (m);
	}

	@Test
	public void personVsComputerKeepsRedAndComputesBlue () throws Exception
	{
		GmjApplicationManager m = open ();
		click (item (m, "Person vs Computer"));
		EnterValuesWindow d = m.enterValuesWindow;
		waitFor (d::isShowing);
		d.firstHeightField.setText ("0.5");
		d.firstControlField.setText ("0.7");
		d.firstShotTimeField.setText ("0.3");
		d.firstDriftField.setText ("-0.2");
		click (button (d, "Ok"));
		waitFor (() -> m.text_z0.getText ().equals ("0.5"));

		assertEquals (0.7, m.a0, 0);
		// Only the red values come from the dialog; the blue start, control and drift are
		// computed, so they must be nonzero and in range.
		assertTrue (m.w0 != 0 && m.b0 != 0);
		assertUnit (m.w0, 0);
		assertUnit (m.b0, 0);
		assertUnit (m.h0, -1);
		assertResult (m);
	}

	@Test
	public void computerVsComputerComputesBothObjects () throws Exception
	{
		GmjApplicationManager m = open ();
		click (button (m, "Computer vs Computer"));
		// The t1 text starts as "0.0"; a change means the computed values are on screen.
		waitFor (() -> !m.text_t1.getText ().equals ("0.0"));

		for (double v : new double [] {m.z0, m.a0, m.w0, m.b0, m.t1, m.t2})
			assertUnit (v, 0);
		assertUnit (m.g0, -1);
		assertUnit (m.h0, -1);
		// The text fields show each value as Java's default double-to-string form.
		assertEquals ("" + m.z0, m.text_z0.getText ());
		assertEquals ("" + m.h0, m.text_h0.getText ());
		assertResult (m);
	}

	@Test
	public void anEntryOutOfRangeWarnsAndCancelKeepsTheValues () throws Exception
	{
		GmjApplicationManager m = open ();
		click (button (m, "Person vs Person"));
		EnterBothValuesWindow d = m.enterBothValuesWindow;
		waitFor (d::isShowing);
		d.firstHeightField.setText ("5");
		click (button (d, "Ok"));
		// The height 5 is out of range, so a warning appears and z0 stays at its initial 0.
		Warning warning = showing (Warning.class);
		assertEquals (0, m.z0, 0);
		click (button (warning, "Ok"));
		waitFor (() -> !warning.isDisplayable ());
		// Dismissing the warning leaves the dialog open for another try.
		assertTrue (d.isShowing ());

		click (button (d, "Cancel"));
		waitFor (() -> !d.isShowing ());
		assertEquals (0, m.z0, 0);
		assertEquals ("0.0", m.text_z0.getText ());
	}

	@Test
	public void cancelInPersonVsComputerKeepsTheValues () throws Exception
	{
		GmjApplicationManager m = open ();
		// setZ0 changes the field, but the check at the end shows the text still reads "0.0".
		m.setZ0 (0.4);
		click (button (m, "Person vs Computer"));
		EnterValuesWindow d = m.enterValuesWindow;
		waitFor (d::isShowing);
		d.firstHeightField.setText ("0.9");
		click (button (d, "Cancel"));
		waitFor (() -> !d.isShowing ());
		assertEquals (0, d.returnCal ());
		assertEquals (0.4, m.z0, 0);
		assertEquals ("0.0", m.text_z0.getText ());
	}

	@Test
	public void aFlightEndsInTheResultWindowAndOnlyOneFliesAtATime () throws Exception
	{
		GmjApplicationManager m = open ();
		m.setSpeed (1000);
		click (button (m, "Computer vs Computer"));
		sync ();
		click (button (m, "Start"));
		sync ();
		// returnKK is 1 while a flight runs; clicking Start again by button and by menu must not
		// change it.
		assertEquals (1, m.single.returnKK ());
		click (button (m, "Start"));
		click (item (m, "Start"));
		sync ();
		assertEquals (1, m.single.returnKK ());
		// gui.paint becomes 2 when the flight ends and the result window opens.
		waitFor (() -> m.gui.paint == 2);

		ResultWindow result = showing (ResultWindow.class);
		assertEquals (0, m.single.returnKK ());
		String text = result.textArea.getText ();
		assertTrue (text.contains ("t11 = " + m.t11) && text.contains ("t21 = " + m.t21));
		assertTrue (text.contains ("minFun = " + m.minFun) && text.contains ("w0 = " + m.w0));
		// The expected winner text follows the same flags: "both" on a tie, else RED or BLUE.
		assertTrue (text.contains (m.red == 1 && m.blue == 1 ? "both" : m.red == 1 ? "RED" : "BLUE"));

		click (item (m, "Refresh"));
		sync ();
		assertEquals (1, m.gui.paint);
		// After Refresh, paint is back to 1 and x1 is z0 scaled and truncated by the int cast;
		// e.g. z0 = 0.5 gives 267.5 / 3.0648542 ≈ 87.28, so 87.
		assertEquals ((int) (535 * m.z0 / 3.0648542), m.gui.x1);

		result.dispose ();
		click (item (m, "Start"));
		// After the old result window is disposed, a second flight must open a new one.
		assertTrue (showing (ResultWindow.class) != result);
	}

	@Test
	public void iterationsAreStoredOrWarnedAbout () throws Exception
	{
		GmjApplicationManager m = open ();
		click (item (m, "Iterations..."));
		IterationsWindow w = showing (IterationsWindow.class);
		assertEquals ("20", w.field.getText ());
		// Both a non-number and zero are refused with a warning, leaving the default 20.
		for (String wrong : new String [] {"many", "0"})
		{
			w.field.setText (wrong);
			click (button (w, "Ok"));
			click (button (showing (Warning.class), "Ok"));
			sync ();
			assertEquals (20, m.iterations);
		}
		w.field.setText ("50");
		click (button (w, "Ok"));
		waitFor (() -> !w.isDisplayable ());
		assertEquals (50, m.iterations);
	}

	@Test
	public void speedIsStoredWithinItsRange () throws Exception
	{
		GmjApplicationManager m = open ();
		click (item (m, "Speed of objects..."));
		SpeedWindow w = showing (SpeedWindow.class);
		assertEquals ("900", w.field.getText ());
		// 2000 is above the accepted range, so the default 900 stays; 500 is accepted.
		w.field.setText ("2000");
		click (button (w, "Ok"));
		click (button (showing (Warning.class), "Ok"));
		sync ();
		assertEquals (900, m.speed);
		w.field.setText ("500");
		click (button (w, "Ok"));
		waitFor (() -> !w.isDisplayable ());
		assertEquals (500, m.speed);
	}

	@Test
	public void currentSituationShowsTheValues () throws Exception
	{
		GmjApplicationManager m = open ();
		m.setA0 (0.25);
		m.setW0 (0.75);
		m.setT2 (0.5);
		click (item (m, "Current situation ..."));
		String text = showing (CurrentSituationWindow.class).textArea.getText ();
		assertTrue (text.contains ("a0 = 0.25") && text.contains ("w0 = 0.75") && text.contains ("t2 = 0.5"));
	}

	@Test
	public void helpWindowsOpenAndCloseAndCloseEndsTheGame () throws Exception
	{
		GmjApplicationManager m = open ();
		click (item (m, "Star wars problem..."));
		assertTrue (showing (StarWarProblemWindow.class).textArea.getText ().contains ("t11 = t1 + |z(t1) - w(t1)| / 10"));
		click (item (m, "About..."));
		assertTrue (showing (About.class).textArea.getText ().contains ("STAR WARS"));
		click (item (m, "Game control..."));
		GameControlWindow control = showing (GameControlWindow.class);
		close (control);
		// Closing the control window disposes it.
		assertFalse (control.isDisplayable ());

		click (item (m, "Close"));
		waitFor (() -> !m.isDisplayable ());
	}

	@Test
	public void replayIntroComesBackWithTheSameValues () throws Exception
	{
		GmjApplicationManager m = open ();
		m.setT1 (0.1);
		m.setT2 (0.2);
		m.t11 = 0.3;
		m.t21 = 0.4;
		m.setA0 (0.5);
		m.setZ0 (0.6);
		m.setB0 (0.7);
		m.setW0 (0.8);
		m.red = 1;
		m.minFun = 0.9;
		click (item (m, "Replay intro"));
		Button play = button (showing (IntroApplication.class), "Play");
		// Differing foreground and background keep the Play label readable.
		assertNotEquals (play.getForeground ().getRGB (), play.getBackground ().getRGB ());
		click (play);
		GmjApplicationManager back = showing (GmjApplicationManager.class);
		// Play disposes the old frame and opens a new one.
		assertFalse (m.isDisplayable ());
		assertNotSame (m, back);
		// blue was never set, so it carries over as 0; red, an int, prints as "1".
		assertEquals ("0.1 0.2 0.3 0.4 0.5 0.6 0.7 0.8 1 0 0.9",
					  back.t1 + " " + back.t2 + " " + back.t11 + " " + back.t21 + " " + back.a0 + " " + back.z0
					  + " " + back.b0 + " " + back.w0 + " " + back.red + " " + back.blue + " " + back.minFun);
	}
}
