/*
 * Converts a text badge component to and from a structure of four strings: id, text, textColor and
 * backgroundColor, at indices 0 to 3 in both directions. While decoding, it records in a bit mask
 * which elements arrived, and passes that mask to the constructor together with the values.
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

/**
 * Reads and writes a [TextComponent] badge (serial name TEXT, as the class gives it): id, text, textColor,
 * backgroundColor, all four required (the deserializing constructor's mask 15). The element names are the
 * fields' (no serializer text).
 */
object TextComponentSerializer : KSerializer<TextComponent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TEXT") {
        element<String>("id")
        element<String>("text")
        element<String>("textColor")
        element<String>("backgroundColor")
    }

    override fun deserialize(decoder: Decoder): TextComponent = decoder.decodeStructure(descriptor) {
        var seen = 0
        // Indexed by element index, so one branch stores all four values. An entry that was never
        // decoded stays null.
        val values = arrayOfNulls<String>(4)
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // Each index sets its own bit. For example, reading id and textColor gives seen 1
                // or 4 = 5, and all four give 15.
                0, 1, 2, 3 -> { values[index] = decodeStringElement(descriptor, index); seen = seen or (1 shl index) }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The constructor takes id first, then the mask, then text, textColor and backgroundColor,
        // which is not the element order.
        TextComponent(values[0], seen, values[1], values[2], values[3])
    }

    override fun serialize(encoder: Encoder, value: TextComponent) = encoder.encodeStructure(descriptor) {
        // Element id is written from textId. The four writes follow the descriptor's indices.
        encodeStringElement(descriptor, 0, value.textId)
        encodeStringElement(descriptor, 1, value.text)
        encodeStringElement(descriptor, 2, value.textColor)
        encodeStringElement(descriptor, 3, value.backgroundColor)
    }
}
