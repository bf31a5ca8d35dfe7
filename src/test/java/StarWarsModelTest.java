/*
 * Checks the numeric model behind the Star Wars modes and one drawing case. The integrator is
 * checked against known solutions. Mode-1 Calculations use zero controls and zero drifts, so the
 * heights stay at z0 and w0 and the hit times are easy to compute by hand. The last test paints a
 * flight frame at the extreme heights into an image.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

/**
 * The rules the Star Wars modes rest on: the paths, the hit times and the winner, and the drawing
 * of a flight.
 */
public class StarWarsModelTest
{
	@Test
	public void aTrajectoryFollowsTheClosedFormOfItsEquation ()
	{
		assertEquals (StarWarsTest.height (0.4, 0.7, -0.3, 0.9), new Trajectory (0.7, 0.4, -0.3, 5).calc (0.9), 1e-6);
		// dy/dt = y - 1 with y(0) = 0 has the solution 1 - e^t. Five RK4 steps match it at t = 1
		// within 1e-4.
		assertEquals (1 - Math.E, new Trajectory (1, 0, -1, 5).calc (1), 1e-4);
		// With control 0, the slope is the constant -1, so RK4 is exact: 0.5 - 1 = -0.5.
		assertEquals (-0.5, new Trajectory (0, 0.5, -1, 5).calc (1), 1e-12);
	}

	static Calculation personVsPerson (double t1, double t2, double z0, double w0)
	{
		// Mode 1 skips the random search, and the constructor does not use the manager, so null is
		// passed for it.
		Calculation c = new Calculation (null, t1, t2, 1, 20);
		c.setValues (z0, 0, w0, 0, 0, 0);
		c.f ();
		return c;
	}

	@Test
	public void theFirstShotToLandWinsAndATieHitsBoth ()
	{
		// The heights stay at 1 and 0, so t11 = 0.2 + 1/10 = 0.3 and t21 = 0.5 + 0.1 = 0.6, and
		// red wins.
		Calculation c = personVsPerson (0.2, 0.5, 1, 0);
		assertEquals (0.3, c.returnT11 (), 1e-12);
		assertEquals (0.6, c.returnT21 (), 1e-12);
		assertEquals ("1 0", c.returnRed () + " " + c.returnBlue ());

		c = personVsPerson (0.5, 0.2, 1, 0);
		assertEquals ("0 1", c.returnRed () + " " + c.returnBlue ());

		// Both gaps are 0.8, so both hit times are 0.48 and both red and blue become 1.
		c = personVsPerson (0.4, 0.4, 0.9, 0.1);
		assertEquals (c.returnT11 (), c.returnT21 (), 0);
		assertEquals ("1 1", c.returnRed () + " " + c.returnBlue ());
	}

	@Test
	public void bothObjectsStayInsideTheAreaAtTheExtremeHeights ()
	{
		Gui gui = new Gui (0, 0);
		gui.setSize (500, 500);
		gui.setPaint (2);
		// the lowest height, -(e-1), and the highest of a flight, e^0.98, at the last frame
		gui.setCoordinates (0, (int) (535 * Math.exp (0.98) / 3.0648542 + 300), 245, 0.98, 1, 1);
		gui.setWinner (1, 1);
		BufferedImage image = new BufferedImage (500, 500, BufferedImage.TYPE_INT_RGB);
		gui.paint (image.getGraphics ());
		boolean red = false, blue = false;
		for (int x = 0; x < 500; x++)
			for (int y = 0; y < 500; y++)
			{
				red |= image.getRGB (x, y) == Color.red.getRGB ();
				blue |= image.getRGB (x, y) == Color.blue.getRGB ();
			}
		assertTrue (red && blue);
	}
}
