/**
 * Replays one run of the duel on EcoGui2, client by client. The GUI and the client number are
 * static, shared by every run.
 */
public class EcoThread2 implements Runnable
{
	static EcoGui2 gui;
	static volatile float time;
	int server, count, c0;
	double tau[], cost1[], cost2[];
	int queue1[], queue2[];

	EcoThread2(int server,int count,double tau[],double cost1[],double cost2[],int queue1[],int queue2[],int c0)
	{
		this.server=server;
		this.count=count;
		this.tau=tau;
		this.cost1=cost1;
		this.cost2=cost2;
		this.queue1=queue1;
		this.queue2=queue2;
		this.c0=c0;
	}

	public static void setGUI(EcoGui2 obj)
	{
		gui=obj;
	}

	public static void setTime(float t)
	{
		time=t;
	}

	/**
	 * The number of the client shown now.
	 */
	public static float getTime()
	{
		return time;
	}

	@Override
	public void run()
	{
		for(int k=0;k<count;k++)
		{
			// the next client arrives within [0, tau[k]]; the pause is half a second per time unit
			double nextArrival=Math.random()*tau[k];
			gui.setValue(server,nextArrival,tau[k],cost1[k],cost2[k],queue1[k],queue2[k],c0);
			time=k+1;
			gui.repaint();
			try
			{
				Thread.sleep((long)(500*nextArrival));
			}
			catch(InterruptedException e)
			{
			}
		}
	}
}
