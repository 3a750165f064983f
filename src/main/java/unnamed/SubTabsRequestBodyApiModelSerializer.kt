/*
 * Converts the sub tab request body to and from a structure with one element, order, whose value
 * is read and written by SubTabsCustomOrderRequestSerializer. The contents list therefore sits one
 * level down; in JSON, for example, {"order":{"contents":["a","b"]}}.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Reads and writes a [SubTabsRequestBodyApiModel]: order, the custom sub tab order (required). */
object SubTabsRequestBodyApiModelSerializer : KSerializer<SubTabsRequestBodyApiModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SubTabsRequestBodyApiModel") {
        // Reuses the nested serializer's descriptor, so the two descriptions cannot drift apart.
        element("order", SubTabsCustomOrderRequestSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): SubTabsRequestBodyApiModel = decoder.decodeStructure(descriptor) {
        // seen gets bit 0 once order has been decoded, and it is passed to the constructor with
        // the value. Absent input gives seen 0 and order null.
        var seen = 0
        var order: SubTabsCustomOrderRequest? = null
        while (true) {
            // An index other than 0 or DECODE_DONE throws instead of being ignored.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { order = decodeSerializableElement(descriptor, 0, SubTabsCustomOrderRequestSerializer); seen = seen or 1 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        SubTabsRequestBodyApiModel(seen, order)
    }

    override fun serialize(encoder: Encoder, value: SubTabsRequestBodyApiModel) = encoder.encodeStructure(descriptor) {
        // order is handed to the nested serializer as is, and that serializer writes the contents
        // list inside it.
        encodeSerializableElement(descriptor, 0, SubTabsCustomOrderRequestSerializer, value.order)
    }
}

/** SubTabsRequestBodyApiModel's companion: its serializer, where kotlinx looks for a Java class's one. */
class SubTabsRequestBodyApiModelCompanion {
    fun serializer(): KSerializer<SubTabsRequestBodyApiModel> = SubTabsRequestBodyApiModelSerializer
}
