/*
 * Converts one main tab of the configuration to and from a structure with four elements, each of
 * them optional and nullable. Decoding keeps whatever elements arrive and leaves the rest null. It
 * keeps no presence mask, since nothing is required. Serializing writes all four elements in the
 * same index order the descriptor declares, so the descriptor and both directions must stay
 * aligned when an element is added.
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
 * Reads and writes a main tab of the api's configuration ([TabState2]): key, uiType, attributes and display, each optional
 * (no decompiled serializer gives the names: the fields' own, as the model's toString prints them). A decoded tab has no
 * throwable.
 */
object TabSerializer : KSerializer<TabState2> {
    /**
     * Each element serializer is wrapped in nullable, so an explicit null in the input decodes to
     * null instead of failing.
     */
    private val string = String.serializer().nullable
    private val attributes = TabAttributes.serializer().nullable
    private val display = TabDisplay.serializer().nullable

    /**
     * isOptional lets a decoder accept input that lacks any of these keys. The indices 0 to 3
     * declared here are the ones deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.TabState2") {
        element("key", string.descriptor, isOptional = true)
        element("uiType", string.descriptor, isOptional = true)
        element("attributes", attributes.descriptor, isOptional = true)
        element("display", display.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): TabState2 = decoder.decodeStructure(descriptor) {
        // Every local starts at null, so a missing element stays null. For example, input with
        // only key and display gives a tab whose uiType and attributes are null.
        var key: String? = null
        var uiType: String? = null
        var tabAttributes: TabAttributes? = null
        var tabDisplay: TabDisplay? = null
        while (true) {
            // Reads elements in whatever order the decoder reports them until DECODE_DONE. Any
            // other index throws SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> key = decodeNullableSerializableElement(descriptor, 0, string)
                1 -> uiType = decodeNullableSerializableElement(descriptor, 1, string)
                2 -> tabAttributes = decodeNullableSerializableElement(descriptor, 2, attributes)
                3 -> tabDisplay = decodeNullableSerializableElement(descriptor, 3, display)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The throwable slot is always null for a tab built here, whatever the input held.
        TabState2(key, uiType, tabAttributes, tabDisplay, null, 0)
    }

    override fun serialize(encoder: Encoder, value: TabState2) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, string, value.key)
        encodeNullableSerializableElement(descriptor, 1, string, value.uiType)
        encodeNullableSerializableElement(descriptor, 2, attributes, value.attributes)
        encodeNullableSerializableElement(descriptor, 3, display, value.display)
    }
}

/** TabState2's companion: its serializer, where kotlinx looks for a Java class's one. */
class TabSerializerProvider {
    /**
     * Returns the singleton object, so every lookup shares one serializer instance.
     */
    fun serializer(): KSerializer<TabState2> = TabSerializer
}
