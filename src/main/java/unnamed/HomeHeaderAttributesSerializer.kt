/*
 * Decodes a HomeHeaderAttributes by looping over the element indices the decoder reports, noting
 * in a bit mask which elements appeared, and passes that mask with the decoded value to the
 * model's constructor.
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

/**
 * Reads and writes a [HomeHeaderAttributes]: nodes (optional, the empty list when absent; its serializer is the model's
 * $childSerializers[0]).
 */
object HomeHeaderAttributesSerializer : KSerializer<HomeHeaderAttributes> {
    /**
     * A getter, so each use reads the model's lazy entry through .value instead of keeping a copy
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    private val nodesSerializer: KSerializer<List<Any?>>
        get() = HomeHeaderAttributes.`$childSerializers`[0].value as KSerializer<List<Any?>>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.HomeHeaderAttributes") {
        element("nodes", nodesSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): HomeHeaderAttributes = decoder.decodeStructure(descriptor) {
        var seen = 0
        var nodes: List<Any?>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // Bit 1 records that nodes was present; for input {} the loop ends at once and the
                // constructor gets 0 and null, leaving the default to it.
                0 -> { nodes = decodeSerializableElement(descriptor, 0, nodesSerializer); seen = seen or 1 }
                // Any index other than 0 or the end marker throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        HomeHeaderAttributes(seen, nodes)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: HomeHeaderAttributes) = encoder.encodeStructure(descriptor) {
        // Written even when it is the empty list.
        encodeSerializableElement(descriptor, 0, nodesSerializer, value.nodes as List<Any?>)
    }
}
