/*
 * Checked exception built from a message, with or without a cause.
 */
package unnamed;

public final class AppException2 extends Exception {
    public AppException2(String str) {
        super(str);
    }

    public AppException2(String str, Throwable th) {
        super(str, th);
    }
}
