/*
 * Checked exception for a failed audio track write, carrying the error code, the media format and
 * whether recovery is possible.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final androidx.media3.common.b format;
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackWriteException(int errorCode, androidx.media3.common.b format, boolean recoverable) {
        // The message is built from the error code and a fixed prefix.
        super(CommonUtils.concat(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
