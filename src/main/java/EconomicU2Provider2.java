/*
 * Exposes EconomicDuel2's int field U_crti to a property sheet as an Integer; set unboxes the
 * value and throws ClassCastException for non-Integer input.
 */
import lt.ktu.gmj.propertySheet.InvalidPropertyException;
import lt.ktu.gmj.propertySheet.SimplePropertyProvider;

class EconomicU2Provider2 extends SimplePropertyProvider 
{ 
 public EconomicDuel2 method; 
 
 public EconomicU2Provider2 (EconomicDuel2 economicDuel) { method = economicDuel; }
 public Object get(){ return new Integer (method.U_crti); }
 public void set (Object o) throws InvalidPropertyException 
   { method.U_crti = ((Integer) o).intValue(); }
}
