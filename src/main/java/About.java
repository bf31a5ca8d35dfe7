/**
 * Help/About: a short note on the program.
 */
class About extends GameControlWindow
{
	About (GmjApplicationManager manager)
	{
		super (manager, " About ",
			   " STAR WARS - differential game model\n\n" +
			   " A demonstration of the search for an equilibrium between two fighting flying\n" +
			   " objects. Written in Java with AWT.\n");
	}
}
