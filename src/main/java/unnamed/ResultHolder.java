/*
 * Mutable holder of a result value, an item list and gje state.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultHolder {
   public Object value;
   public ArrayList items;
   public gje state;
}
