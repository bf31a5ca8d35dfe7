/**
 * Help/Star wars problem: the problem the program models.
 */
class StarWarProblemWindow extends GameControlWindow
{
	/**
	 * Only the manager is taken; the help text is fixed.
	 */
	StarWarProblemWindow (GmjApplicationManager manager)
	{
		// The text matches the model code: Trajectory solves dy/dt = control*y + drift,
		// Calculation.hitTime adds the height gap over 10 to the shot time, and a tie sets both
		// red and blue to 1.
		super (manager, " Help: Star wars problem ",
			   " Two flying objects, RED and BLUE, fight each other.\n\n" +
			   " The height of each object changes with its control parameter and its drift:\n" +
			   "    RED:  dz/dt = a0*z + g0,  z(0) = z0\n" +
			   "    BLUE: dw/dt = b0*w + h0,  w(0) = w0\n" +
			   " The heights are found by the Runge-Kutta method.\n\n" +
			   " RED fires once at time t1 and BLUE at time t2. A shot flies 10 height units per\n" +
			   " time unit, so it hits at\n" +
			   "    t11 = t1 + |z(t1) - w(t1)| / 10   (the red shot)\n" +
			   "    t21 = t2 + |w(t2) - z(t2)| / 10   (the blue shot)\n" +
			   " The object whose shot hits first wins; when both hit at once, both are hit.\n\n" +
			   " RED gains P = t21 - t11 and BLUE gains -P. G1 is what RED could still gain by\n" +
			   " another choice of z0 and a0, G2 what BLUE could gain by another w0 and b0.\n" +
			   " Q = G1^2 + G2^2 is zero at an equilibrium; the computer looks for the choice with\n" +
			   " the least Q (minFun) among random ones, as many as the number of iterations.\n");
	}
}
