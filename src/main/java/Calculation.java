/**
 * The game model behind the three modes. Red fires at t1 and blue at t2; a shot flies 10 height
 * units per time unit, so it lands after the height difference at the shot time over 10. P =
 * t21 - t11 is red's gain and -P blue's. Q = G1^2 + G2^2, where G1 and G2 are what red and blue
 * could still gain over iterations random choices of their own; Q = 0 is an equilibrium.
 */
class Calculation
{
	double t1, t2;
	int value, iterations;
	double z0, a0, w0, b0, g0, h0;
	double t11, t21, minFun;
	int red, blue;

	Calculation (GmjApplicationManager manager, double t1, double t2, int value, int iterations)
	{
		this.t1 = t1;
		this.t2 = t2;
		this.value = value;
		this.iterations = iterations;
	}

	public void setValues (double z0, double a0, double w0, double b0, double g0, double h0)
	{
		this.z0 = z0;
		this.a0 = a0;
		this.w0 = w0;
		this.b0 = b0;
		this.g0 = g0;
		this.h0 = h0;
	}

	/**
	 * Person vs Person takes the values as they are. Person vs Computer keeps red and takes the
	 * random (w0, b0) with the least Q; Computer vs Computer the random (z0, a0, w0, b0) with the
	 * least Q. Then the hit times and the winner of the final choice.
	 */
	public void f ()
	{
		minFun = value == 1 ? q (z0, a0, w0, b0) : Double.MAX_VALUE;
		double z = z0, a = a0;
		for (int k = 0; value > 1 && k < iterations; k++)
		{
			if (value == 3)
			{
				z = Math.random ();
				a = Math.random ();
			}
			double w = Math.random (), b = Math.random (), q = q (z, a, w, b);
			if (q < minFun)
			{
				minFun = q;
				z0 = z;
				a0 = a;
				w0 = w;
				b0 = b;
			}
		}
		t11 = hitTime (t1, z0, a0, g0, w0, b0, h0);
		t21 = hitTime (t2, w0, b0, h0, z0, a0, g0);
		red = t11 <= t21 ? 1 : 0;
		blue = t21 <= t11 ? 1 : 0;
	}

	/**
	 * When the shot fired at time shot by the object (height, control, drift) hits the other one.
	 * The paths take 5 steps, as Flying's do.
	 */
	double hitTime (double shot, double height, double control, double drift,
					double otherHeight, double otherControl, double otherDrift)
	{
		double y = new Trajectory (control, height, drift, 5).calc (shot);
		double other = new Trajectory (otherControl, otherHeight, otherDrift, 5).calc (shot);
		return shot + Math.abs (y - other) / 10;
	}

	double payoff (double z, double a, double w, double b)
	{
		return hitTime (t2, w, b, h0, z, a, g0) - hitTime (t1, z, a, g0, w, b, h0);
	}

	double q (double z, double a, double w, double b)
	{
		double now = payoff (z, a, w, b), best = now, least = now;
		for (int k = 0; k < iterations; k++)
		{
			best = Math.max (best, payoff (Math.random (), Math.random (), w, b));
			least = Math.min (least, payoff (z, a, Math.random (), Math.random ()));
		}
		return (best - now) * (best - now) + (now - least) * (now - least);
	}

	public double returnT11 ()
	{
		return t11;
	}

	public double returnT21 ()
	{
		return t21;
	}

	public int returnRed ()
	{
		return red;
	}

	public int returnBlue ()
	{
		return blue;
	}

	public double returnMinFun ()
	{
		return minFun;
	}

	public double returnZ0 ()
	{
		return z0;
	}

	public double returnA0 ()
	{
		return a0;
	}

	public double returnW0 ()
	{
		return w0;
	}

	public double returnB0 ()
	{
		return b0;
	}
}
