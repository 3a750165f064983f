/*
 * Single measure operation that takes a scope, a measurable and long constraints and returns a
 * result.
 */
package unnamed;

public interface Measurer extends ListenerHost {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
