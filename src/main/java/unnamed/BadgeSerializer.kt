/*
 * Converts Badge to and from kotlinx structured form by hand, with two non-nullable string
 * elements. deserialize records each element it reads as a bit and passes the mask with the values
 * to Badge's constructor. serialize writes both strings in index order.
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

/** Reads and writes a [Badge]: text and badgeId, both required (Badge's constructor checks the seen bits). */
object BadgeSerializer : KSerializer<Badge> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Badge") {
        element<String>("text")
        element<String>("badgeId")
    }

    override fun deserialize(decoder: Decoder): Badge = decoder.decodeStructure(descriptor) {
        // text sets bit 1 and badgeId sets bit 2, so a complete badge gives 3 and one without
        // badgeId gives 1.
        var seen = 0
        var text: String? = null
        var badgeId: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { text = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { badgeId = decodeStringElement(descriptor, 1); seen = seen or 2 }
                // Only DECODE_DONE ends the loop; any other index outside 0 and 1 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        Badge(seen, text, badgeId)
    }

    override fun serialize(encoder: Encoder, value: Badge) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.text)
        encodeStringElement(descriptor, 1, value.badgeId)
    }
}

/** Badge's companion. */
class BadgeCompanion
