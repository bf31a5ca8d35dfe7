/**
 * Thread that animates both objects and then opens the result window. Call setGUI, setValues and
 * setResults before start(). run() uses gui and single without null checks.
 */
class Flying extends Thread implements Runnable{

    static Gui gui ;
    double firstControl=0.0, firstHeight=0.0, secondControl=0.0, secondHeight=0.0;
    double firstShotTime=0.0, secondShotTime=0.0,firstDrift= 0.0, secondDrift= 0.0;
    double firstHitTime , secondHitTime,minFun;
    int	red, blue,speed;

    GmjApplicationManager application;
    Single single;
    int value ;



    Flying( GmjApplicationManager application, int speed){
// retin obiectul application
	this.application = application;
	this.speed = speed;
    }

//  metode care seteaza variabilele la care se referea in application
    public static void setGUI( Gui obj){
	gui = obj ;
    }
    public void setValues(double firstHeight, double firstControl,
    double firstShotTime, double secondHeight, double secondControl,
	double secondShotTime, double firstDrift, double secondDrift){

	this.firstHeight = firstHeight;
	this.firstControl = firstControl;
	this.firstShotTime = firstShotTime;
	this.secondHeight = secondHeight;
	this.secondControl = secondControl;
	this.secondShotTime = secondShotTime;
	this.firstDrift =  firstDrift;
	this.secondDrift = secondDrift;
	 }
//  metoda care seteaza rezultatele gasite
    public void setResults( double firstHitTime, double secondHitTime,
	int red, int blue, double minFun, Single single, int value){
	this.firstHitTime = firstHitTime;
	this.secondHitTime = secondHitTime;
	this.red = red;
	this.blue = blue;
	this.minFun = minFun;
	this.single = single;
	this.value = value;
    }
//  metoda principala

    public void run(){
	// finish = 250 with a step of 5 gives 50 frames. Over those frames tt runs 0, 0.02, ... 0.98.
	double time = 0.0, finish = 250, tt= 0.0,
	    y,x1,x2;
	boolean frameDone = true;

// construiesc obiectele calculatiei
	Trajectory first = new Trajectory( firstControl, firstHeight,firstDrift,5),
	    second = new Trajectory( secondControl, secondHeight,secondDrift,5);


// cat timp trebuie sa mearga animatia


	while( (time < finish) &&  frameDone){
	    // frameDone is set back to true before the loop test, so only time ends the loop.
	    frameDone = false;
	    y = first.calc(tt);
	    // One unit of length is 535/3.0648542, about 174.56 pixels, offset by 300. For example, y
	    // = 1 maps to 474 after the int cast.
	    y = 535.0 * y/3.0648542 + 300.0;
	    x1 =  (int)y;    // o lungime 1 se va reprezenta pe ecran ca 535/3.0648542
	    y = second.calc(tt);
	    y = 535.0 * y/3.0648542 + 300.0;
	    x2 = (int) y  ;
	    try{
		// se pregateste gui pentru a trasa urmatoarele obiecte de desenat
		gui.setPaint(2);
		//  setez coordonatele lovitorilor
		gui.setCoordinates((int)x1, (int)x2, (int)time,tt, firstShotTime, secondShotTime);
		// setew culorile in care vor aparea in functie de ptr cine loveste primul
		gui.setWinner( red, blue);
		// ii dai un repaint lui gui
		gui.repaint(10);
		// The delay is 1100 - speed ms, so speed 1000 gives 100 ms per frame. A speed above 1100
		// makes the delay negative, and sleep then throws IllegalArgumentException. An interrupt
		// only cuts the current frame short.
		Thread.sleep(1100-speed);
	    }
	    catch(InterruptedException e){
	    }
	    frameDone = true;
	    time+=5;
	    tt = tt+0.02 ;
	}
	// This runs after the last frame. The result window shows the values passed to setResults, not
	// values computed here.
	single.decreaseKK();
	new ResultWindow(application, firstHitTime, secondHitTime, red, blue, minFun, firstControl, firstHeight, firstShotTime, secondControl, secondHeight, secondShotTime,firstDrift,  secondDrift);
    }
}
