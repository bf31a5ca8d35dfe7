/**
 * Options/Speed of objects: the speed lies in [100..1000], as Help/Game control says.
 */
class SpeedWindow extends IterationsWindow
{
	SpeedWindow (GmjApplicationManager manager)
	{
		super (manager, " Options: Speed of objects ", " Speed = ", manager.speed);
	}

	boolean store (int entered)
	{
		if (entered < 100 || entered > 1000)
			return false;
		manager.setSpeed (entered);
		return true;
	}
}
