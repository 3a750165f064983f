/*
 * Checked exception for a failed audio output write. It holds the error code, whether the failure
 * is recoverable, and a message built from the code.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioWriteException(int errorCode, boolean recoverable) {
        super(FragmentEffectUtils.concatWithInt(errorCode,"AudioOutput write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
    }

}
