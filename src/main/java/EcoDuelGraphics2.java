/**
 * Price and running cost chart window: the same window as the profit chart.
 */
public class EcoDuelGraphics2 extends EcoDuelGraphicsProfit2
{
	EcoDuelGraphics2(String title,String title2,int pointCount,double yValues1[],double yValues2[])
	{
		super(title,title2,pointCount,yValues1,yValues2);
	}
}
