/*
 * Exposes EconomicDuel2's int field U_crit to a property sheet as an Integer; set unboxes the
 * value and throws ClassCastException for non-Integer input.
 */
import lt.ktu.gmj.propertySheet.InvalidPropertyException;
import lt.ktu.gmj.propertySheet.SimplePropertyProvider;

class EconomicUProvider2 extends SimplePropertyProvider 
{ 
 public EconomicDuel2 method; 
 
 public EconomicUProvider2 (EconomicDuel2 economicDuel) { method = economicDuel; }
 public Object get()
   { return new Integer (method.U_crit); }
 public void set (Object o) throws InvalidPropertyException 
   { method.U_crit = ((Integer) o).intValue(); }
}
