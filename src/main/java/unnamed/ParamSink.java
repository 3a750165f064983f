/*
 * Single operation: submit hands over a Task2 and returns an untyped result.
 */
package unnamed;

public interface ParamSink {
    Object submit(Task2 task);
}
