/*
 * A Flow that also exposes its current value synchronously.
 */
package unnamed;

public interface ObservableValue extends Flow {
   Object getValue();
}
