/*
 * Converts a RedDot badge to and from a structure with one string element, id. Decoding reads
 * element indices until the decoder reports it is done, then passes RedDot the id and a mask of
 * which elements arrived; encoding writes the id at index 0.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Reads and writes a [RedDot] badge (serial name RED_DOT, as the class gives it): id, required. */
object RedDotSerializer : KSerializer<RedDot> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("RED_DOT") {
        element<String>("id")
    }

    override fun deserialize(decoder: Decoder): RedDot = decoder.decodeStructure(descriptor) {
        // Bit 1 is set once id has been read, so an input without id reaches RedDot with seen 0
        // and id null.
        var seen = 0
        var id: String? = null
        while (true) {
            // Any index other than 0 or DECODE_DONE throws SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 1 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        RedDot(seen, id)
    }

    override fun serialize(encoder: Encoder, value: RedDot) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
    }
}
