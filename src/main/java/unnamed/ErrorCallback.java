/*
 * Callback contract that adds a single onError(Throwable) hook to BaseCallback.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback {
    void onError(Throwable th);
}
