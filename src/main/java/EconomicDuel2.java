import lt.ktu.gmj.propertySheet.SimplePropertyProvider;

/**
 * Economic duel: two servers compete for a clients. Each server has an agreed vector (y price, by
 * price growth, x running cost, bx cost growth); its fraud vector is the best it finds for its own
 * profit against the other's agreed vector. Run 1 plays the first server's fraud vector against
 * the second's agreed one, run 2 the reverse.
 */
public class EconomicDuel2
{
	/** Number of clients in one simulation, 1..1000. */
	public int a = 100;
	/** Critical profit of the first server: below it the server is bankrupt. */
	public int U_crit = -5;
	/** Critical profit of the second server. */
	public int U_crti = -5;
	/** A client goes away unserved when the cost of the server it chose is above c0. */
	int c0 = 2;
	double agreed[][] = {{0.5, 0.2, 0.5, 0.2}, {0.5, 0.2, 0.5, 0.2}};
	/** Upper bound tau = 1 of each interval, and the intervals between arrivals. */
	double tau[], interval[];
	/** Series of the last simulation, [server][client]: price, running cost, cost, profit, queue. */
	double y[][], x[][], hh[][], UU[][];
	int nn[][];

	/**
	 * Draws the arrivals once, so every simulation of the duel sees the same clients.
	 */
	void arrivals()
	{
		tau=new double[a];
		interval=new double[a];
		for(int k=0;k<a;k++)
		{
			tau[k]=1;
			interval[k]=Math.random()*tau[k];
		}
	}

	/**
	 * One simulation, the first server playing v1 and the second v2. Between arrivals a server
	 * finishes 1 + x clients per time unit and pays x per time unit. A client takes the server of
	 * the least price + queue / (1 + x), the second on a tie, and pays its price unless that cost is
	 * above c0. A bankrupt server costs 100000 and its profit stays.
	 */
	void simulate(double v1[],double v2[])
	{
		double v[][]={v1, v2}, profit[]=new double[2], crit[]={U_crit, U_crti};
		int queue[]=new int[2];
		y=new double[2][a];
		x=new double[2][a];
		hh=new double[2][a];
		UU=new double[2][a];
		nn=new int[2][a];
		for(int k=0;k<a;k++)
		{
			double t=(double)k/a;
			for(int s=0;s<2;s++)
			{
				y[s][k]=v[s][0]*Math.exp(v[s][1]*t);
				x[s][k]=v[s][2]*Math.exp(v[s][3]*t);
				queue[s]=Math.max(0,queue[s]-(int)((1+x[s][k])*interval[k]));
				if(profit[s]>=crit[s]) profit[s]-=x[s][k]*interval[k];
				hh[s][k]=profit[s]<crit[s]?100000:y[s][k]+queue[s]/(1+x[s][k]);
				nn[s][k]=queue[s];
			}
			int s=hh[0][k]<hh[1][k]?0:1;
			if(hh[s][k]<=c0)
			{
				profit[s]+=y[s][k];
				queue[s]++;
			}
			UU[0][k]=profit[0];
			UU[1][k]=profit[1];
		}
	}

	/**
	 * The best vector of server s for its final profit: its agreed vector or one of 100 random
	 * ones, each against the other's agreed vector.
	 */
	double[] fraud(int s)
	{
		double best[]=agreed[s], bestProfit=0;
		for(int n=0;n<=100;n++)
		{
			double v[]=n==0?agreed[s]:new double[]{Math.random(), Math.random(), Math.random(), Math.random()};
			simulate(s==0?v:agreed[0],s==0?agreed[1]:v);
			if(n==0||UU[s][a-1]>bestProfit)
			{
				best=v;
				bestProfit=UU[s][a-1];
			}
		}
		return best;
	}

	/**
	 * Does the GMJ host's part: sets a, U_crit and U_crti from the optional arguments through the
	 * property providers, runs the duel and opens its visualisation.
	 */
	public static void main(String args[]) throws Exception
	{
		EconomicDuel2 duel=new EconomicDuel2();
		SimplePropertyProvider providers[]={new EconomicProvider2(duel), new EconomicUProvider2(duel), new EconomicU2Provider2(duel)};
		for(int k=0;k<args.length&&k<providers.length;k++)
			providers[k].set(Integer.valueOf(args[k]));

		duel.arrivals();
		double fraud1[]=duel.fraud(0), fraud2[]=duel.fraud(1);
		duel.simulate(fraud1,duel.agreed[1]);
		double y1[][]=duel.y, x1[][]=duel.x, hh1[][]=duel.hh, UU1[][]=duel.UU;
		int nn1[][]=duel.nn;
		duel.simulate(duel.agreed[0],fraud2);
		new EconomicDuelVisualisation2(fraud1[0],fraud1[1],fraud1[2],fraud1[3],
			fraud2[0],fraud2[1],fraud2[2],fraud2[3],duel.a,duel.a,
			UU1[0],UU1[1],duel.UU[0],duel.UU[1],
			y1[0],y1[1],x1[0],x1[1],duel.y[0],duel.y[1],duel.x[0],duel.x[1],
			duel.tau,duel.tau,hh1[0],hh1[1],duel.hh[0],duel.hh[1],
			nn1[0],nn1[1],duel.nn[0],duel.nn[1],duel.c0);
	}
}
