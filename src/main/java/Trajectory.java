/**
 * Height of a flying object: y(t) solves dy/dt = control*y + drift with y(0) = height.
 */
class Trajectory
{
	double control, height, drift;
	int steps;

	Trajectory (double control, double height, double drift, int steps)
	{
		this.control = control;
		this.height = height;
		this.drift = drift;
		this.steps = steps;
	}

	/**
	 * Integrates from 0 to t in steps fourth-order Runge-Kutta steps.
	 */
	public double calc (double t)
	{
		double y = height, h = t / steps;
		for (int k = 0; k < steps; k++)
		{
			double k1 = control * y + drift;
			double k2 = control * (y + h * k1 / 2) + drift;
			double k3 = control * (y + h * k2 / 2) + drift;
			double k4 = control * (y + h * k3) + drift;
			y += h * (k1 + 2 * k2 + 2 * k3 + k4) / 6;
		}
		return y;
	}
}
