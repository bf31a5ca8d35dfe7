/*
 * Tests the economic duel end to end and rule by rule. The end-to-end tests start
 * EconomicDuel2.main, wait for the visualisation window and drive its buttons. The model tests
 * build a duel with fixed arrival intervals of 0.5 so that simulate is deterministic, then trace
 * prices, queues and profits by hand. Every window is disposed after each test, so showing cannot
 * pick up a window left over from an earlier test.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Test;

/**
 * The economic duel: its start, its visualisation's buttons, and the rules of the model.
 */
public class EconomicDuelTest extends Awt
{
	@After
	public void closeAll ()
	{
		disposeAll ();
	}

	static EconomicDuelVisualisation2 start (String... args) throws Exception
	{
		EconomicDuel2.main (args);
		return showing (EconomicDuelVisualisation2.class);
	}

	@Test
	public void theStartSetsTheParametersThroughTheProviders () throws Exception
	{
		// "20", "-3" and "-4" set a, U_crit and U_crti in that order. Every fraud vector is either
		// an agreed vector or four Math.random values, so all eight fields lie in [0, 1].
		EconomicDuelVisualisation2 v = start ("20", "-3", "-4");
		assertEquals (20, v.i);
		assertEquals (20, v.j);
		for (double f : new double [] {v.y1_1, v.by1_1, v.x1_1, v.bx1_1, v.y2_1, v.by2_1, v.x2_1, v.bx2_1})
			assertTrue (f >= 0 && f <= 1);
		assertEquals ("" + v.y1_1, v.tfy1.getText ());

		// U_crit = 1000: the first server is bankrupt from the first client of its run on
		v.dispose ();
		// With U_crit = 1000, the starting profit of 0 is already below the critical value. The
		// first server is therefore never charged and never serves anyone, its cost stays at
		// 100000, and its profit stays constant.
		v = start ("20", "1000");
		for (int k = 0; k < 20; k++)
			assertEquals (100000, v.hh1_1 [k], 0);
		assertEquals (v.UU1_t1 [0], v.UU1_t1 [19], 0);
	}

	@Test
	public void eachRunButtonAnimatesEveryClientOfItsRun () throws Exception
	{
		EconomicDuelVisualisation2 v = start ("4");
		click (button (v, "Run first server simulation"));
		// With a = 4, the shared static time reaches 4 once the last client of the run has been
		// shown.
		waitFor (() -> EcoThread2.getTime () == 4);
		assertEquals (1, v.gui.server);
		assertEquals ((float) v.hh1_1 [3], v.gui.cost1, 0);
		assertEquals (v.nn1_2 [3], v.gui.queue2);
		assertTrue (v.gui.nextArrival >= 0 && v.gui.nextArrival <= 1);

		// After showing the last client, the thread still sleeps up to 500 ms, so 600 ms lets the
		// first run end before the second one starts.
		Thread.sleep (600);
		click (button (v, "Run second server simulation"));
		// time is static and is already 4 from the first run, so the wait must also check for
		// server 2.
		waitFor (() -> EcoThread2.getTime () == 4 && v.gui.server == 2);
		assertEquals ((float) v.hh2_2 [3], v.gui.cost2, 0);
		assertEquals (v.nn2_1 [3], v.gui.queue1);
	}

	@Test
	public void thePlotButtonsOpenTheChartsOfTheirOwnRun () throws Exception
	{
		EconomicDuelVisualisation2 v = start ("30");
		// the first server's column, west of EcoGui2, and the second's, east of it
		Container columns = (Container) v.getComponent (0);
		for (String label : new String [] {"Server price", "Running cost", "Server profit"})
		{
			click (button ((Container) columns.getComponent (0), label));
			click (button ((Container) columns.getComponent (2), label));
		}
		String titles [] = new String [1];
		waitFor (() ->
		{
			titles [0] = "";
			for (Frame f : Frame.getFrames ())
				if (f instanceof EcoDuelGraphicsProfit2 && f.isShowing ())
					titles [0] += (f instanceof EcoDuelGraphics2 ? "" : "Profit: ") + f.getTitle () + ";";
			// EcoDuelGraphics2 extends EcoDuelGraphicsProfit2, so both kinds of chart frame are
			// counted here, and the prefix tells the profit charts apart. Six entries means three
			// charts for each server.
			return titles [0].split (";").length == 6;
		});
		for (String t : new String [] {"First server service price", "First server running cost", "Profit: First server profit",
									   "Second server service price", "Second server running cost", "Profit: Second server profit"})
			assertTrue (titles [0].contains (t + ";"));
	}

	@Test
	public void theChartDrawsTheValueAtIndexOne ()
	{
		// Only index 1 of the first series is large. The test expects a red pixel in rows 30 to
		// 299, which shows that this value was drawn.
		double spike [] = {0, 10, 0, 0, 1}, flat [] = {0, 0, 0, 0, 1};
		EcoDuelGraphicsGuiProfit2 chart = new EcoDuelGraphicsGuiProfit2 ("y_i", 5, spike, flat);
		BufferedImage image = new BufferedImage (520, 400, BufferedImage.TYPE_INT_RGB);
		chart.paint (image.getGraphics ());
		boolean high = false;
		for (int x = 0; x < 520; x++)
			for (int y = 30; y < 300; y++)
				high |= image.getRGB (x, y) == Color.red.getRGB ();
		assertTrue (high);
	}

	@Test
	public void aPositiveChartStartsAtZeroOnTheAxis ()
	{
		// Both series are positive and flat at 1 and 2. The test expects neither colour in the
		// first 85 columns, and each colour somewhere in rows 301 to 374.
		double low [] = new double [100], high [] = new double [100];
		java.util.Arrays.fill (low, 1);
		java.util.Arrays.fill (high, 2);
		BufferedImage image = new BufferedImage (520, 400, BufferedImage.TYPE_INT_RGB);
		new EcoDuelGraphicsGuiProfit2 ("y_i", 100, low, high).paint (image.getGraphics ());
		for (Color c : new Color [] {Color.red, Color.blue})
		{
			boolean left = false, nearZero = false;
			for (int x = 0; x < 520; x++)
				for (int y = 0; y < 375; y++)
				{
					left |= x < 85 && image.getRGB (x, y) == c.getRGB ();
					nearZero |= y > 300 && image.getRGB (x, y) == c.getRGB ();
				}
			assertTrue (!left && nearZero);
		}
	}

	/** A duel of a clients, each arriving after half a time unit. */
	static EconomicDuel2 duel (int a)
	{
		EconomicDuel2 duel = new EconomicDuel2 ();
		duel.a = a;
		duel.arrivals ();
		// A fixed interval of 0.5 means a server with running cost x finishes (int)((1 + x) * 0.5)
		// clients between arrivals and pays 0.5 * x.
		java.util.Arrays.fill (duel.interval, 0.5);
		return duel;
	}

	@Test
	public void aClientTakesTheCheaperServerAndTheSecondOnATie ()
	{
		EconomicDuel2 duel = duel (2);
		// no running cost, so the queues stay: the second client finds the first server dearer
		duel.simulate (new double [] {0.3, 0, 0, 0}, new double [] {0.4, 0, 0, 0});
		assertArrayEquals (new double [] {0.3, 0.3}, duel.UU [0], 1e-12);
		assertArrayEquals (new double [] {0, 0.4}, duel.UU [1], 1e-12);
		assertArrayEquals (new double [] {0.3, 1.3}, duel.hh [0], 1e-12);
		assertArrayEquals (new int [] {0, 1}, duel.nn [0]);

		// On a 0.4 tie, hh[0] < hh[1] is false, so the second server is chosen.
		duel.simulate (new double [] {0.4, 0, 0, 0}, new double [] {0.4, 0, 0, 0});
		assertEquals (0, duel.UU [0][0], 0);
		assertEquals (0.4, duel.UU [1][0], 1e-12);
	}

	@Test
	public void runningCostsServeTheQueueAndClientsGoAwayAboveC0 ()
	{
		EconomicDuel2 duel = duel (3);
		// the first server finishes (1 + 1) * 0.5 = 1 client between arrivals
		duel.simulate (new double [] {0.3, 0, 1, 0}, new double [] {0.5, 0, 0, 0});
		assertArrayEquals (new int [] {0, 0, 0}, duel.nn [0]);
		assertEquals (3 * 0.3 - 3 * 0.5, duel.UU [0][2], 1e-12);

		duel.c0 = 0;
		// With c0 = 0, the cheaper cost of 0.3 is still above c0, so no client is served. The
		// first server only pays its running cost, and the second earns nothing.
		duel.simulate (new double [] {0.3, 0, 1, 0}, new double [] {0.5, 0, 0, 0});
		assertArrayEquals (new double [] {-0.5, -1, -1.5}, duel.UU [0], 1e-12);
		assertArrayEquals (new double [] {0, 0, 0}, duel.UU [1], 0);
	}

	@Test
	public void aServerBelowItsCriticalProfitIsBankrupt ()
	{
		EconomicDuel2 duel = duel (4);
		duel.U_crit = -1;
		// it pays 0.5 and earns 0.1 a client, until it pays its way below -1 at the third one
		duel.simulate (new double [] {0.1, 0, 1, 0}, new double [] {0.5, 0, 0, 0});
		// At client 2, the charge takes profit from -0.8 to -1.3, below -1, so the cost becomes
		// 100000. The second server then serves with queue 0 (cost 0.5) and queue 1 (cost 1.5,
		// still within c0 = 2).
		assertArrayEquals (new double [] {0.1, 0.1, 100000, 100000}, duel.hh [0], 1e-12);
		assertArrayEquals (new double [] {-0.4, -0.8, -1.3, -1.3}, duel.UU [0], 1e-12);
		assertArrayEquals (new double [] {0, 0, 0.5, 1}, duel.UU [1], 1e-12);
	}

	@Test
	public void aFraudVectorIsNeverWorseThanTheAgreedOne ()
	{
		EconomicDuel2 duel = duel (50);
		for (int s = 0; s < 2; s++)
		{
			// simulate is deterministic here, so this agreed profit is the same one that fraud
			// computes as its first candidate.
			duel.simulate (duel.agreed [0], duel.agreed [1]);
			double agreed = duel.UU [s][49];
			double fraud [] = duel.fraud (s);
			duel.simulate (s == 0 ? fraud : duel.agreed [0], s == 0 ? duel.agreed [1] : fraud);
			// fraud starts from the agreed vector and only replaces it on a strictly higher final
			// profit, so the result can never be lower.
			assertTrue (duel.UU [s][49] >= agreed);
		}
	}
}
