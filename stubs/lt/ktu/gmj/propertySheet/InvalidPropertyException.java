// Stand-in for the GMJ framework's property sheet, which can't be had: only what the providers use.
package lt.ktu.gmj.propertySheet;

/**
 * Thrown by a property provider that refuses a value.
 */
public class InvalidPropertyException extends Exception
{
}
