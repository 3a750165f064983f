/*
 * Checked exception carrying a message plus an integer error code.
 */
package unnamed;

public final class ErrorCodeException3 extends Exception {
    public final int errorCode;

    public ErrorCodeException3(String str, int i) {
        super(str);
        this.errorCode = i;
    }
}
