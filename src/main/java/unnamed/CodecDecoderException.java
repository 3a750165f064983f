/*
 * Wraps a decoder failure, naming the decoder in the message and keeping MediaCodec's error code
 * when the cause is a MediaCodec.CodecException.
 */
package unnamed;

import android.media.MediaCodec;

public class CodecDecoderException extends ProcessingException3 {
   public final int errorCode;

   public CodecDecoderException(IllegalStateException cause, DecoderInfo decoderInfo) {
      super("Decoder failed: " + (decoderInfo == null ? null : decoderInfo.name), cause, 0);
      boolean isCodecException = cause instanceof MediaCodec.CodecException;
      if (isCodecException) {
         ((MediaCodec.CodecException)cause).getDiagnosticInfo();
      }

      // Any other IllegalStateException gives error code 0.
      this.errorCode = isCodecException ? ((MediaCodec.CodecException)cause).getErrorCode() : 0;
   }
}
