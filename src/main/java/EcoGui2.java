/*
 * Shows the live state of a two-server queue simulation. paint draws the static layout, which is
 * two framed server squares and a clock face. update, which repaint requests call, redraws only
 * the changing regions. It uses the values setValue last stored and the time from
 * EcoThread2.getTime().
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class EcoGui2 extends Applet
{
float ttau;// upper bound of the arrival time interval
float nextArrival;// time of the next arrival
float cost1;
float cost2;
int queue1=0;
int queue2=0;
/**
 * Picks the header text: 1 names the first server, any other value the second.
 */
int server=0;
double costLimit;


	EcoGui2()
	{
		ttau=0;
	}

		/**
		 * Times and costs are narrowed to float for display; costLimit stays a double.
		 */
		public void setValue(int server,double nA,double t,double cost1,double cost2,int q1,int q2,double lim)
	{
		this.server=server;
		nextArrival=(float)nA;ttau=(float)t;
		this.cost1=(float)cost1;
		this.cost2=(float)cost2;
		this.queue1=q1;
		this.queue2=q2;
		costLimit=lim;
	}

	/**
	 * Because update neither clears the applet nor calls paint, the static layout stays. Each
	 * region is refilled before its new text is drawn, so old values are covered.
	 */
	@Override
	public void update(Graphics g)
	{
		if(server==1)
		{
			g.setColor(Color.white);
			g.fillRect(1,1,500,40);
			g.setColor(Color.black);
			g.setFont(new Font("Helvetica",Font.BOLD,18));
			g.drawString(" Running first server simulation ",110,20);
		}
		else {
			g.setColor(Color.white);
			g.fillRect(1,1,500,40);
			g.setColor(Color.black);
			g.setFont(new Font("Helvetica",Font.BOLD,18));
			g.drawString(" Running second server simulation ",105,20);
			}

		// Truncated to int, the time serves both as the clock reading and as the client number.
		int time=(int)EcoThread2.getTime();
		
		drawClock(g,time);

		g.setColor(Color.white);
		g.fillRect(130,450,240,40);
		g.setColor(Color.black);
		g.setFont(new Font("Helvetica",Font.BOLD,14));
		g.drawString(" Next arrival: "+nextArrival,150,465);
		g.drawString("Time interval: [ 0..."+ttau+"]",145,485);
		
		
		g.setColor(Color.black);
		g.setFont(new Font("Helvetica",Font.BOLD,14));
		g.drawString(" Client ",150,410);
		g.setColor(Color.darkGray);
		g.fillOval(210,380,50,50);
		g.setColor(Color.white);
		g.setFont(new Font("Helvetica",Font.BOLD,18));
		// Numbers of two or more digits move 5 pixels left to stay centred in the circle.
		if (time<10) g.drawString(""+time,230,410);else g.drawString(""+time,225,410);
		g.setColor(Color.black);
		g.setFont(new Font("Helvetica",Font.BOLD,14));
		g.drawString(" arrived ",270,410);
		
		// The first server is named only when cost1 is strictly lower; equal costs show the
		// second. The extra lines appear when the chosen cost exceeds costLimit.
		if(cost1<cost2)
		{
				g.setColor(Color.white);
				g.fillRect(20,320,180,80);
				
				g.setColor(Color.white);
				g.fillRect(265,320,180,80);
				g.setColor(Color.red);
				g.setFont(new Font("Helvetica",Font.BOLD,12));
				g.drawString("The "+time+" th client went to",30,335);
  				g.drawString("the first server",40,355);
				if(cost1>costLimit)
				{
				g.setColor(Color.red);
				g.setFont(new Font("Helvetica",Font.BOLD,12));
  				g.drawString("and went away of the",30,375);
  				g.drawString(" big service price ",30,395);
  				}
		}
		else
		{
			
				g.setColor(Color.white);
				g.fillRect(20,320,180,80);
				
				g.setColor(Color.white);
				g.fillRect(265,320,180,80);
				
				g.setColor(Color.blue);
				g.setFont(new Font("Helvetica",Font.BOLD,12));
 				g.drawString("The "+time+" th client went to",275,335);
 				g.drawString("the second server",285,355);
				if(cost2>costLimit)
				{
				g.setColor(Color.blue);
				g.setFont(new Font("Helvetica",Font.BOLD,12));
  				g.drawString("and went away of the",275,375);
  				g.drawString(" big service price ",275,395);
  				}

		}
		
		//first server
		if(cost1==100000)// a cost of 100000 marks a bankrupt server
		{
			g.setColor(Color.gray);
			g.fillRect(20,220,180,70);
			g.setColor(Color.red);
			g.setFont(new Font("Helvetica",Font.BOLD,18));
			g.drawString("The server went ",40,240);
			g.drawString("    bankrupt    ",40,260);
		
		}
		else
		{
			// The queue strip at y 230 to 250 is painted over the top of the cost panel; the cost
			// text starts at y 265, so both stay visible.
			g.setColor(Color.gray);
			g.fillRect(20,240,180,50);
			g.setColor(Color.white);
			g.setFont(new Font("Helvetica",Font.BOLD,12));
			g.drawString(" Server cost at the moment ",30,265);
			g.drawString(cost1+"",80,285);
			g.setColor(Color.gray);
			g.fillRect(20,230,180,20);
			g.setColor(Color.white);
			g.setFont(new Font("Helvetica",Font.BOLD,12));
 			g.drawString(" Waiting queue of "+queue1+" clients",30,245);
		}
		//second server
			if(cost2==100000)// a cost of 100000 marks a bankrupt server
		{
			
			g.setColor(Color.gray);
			g.fillRect(260,220,180,70);
			g.setColor(Color.blue);
			g.setFont(new Font("Helvetica",Font.BOLD,18));
			g.drawString("The server went ",280,240);
			g.drawString("    bankrupt    ",280,260);
		
		}
		else
		{
			g.setColor(Color.gray);
			g.fillRect(265,240,180,50);
			g.setColor(Color.white);
			g.setFont(new Font("Helvetica",Font.BOLD,12));
 			g.drawString(" Server cost at the moment ",275,265);
			g.drawString(cost2+"",325,285);
			g.setColor(Color.gray);
			g.fillRect(265,230,180,20);
			g.setColor(Color.white);
			g.setFont(new Font("Helvetica",Font.BOLD,12));
			g.drawString(" Waiting queue of "+queue2+" clients",275,245);
		}
	}

	@Override
	public void paint(Graphics g)
	{
		setBackground(Color.white);

		//left square
		g.setColor(Color.red);
		g.fillRect(10,110,200,200);
		g.setColor(Color.gray);
		g.fillRect(15,115,190,190);

		//right square
		g.setColor(Color.blue);
		g.fillRect(255,110,200,200);
		g.setColor(Color.gray);
		g.fillRect(260,115,190,190);
		//central clock
		g.setColor(Color.white);
		g.fillOval(155,60,160,160);
		g.setColor(Color.gray);
		g.fillOval(160,65,150,150);
		// clock digits
		g.setFont(new Font("Helvetica", Font.BOLD, 12));
		g.setColor(Color.white);
		g.drawString(" 1",264,89);	
		g.drawString(" 2",285,113);	
		g.drawString(" 3",295,144);	
		g.drawString(" 4",285,175);
		g.drawString(" 5",264,195);
		g.drawString(" 6",232,207);	
		g.drawString(" 7",194,195);	
		g.drawString(" 8",172,175);	
		g.drawString(" 9",163,144);
		g.drawString("10",172,113);	
		g.drawString("11",194,89);	
		g.drawString("12",231,80);	
		//laikrodis
		drawClock(g,0);
	}
	
	/**
	 * Covers the clock centre with a grey oval and draws the time at 44 points. x is 225 for one
	 * digit, 215 for two and 203 for three or more; negative values take the one-digit position.
	 */
	private void drawClock(Graphics g,int time)
	{
		g.setColor(Color.gray);
		g.fillOval(175,95,120,85);
		g.setColor(Color.white);
		g.setFont(new Font("Helvetica", Font.BOLD, 44));
		if(time<10) g.drawString(""+time,225,153);
		if(time>=10&&time<100) g.drawString(""+time,215,153);
		if(time>=100) g.drawString(""+time,203,153);
		
	}
}
