/*
 * Opens a window titled with the first title, holding the two-series chart under the second title;
 * closing the window disposes it.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class EcoDuelGraphicsProfit2 extends Frame 
{
		
	EcoDuelGraphicsProfit2(String title,String title2,int pointCount,double yValues1[],double yValues2[])
	{
		super(title);		
		setLayout(new BorderLayout());
		EcoDuelGraphicsGuiProfit2 chart = new EcoDuelGraphicsGuiProfit2(title2,pointCount,yValues1,yValues2);
		add(chart,BorderLayout.CENTER);
		addWindowListener(new WindowAdapter()
		{			
			@Override
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}			
		});
		setLocation(120,50);
		pack();
		// The fixed size set after pack replaces the packed size.
		setSize(525,450);
		show();
	}	
}
