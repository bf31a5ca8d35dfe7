/*
 * Draws a line chart of two series, red for the first and blue for the second, inside a grey plot
 * area whose left axis is at x 85. The constructor copies the series. paint then picks one of four
 * vertical layouts from the signs of the two last values and from whether any value is negative.
 * That layout sets both the axis labels and the scale of the polylines.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class EcoDuelGraphicsGuiProfit2 extends Applet

{
    double[] yValues1=new double[1000];
    double[] yValues2=new double[1000];
    int pointCount=0;
    String title;
	
	/**
	 * Copies the first pointCount values of each series; a pointCount above 1000, or above either
	 * passed array's length, throws ArrayIndexOutOfBoundsException.
	 */
	EcoDuelGraphicsGuiProfit2(String title,int pointCount,double yValues1[],double yValues2[])
	{
		int j;	
		for (j=0;j<pointCount;j++) 
		{
			this.yValues1[j]=yValues1[j];
		}
		for (j=0;j<pointCount;j++) 
		{
			this.yValues2[j]=yValues2[j];
		}
		this.title=title;
		this.pointCount=pointCount;
	}
   @Override
   public void paint(Graphics g) 
    {
    	setBackground(Color.white);
	    g.setColor(Color.lightGray);
        g.fillRect(85,5,425,375);
       	g.setColor(Color.black);
		g.drawLine(85,385,85,5);	//drawing Y axis
		g.drawLine(80,375,510,375);//drawing X axis
		g.setFont(new Font(" Helvetica ",Font.BOLD,12));
		g.drawString("0",80,395);
		// Labels follow the last index n = pointCount-1: up to 4 only n, up to 10 also n/2, beyond
		// that the quarters; pointCount 21 gives 5, 10, 15 and 20.
		if(pointCount-1<=4) 
		{
			g.drawLine(475,385,475,5);
			g.drawString(""+(pointCount-1),470,395);
		}
		if(pointCount-1>4&&pointCount-1<=10) 
		{
			g.drawString(""+(pointCount-1)/2,270,395);
			g.drawString(""+(pointCount-1),470,395);
			g.drawLine(475,385,475,5);
			g.drawLine(280,385,280,5);					
		}
		if(pointCount-1>10) 
		{
			g.drawString(""+(pointCount-1)/4,170,395);
			g.drawString(""+(pointCount-1)/2,270,395);
			g.drawString(""+(pointCount-1)*3/4,370,395);
			g.drawString(""+(pointCount-1),470,395);
			g.drawLine(475,385,475,5);
			g.drawLine(280,385,280,5);
			g.drawLine(183,385,183,5);
			g.drawLine(378,385,378,5);
		}		
		g.drawString("( t )",485,375);
		
		g.drawString(""+title,100,20);
		
		int t_n=0;// becomes 1 when some value of either series is negative
		// y_max is taken from the two last values only, as the larger of them, not from a scan of
		// every point.
		double y_max=0;
		double y_min=0;
		// Four cases follow: both last values non-negative and no negative anywhere (range 0 to
		// the larger last value); both last values non-negative with some negative value (range
		// from the smallest value of either series); both last values at most 0 (range from the
		// smaller last value up to 0); and mixed signs (range between the two last values).
		if(yValues1[pointCount-1]>=0&&yValues2[pointCount-1]>=0)
		{
			
			int i;
			for (i=0;i<pointCount;i++)
			{
				
				if (yValues1[i]<0||yValues2[i]<0) 
				{
					t_n=1;
				}
			}
			if(t_n==0)
			{
				y_min=0;
				y_max=yValues1[pointCount-1]>yValues2[pointCount-1]?yValues1[pointCount-1]:yValues2[pointCount-1];
			}
			else
			{
				
				double mmin=0;
				for (i=0;i<pointCount;i++) 
				{
					if (yValues1[i]<mmin) mmin=yValues1[i];
				}
				for (i=0;i<pointCount;i++) 
				{
					if (yValues2[i]<mmin) mmin=yValues2[i];
				}
				y_min=mmin;
				y_max=yValues1[pointCount-1]>yValues2[pointCount-1]?yValues1[pointCount-1]:yValues2[pointCount-1];
			}
		} 
		else
		{
			if(yValues1[pointCount-1]<=0&&yValues2[pointCount-1]<=0)
			{
				y_max=0;
				y_min=yValues1[pointCount-1]>yValues2[pointCount-1]?yValues2[pointCount-1]:yValues1[pointCount-1];
			}
			else
			{
				y_max=yValues1[pointCount-1]>yValues2[pointCount-1]?yValues1[pointCount-1]:yValues2[pointCount-1];
				y_min=yValues1[pointCount-1]>yValues2[pointCount-1]?yValues2[pointCount-1]:yValues1[pointCount-1];
			}
		}
		
		g.drawString(""+(float)y_min,10,380);
		g.drawString(""+(float)y_max,10,30);
		g.drawLine(80,25,510,25);
		
		double nulis=0;
		int y_0=360;
		double y_dis=y_max-y_min;// full value range
		if (yValues1[pointCount-1]>=0&&yValues2[pointCount-1]>=0)
		{
			if(t_n==0)
			{
				g.drawString(""+(float)(y_dis*2.0/3),10,150);
				g.drawString(""+(float)(y_dis/3),10,270);
				g.drawLine(80,145,510,145);
				g.drawLine(80,265,510,265);
				y_0=360;
			}
			else
			{
				// position of the zero line
				nulis=y_dis-y_max;
				// nulis equals -y_min, so the zero line sits 350*(-y_min)/y_dis pixels above 380;
				// y_min -20 and y_max 80 give y_dis 100 and y_0 380-70 = 310.
				y_0=380-(int)(350*nulis/y_dis);
				g.drawString("0",65,y_0);
				g.drawLine(80,y_0,510,y_0);
				// The series in this case map y_max to pixel 40, so half of y_max falls at
				// (y_0+40)/2, labelled 5 pixels lower.
				g.drawString(""+(float)((y_max)/2),10,(y_0+40)/2+5);
				g.drawLine(80,(y_0+40)/2,510,(y_0+40)/2);
			}
		}
		else {
			if(yValues1[pointCount-1]<=0&&yValues2[pointCount-1]<=0)
			{
				// Labels run down from 0 at the top line: -y_dis/3 at y 150 and -2*y_dis/3 at y
				// 270.
				g.drawString(""+(float)(-1*y_dis*2/3),10,270);
				g.drawString(""+(float)(-1*y_dis/3),10,150);
				g.drawLine(80,145,510,145);
				g.drawLine(80,265,510,265);
			}
			else
			{
				// position of the zero line
				nulis=y_dis-y_max;
				y_0=380-(int)(350*nulis/y_dis);
				g.drawString("0",65,y_0);
				g.drawLine(80,y_0+5,510,y_0+5);
			}
		}

	
		if (yValues1[pointCount-1]>=0&&yValues2[pointCount-1]>=0)
		{
			if(t_n==0)
			{
				System.out.println("Abu teigiami");
				// rysuojam 1
				g.setColor(Color.red);
				int step=0;
				int xx1=0,xx2=0,yy1=0,yy2=0,i=2;
				// 420/pointCount is integer division: pointCount 100 gives step 4, and above 420
				// the step is 0 and every point shares one x.
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				// Each polyline starts at the origin (value 0, x 85), so point i lands at x
				// 85+(i+1)*step. Here values scale by 350/y_max from baseline 375: with y_max 70,
				// a value of 35 gives yy 175, drawn at y 200.
				yy2=(int)(yValues1[0]*350/y_max);
				
				g.drawLine(xx1+85,375-yy1,xx2+85,375-yy2);//drawing line
				for(i=1;i<pointCount;i++)
				{
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues1[i]*350/y_max);//skaiciuokle visus taskus
					g.drawLine(xx1+85,375-yy1,xx2+85,375-yy2);//drawing line
				}
				// rysuojam 2
				g.setColor(Color.blue);
				
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				yy2=(int)(yValues2[0]*350/y_max);
			
				g.drawLine(xx1+85,375-yy1,xx2+85,375-yy2);//drawing line
				for(i=1;i<pointCount;i++)
				{	
				
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues2[i]*350/y_max);//skaiciuokle visus taskus
					g.drawLine(xx1+85,375-yy1,xx2+85,375-yy2);//drawing line
				}
			}
			else
			{
				// rysuojam 1
				g.setColor(Color.red);
				int step=0;
				int xx1=0,xx2=0,yy1=0,yy2=0,i=1;
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				// Values scale by (y_0-40)/y_max around the zero line, so y_max reaches pixel 40;
				// with y_0 310 and y_max 80, the value -20 gives yy -67 after truncation, drawn at
				// y 377.
				yy2=(int)(yValues1[0]*(y_0-40)/y_max);
				
				g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);//drawing line
				for(i=1;i<pointCount;i++){
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues1[i]*(y_0-40)/y_max);//skaiciuokle visus taskus
					g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);//drawing line
				}
			
				// rysuojam 2
				g.setColor(Color.blue);
				
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				yy2=(int)(yValues2[0]*(y_0-40)/y_max);
			
				g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);//drawing line
				for(i=1;i<pointCount;i++){
				
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues2[i]*(y_0-40)/y_max);//skaiciuokle visus taskus
					g.drawLine(xx1+85,y_0-yy1,xx2+85,y_0-yy2);//drawing line
				}
			}
	}
	else
	{
		if(yValues1[pointCount-1]<=0&&yValues2[pointCount-1]<=0)
		{
				// rysuojam 1
				g.setColor(Color.red);
				int step=0;
				int xx1=0,xx2=0,yy1=0,yy2=0,i=1;
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				// Drawn downward from the top line at 25 with scale 350/y_dis; for y_min -50, the
				// value -25 gives yy -175, drawn at y 200.
				yy2=(int)(yValues1[0]*350/y_dis);
				
				g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);//drawing line
				for(i=1;i<pointCount;i++){
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues1[i]*350/y_dis);//skaiciuokle visus taskus
					g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);//drawing line
				}
			
				// rysuojam 2
				g.setColor(Color.blue);
				
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				yy2=(int)(yValues2[0]*350/y_dis);
			
				g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);//drawing line
													   
				for(i=1;i<pointCount;i++)
				{	
	 			
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues2[i]*350/y_dis);//skaiciuokle visus taskus
					g.drawLine(xx1+85,25-yy1,xx2+85,25-yy2);//drawing line
				}
		} 
		else{
				// rysuojam 1
				g.setColor(Color.red);
				int step=0;
				int xx1=0,xx2=0,yy1=0,yy2=0,i=1;
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				// Same scale as the other zero-line case, but measured from y_0+5 to match the
				// zero line drawn there.
				yy2=(int)(yValues1[0]*(y_0-40)/y_max);
				
				g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);//drawing line
				for(i=1;i<pointCount;i++)
				{
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues1[i]*(y_0-40)/y_max);//skaiciuokle visus taskus
					g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);//drawing line
				}
			
				// rysuojam 2
				g.setColor(Color.blue);
				
				step=420/pointCount;
				xx1=0;
				xx2=step;yy1=0;
				yy2=(int)(yValues2[0]*(y_0-40)/y_max);
			
				g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);//drawing line
				for(i=1;i<pointCount;i++)
				{	
				
	 				xx1=xx2;xx2=xx2+step;yy1=yy2;
					yy2=(int)(yValues2[i]*(y_0-40)/y_max);//skaiciuokle visus taskus
					g.drawLine(xx1+85,y_0+5-yy1,xx2+85,y_0+5-yy2);//drawing line
				}
		}
	}										   
	}
}
