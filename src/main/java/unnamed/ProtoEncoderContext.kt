package unnamed

import java.io.IOException
import java.io.OutputStream

/** Writes one kind of value to a [ProtoEncoderContext]. */
fun interface ObjectEncoderBase {
    @Throws(IOException::class)
    fun encode(value: Any, context: ProtoEncoderContext)
}

/** The encoder registered for a class. */
fun interface TypedEncoder : ObjectEncoderBase

/** Where values are encoded: the [stream] and the encoders by class, with [fallbackEncoder] for the others. */
class ProtoEncoderContext(
    @JvmField val stream: OutputStream,
    @JvmField val objectEncoders: Map<*, *>,
    @JvmField val valueEncoders: Map<*, *>,
    @JvmField val fallbackEncoder: TypedEncoder,
)
