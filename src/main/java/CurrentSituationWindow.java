/**
 * Simulation/Current situation: the values of both objects at the time of the click.
 */
class CurrentSituationWindow extends GameControlWindow
{
	CurrentSituationWindow (GmjApplicationManager manager, double a0, double z0, double t1,
							double b0, double w0, double t2)
	{
		super (manager, " Current situation ",
			   " RED:   a0 = " + a0 + "   z0 = " + z0 + "   t1 = " + t1 + "\n" +
			   " BLUE:  b0 = " + b0 + "   w0 = " + w0 + "   t2 = " + t2 + "\n");
	}
}
