/*
 * Converts a sub tab custom order request to and from a structure with one element, contents,
 * which is a list of strings. The descriptor, deserialize and serialize all refer to that element
 * as index 0, so the three must change together. The companion class at the end hands out this
 * same object, so every caller shares one serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Reads and writes a [SubTabsCustomOrderRequest]: contents, the sub tab ids in the user's order (required). */
object SubTabsCustomOrderRequestSerializer : KSerializer<SubTabsCustomOrderRequest> {
    /**
     * Built once and shared by the descriptor and both directions, so the element's shape is
     * defined in one place.
     */
    private val contentsSerializer = ListSerializer(String.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SubTabsCustomOrderRequest") {
        element("contents", contentsSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): SubTabsCustomOrderRequest = decoder.decodeStructure(descriptor) {
        // seen is a presence mask: bit 0 is set once contents has been decoded. Input without
        // contents reaches the constructor with seen 0 and contents null.
        var seen = 0
        var contents: List<String>? = null
        while (true) {
            // Loops until the decoder reports DECODE_DONE. Any index other than 0 throws
            // SerializationException instead of being skipped.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { contents = decodeSerializableElement(descriptor, 0, contentsSerializer); seen = seen or 1 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The mask goes to the constructor together with the value, so the constructor sees
        // whether contents was present.
        SubTabsCustomOrderRequest(seen, contents)
    }

    override fun serialize(encoder: Encoder, value: SubTabsCustomOrderRequest) = encoder.encodeStructure(descriptor) {
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 0, contentsSerializer, value.contents as List<String>)
    }
}

/** SubTabsCustomOrderRequest's companion: its serializer, where kotlinx looks for a Java class's one. */
class SubTabsCustomOrderRequestCompanion {
    fun serializer(): KSerializer<SubTabsCustomOrderRequest> = SubTabsCustomOrderRequestSerializer
}
