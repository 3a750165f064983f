package unnamed

import android.media.MediaCodec
import android.media.metrics.LogSessionId
import androidx.media3.common.Format

/** Creates the encoders of an export: the primary and the secondary track's, each only when that track needs encoding. */
interface CodecEncoderSource {
    fun primaryNeedsEncoding(): Boolean

    @Throws(ExportFailure::class)
    fun createPrimaryEncoder(format: Format, sessionId: LogSessionId): EncoderHandle

    fun secondaryNeedsEncoding(): Boolean

    @Throws(ExportFailure::class)
    fun createSecondaryEncoder(format: Format, sessionId: LogSessionId): EncoderHandle
}

/** An encoder that a [CodecEncoderSource] created, over its [codec]. */
interface EncoderHandle {
    val codec: MediaCodec
}

/** An export failed, here when no encoder could be created. */
class ExportFailure(message: String?, cause: Throwable?) : Exception(message, cause)
