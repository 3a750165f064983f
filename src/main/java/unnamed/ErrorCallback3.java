/*
 * Declares a context key whose callback receives the share source and the error raised.
 */
package unnamed;

public interface ErrorCallback3 extends ContextKey2 {
    void onError(ShareSource shareSource, Throwable th) throws Throwable;
}
