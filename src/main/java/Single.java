/**
 * Flight counter. A Start handler raises it on the event thread before a flight begins, and the
 * flight thread lowers it when the flight ends, so every access is synchronized.
 */
class Single
{
	int kk = 0;

	public synchronized int returnKK ()
	{
		return kk;
	}

	public synchronized void increaseKK ()
	{
		kk++;
	}

	public synchronized void decreaseKK ()
	{
		kk--;
	}
}
