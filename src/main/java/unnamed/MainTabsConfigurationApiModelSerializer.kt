/*
 * Handles one optional element, tabs, whose serializer comes from the model's childSerializers.
 * Deserialize records whether tabs appeared in bit 0 of a mask, then passes the mask and the
 * possibly null list to the model's constructor. Serialize always writes tabs.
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
 * Reads and writes a [MainTabsConfigurationApiModel]: tabs (optional, the empty list when absent; its serializer is the
 * model's childSerializers[0]).
 */
object MainTabsConfigurationApiModelSerializer : KSerializer<MainTabsConfigurationApiModel> {
    /**
     * A getter, so childSerializers[0].value is read on every access. The cast is unchecked, so a
     * serializer of another type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    private val tabsSerializer: KSerializer<List<Any?>>
        get() = MainTabsConfigurationApiModel.childSerializers[0].value as KSerializer<List<Any?>>

    /**
     * Built when the object initializes, which is the first point where the getter reaches
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.MainTabsConfigurationApiModel") {
        element("tabs", tabsSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): MainTabsConfigurationApiModel = decoder.decodeStructure(descriptor) {
        var seen = 0
        // When the input has no tabs key, both tabs and seen stay at their start values, null and
        // 0, and go to the constructor that way.
        var tabs: List<Any?>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { tabs = decodeSerializableElement(descriptor, 0, tabsSerializer); seen = seen or 1 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        MainTabsConfigurationApiModel(seen, tabs)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MainTabsConfigurationApiModel) = encoder.encodeStructure(descriptor) {
        // The list is written even when it is empty.
        encodeSerializableElement(descriptor, 0, tabsSerializer, value.tabs as List<Any?>)
    }
}

/** MainTabsConfigurationApiModel's companion: its serializer, where kotlinx looks for a Java class's one. */
class MainTabsConfigurationApiModelCompanion {
    fun serializer(): KSerializer<MainTabsConfigurationApiModel> = MainTabsConfigurationApiModelSerializer
}
