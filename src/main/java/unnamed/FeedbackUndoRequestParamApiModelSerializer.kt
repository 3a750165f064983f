/*
 * Converts a FeedbackUndoRequestParamApiModel to and from kotlinx.serialization's structured form.
 * The descriptor fixes the element indexes 0 id, 1 operation and 2 type, which both deserialize
 * and serialize use. Decoding reads elements in whatever order the input gives and records a bit
 * for each one seen. The model's constructor receives that bit mask with the values.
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
 * Reads and writes a [FeedbackUndoRequestParamApiModel]: id (required), operation ("DELETE" when absent) and type
 * ("NEGATIVE_FEEDBACK" when absent). The element names are the model's field names (no decompiled descriptor names them).
 */
object FeedbackUndoRequestParamApiModelSerializer : KSerializer<FeedbackUndoRequestParamApiModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.FeedbackUndoRequestParamApiModel") {
        element<String>("id")
        element<String>("operation", isOptional = true)
        element<String>("type", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): FeedbackUndoRequestParamApiModel = decoder.decodeStructure(descriptor) {
        // Bit 1 marks id, 2 operation and 4 type; an input with only id and type gives 5.
        var seen = 0
        var id: String? = null
        var operation: String? = null
        var type: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { operation = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { type = decodeStringElement(descriptor, 2); seen = seen or 4 }
                // DECODE_DONE ends the loop; any index outside 0 to 2 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // id is still null here when the input lacks it; the constructor gets the mask to tell
        // which fields arrived.
        FeedbackUndoRequestParamApiModel(id, seen, operation, type)
    }

    override fun serialize(encoder: Encoder, value: FeedbackUndoRequestParamApiModel) = encoder.encodeStructure(descriptor) {
        // All three elements are written every time, even when they hold their default values.
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.operation)
        encodeStringElement(descriptor, 2, value.type)
    }
}

/** FeedbackUndoRequestParamApiModel's companion: its serializer, where kotlinx looks for a Java class's one. */
class FeedbackUndoRequestParamApiModelCompanion {
    fun serializer(): KSerializer<FeedbackUndoRequestParamApiModel> = FeedbackUndoRequestParamApiModelSerializer
}
