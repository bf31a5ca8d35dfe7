/*
 * Exposes EconomicDuel2's int field a to a property sheet, boxing it as Integer on get; set throws
 * ClassCastException for non-Integer values.
 */
import lt.ktu.gmj.propertySheet.InvalidPropertyException;
import lt.ktu.gmj.propertySheet.SimplePropertyProvider;

class EconomicProvider2 extends SimplePropertyProvider 
{ 
 public EconomicDuel2 method;

 public EconomicProvider2 (EconomicDuel2 economicDuel) { method = economicDuel; }
 public Object get(){ return new Integer (method.a); }
 public void set (Object o) throws InvalidPropertyException 
   { method.a = ((Integer) o).intValue(); }
}
