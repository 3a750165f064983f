/*
 * Decodes the five badge strings in whatever order the decoder yields their indexes. Each one is
 * stored at its index and sets that index's bit in a presence mask, and the values and the mask go
 * together to the model's constructor. Serializing writes all five back in descriptor order. The
 * descriptor's element order, the values array and the serialize list must stay aligned, because
 * the index is the only link between them.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
 * Reads and writes a [MainTabBadgeApiModel]: badgeId, badgeUiType, text, textColor and backgroundColor, each optional, in
 * the order of the model's presence bits (no decompiled serializer gives the names: the fields' own).
 */
object MainTabBadgeApiModelSerializer : KSerializer<MainTabBadgeApiModel> {
    /**
     * A single nullable String serializer serves all five elements, so an explicit null decodes to
     * null just as an absent field leaves it.
     */
    private val string = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.MainTabBadgeApiModel") {
        for (name in listOf("badgeId", "badgeUiType", "text", "textColor", "backgroundColor")) {
            element(name, string.descriptor, isOptional = true)
        }
    }

    override fun deserialize(decoder: Decoder): MainTabBadgeApiModel = decoder.decodeStructure(descriptor) {
        // Bit i is set when element i appears, even with a null value. For example, a badge
        // carrying only text and textColor gives bits 2 and 3, so seen is 12.
        var seen = 0
        val values = arrayOfNulls<String>(5)
        while (true) {
            // Any index other than 0..4 or DECODE_DONE throws, including
            // CompositeDecoder.UNKNOWN_NAME.
            when (val index = decodeElementIndex(descriptor)) {
                in 0..4 -> { values[index] = decodeNullableSerializableElement(descriptor, index, string); seen = seen or (1 shl index) }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        MainTabBadgeApiModel(values[0], values[1], values[2], values[3], values[4], seen)
    }

    override fun serialize(encoder: Encoder, value: MainTabBadgeApiModel) = encoder.encodeStructure(descriptor) {
        // Every element is written, nulls included, so whether nulls appear in the output depends
        // on the format's own settings.
        val values = listOf(value.badgeId, value.badgeUiType, value.text, value.textColor, value.backgroundColor)
        values.forEachIndexed { index, text -> encodeNullableSerializableElement(descriptor, index, string, text) }
    }
}

/** MainTabBadgeApiModel's companion: its serializer, where kotlinx looks for a Java class's one. */
class MainTabBadgeApiModelCompanion {
    fun serializer(): KSerializer<MainTabBadgeApiModel> = MainTabBadgeApiModelSerializer
}
