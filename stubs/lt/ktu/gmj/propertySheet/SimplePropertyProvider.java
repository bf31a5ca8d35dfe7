// Stand-in for the GMJ framework's property sheet, which can't be had: only what the providers use.
package lt.ktu.gmj.propertySheet;

/**
 * One editable property of a task: the sheet reads it through get and writes it through set.
 */
public abstract class SimplePropertyProvider
{
	public abstract Object get ();

	public abstract void set (Object o) throws InvalidPropertyException;
}
