/*
 * Converts Attributes2 to and from kotlinx structured form by hand, with a descriptor of four
 * optional, nullable elements. deserialize takes the elements in whatever order the decoder gives
 * them and records each one it sees as a bit in a mask. It then passes the mask and the values to
 * Attributes2's constructor. serialize writes the four elements in index order, and
 * AttributesCompanion hands out the same object.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Reads and writes a web sub tab's [Attributes2]: iconUrl, allowedWebUrls, isHeaderFixed and badge, in that order, each
 * optional (Attributes2's mask bits 1, 2, 4, 8).
 */
object Attributes2Serializer : KSerializer<Attributes2> {
    /**
     * The descriptor and the read and write paths share these nullable serializers, so each
     * element's descriptor matches what is decoded into it.
     */
    private val stringSerializer = String.serializer().nullable
    private val urlsSerializer = ListSerializer(AllowedWebUrlApiModel.serializer()).nullable
    private val badgeSerializer = BadgeModel.serializer().nullable

    /**
     * Element indexes 0 to 3 here must match the when branches in deserialize and the indexes used
     * in serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Attributes2") {
        element("iconUrl", stringSerializer.descriptor, isOptional = true)
        element("allowedWebUrls", urlsSerializer.descriptor, isOptional = true)
        element("isHeaderFixed", stringSerializer.descriptor, isOptional = true)
        element("badge", badgeSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): Attributes2 = decoder.decodeStructure(descriptor) {
        // An element read as an explicit null still sets its bit, so the mask tells absent from
        // null; input with only iconUrl and badge gives 1 or 8 = 9.
        var seen = 0
        var iconUrl: String? = null
        var allowedWebUrls: List<AllowedWebUrlApiModel>? = null
        var isHeaderFixed: String? = null
        var badge: BadgeModel? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { iconUrl = decodeNullableSerializableElement(descriptor, 0, stringSerializer); seen = seen or 1 }
                1 -> { allowedWebUrls = decodeNullableSerializableElement(descriptor, 1, urlsSerializer); seen = seen or 2 }
                2 -> { isHeaderFixed = decodeNullableSerializableElement(descriptor, 2, stringSerializer); seen = seen or 4 }
                3 -> { badge = decodeNullableSerializableElement(descriptor, 3, badgeSerializer); seen = seen or 8 }
                // Only DECODE_DONE ends the loop; any index outside 0 to 3 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        Attributes2(seen, iconUrl, allowedWebUrls, isHeaderFixed, badge)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Attributes2) = encoder.encodeStructure(descriptor) {
        // All four elements are written, nulls included, and the seen mask is never consulted.
        encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.iconUrl)
        encodeNullableSerializableElement(descriptor, 1, urlsSerializer, value.allowedWebUrls as List<AllowedWebUrlApiModel>?)
        encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.isHeaderFixed)
        encodeNullableSerializableElement(descriptor, 3, badgeSerializer, value.badge)
    }
}

/** Attributes2's companion: its serializer, where kotlinx looks for a Java class's one. */
class AttributesCompanion {
    /**
     * Returns the single shared serializer object, not a new instance.
     */
    fun serializer(): KSerializer<Attributes2> = Attributes2Serializer
}
