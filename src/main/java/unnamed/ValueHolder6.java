/*
 * Mutable holder that pairs a fixed binding with an index and value callers may reassign.
 */
package unnamed;

public final class ValueHolder6 {
   public final BindingState binding;
   public int index;
   public Object value;

   public ValueHolder6(BindingState binding, int index, Object value) {
        this.binding = binding;
        this.index = index;
        this.value = value;
   }
}
