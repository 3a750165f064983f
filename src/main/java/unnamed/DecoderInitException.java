/*
 * Carries the details of a failed decoder setup: a message, the cause, a diagnostic string, codec
 * info and a string error code. The first constructor derives all of these from a format and a
 * numeric code, while the second takes them directly.
 */
package unnamed;

/** Thrown when a failure occurs while initializing a decoder. */
public final class DecoderInitException extends Exception {

  public final CodecInfo codecInfo;
  public final String diagnosticInfo;
  public final String errorCode;

  /** Creates an instance. */
  public DecoderInitException(FieldDescriptor2 format,
      CodecQueryException cause,
      int errorCode) {
    // For errorCode -5 the message becomes "Decoder init failed: [-5], " plus the format text, the
    // diagnostic info is the format's type name, codec info stays null, and the string code is
    // built from 5 and a fixed name prefix.
    this(
        "Decoder init failed: [" + errorCode + "], " + format.toString(),
        cause,
        format.typeName,
        null,
        FragmentEffectUtils.concatWithInt(Math.abs(errorCode), "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_"));
  }

  public DecoderInitException(
      String message,
      Throwable cause,
      String diagnosticInfo,
      CodecInfo codecInfo,
      String errorCode) {
    super(message, cause);
    this.diagnosticInfo = diagnosticInfo;
    this.codecInfo = codecInfo;
    this.errorCode = errorCode;
  }

}
