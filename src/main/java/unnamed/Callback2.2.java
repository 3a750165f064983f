/*
 * Callback with a single no-argument, no-result method, execute.
 */
package unnamed;

public interface Callback2 {
    void execute();
}
