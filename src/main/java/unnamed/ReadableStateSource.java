/*
 * Interface joining ObservableValue and Flow6, with no members of its own.
 */
package unnamed;

public interface ReadableStateSource extends ObservableValue, Flow6 {
}
