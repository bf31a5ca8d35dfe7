import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Drawing area of the main frame. Heights come in pixels of 535/3.0648542 per height unit: the
 * mode handlers pass start positions as they are (setPaint 1), Flying passes flight frames with
 * 300 added (setPaint 2), so 0 px is the lowest height a path reaches and 780 px lies above the
 * highest. Time runs from left to right.
 */
class Gui extends Canvas
{
	int paint = 1;
	int x1, x2, time;
	double tt, firstShotTime, secondShotTime;
	int red, blue;

	Gui (double z0, double w0)
	{
		x1 = (int) (535 * z0 / 3.0648542);
		x2 = (int) (535 * w0 / 3.0648542);
		setBackground (Color.black);
	}

	public void setPaint (int paint)
	{
		this.paint = paint;
	}

	/**
	 * time is the frame's progress, 0 to 245, and tt the flight time, 0 to 0.98.
	 */
	public void setCoordinates (int x1, int x2, int time, double tt, double firstShotTime,
								double secondShotTime)
	{
		this.x1 = x1;
		this.x2 = x2;
		this.time = time;
		this.tt = tt;
		this.firstShotTime = firstShotTime;
		this.secondShotTime = secondShotTime;
	}

	public void setWinner (int red, int blue)
	{
		this.red = red;
		this.blue = blue;
	}

	public Dimension getPreferredSize ()
	{
		return new Dimension (500, 500);
	}

	public void paint (Graphics g)
	{
		Dimension d = getSize ();
		int offset = paint == 1 ? 300 : 0;
		int column = 30 + time * (d.width - 60) / 245;
		int y1 = d.height - 15 - (x1 + offset) * (d.height - 30) / 780;
		int y2 = d.height - 15 - (x2 + offset) * (d.height - 30) / 780;

		// A shot flies 10 height units per time unit from its shot time on, toward the other object.
		if (paint == 2 && tt >= firstShotTime)
			drawShot (g, Color.orange, column - 12, y1, y2, tt - firstShotTime, d);
		if (paint == 2 && tt >= secondShotTime)
			drawShot (g, Color.cyan, column + 12, y2, y1, tt - secondShotTime, d);

		// The loser shows as hit once the winner has fired.
		boolean redHit = paint == 2 && red == 0 && tt >= secondShotTime;
		boolean blueHit = paint == 2 && blue == 0 && tt >= firstShotTime;
		drawObject (g, redHit ? Color.darkGray : Color.red, column - 12, y1, redHit);
		drawObject (g, blueHit ? Color.darkGray : Color.blue, column + 12, y2, blueHit);
	}

	void drawShot (Graphics g, Color c, int x, int from, int to, double flown, Dimension d)
	{
		int length = (int) (flown * 10 * 535 / 3.0648542 * (d.height - 30) / 780);
		g.setColor (c);
		g.drawLine (x, from, x, to > from ? Math.min (to, from + length) : Math.max (to, from - length));
	}

	void drawObject (Graphics g, Color c, int x, int y, boolean hit)
	{
		g.setColor (c);
		g.fillOval (x - 8, y - 8, 16, 16);
		if (hit)
		{
			g.setColor (Color.yellow);
			g.drawLine (x - 10, y - 10, x + 10, y + 10);
			g.drawLine (x - 10, y + 10, x + 10, y - 10);
		}
	}
}
