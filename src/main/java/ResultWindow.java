/**
 * Opened by Flying after the last frame: the winner, both hit times, minFun and the values the
 * flight was made with.
 */
class ResultWindow extends GameControlWindow
{
	ResultWindow (GmjApplicationManager manager, double t11, double t21, int red, int blue,
				  double minFun, double a0, double z0, double t1, double b0, double w0, double t2,
				  double g0, double h0)
	{
		super (manager, " Result of the flight ",
			   " Winner: " + (red == 1 && blue == 1 ? "both objects are hit"
							  : red == 1 ? "RED" : blue == 1 ? "BLUE" : "none") + "\n\n" +
			   " The red shot hits at  t11 = " + t11 + "\n" +
			   " The blue shot hits at t21 = " + t21 + "\n" +
			   " minFun = " + minFun + "\n\n" +
			   " RED:   z0 = " + z0 + "   a0 = " + a0 + "   t1 = " + t1 + "   g0 = " + g0 + "\n" +
			   " BLUE:  w0 = " + w0 + "   b0 = " + b0 + "   t2 = " + t2 + "   h0 = " + h0 + "\n");
	}
}
