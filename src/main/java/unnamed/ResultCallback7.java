/*
 * Callback that receives a result together with a continuation.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(Object result, ResultContinuation continuation);
}
