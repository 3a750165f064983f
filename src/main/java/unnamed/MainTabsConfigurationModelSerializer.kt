/*
 * Handles two elements: tabs, which the descriptor marks required, and shoppingTabTitle, which is
 * optional. Deserialize records each element it meets as a bit in a mask (1 for tabs, 2 for the
 * title). It does not enforce the required element itself and hands the mask, title and tabs to
 * the model's constructor. Serialize writes both elements, the title even when null.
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
 * Reads and writes a [MainTabsConfigurationModel]: tabs (required; its serializer is the model's $childSerializers[0]) and
 * shoppingTabTitle (optional: the model derives it from the Shopping tab when absent).
 */
object MainTabsConfigurationModelSerializer : KSerializer<MainTabsConfigurationModel> {
    /**
     * The model's member is named $childSerializers, so it is quoted with backticks; it is read
     * afresh on every access.
     */
    @Suppress("UNCHECKED_CAST")
    private val tabsSerializer: KSerializer<List<Any?>>
        get() = MainTabsConfigurationModel.`$childSerializers`[0].value as KSerializer<List<Any?>>

    private val titleSerializer = String.serializer().nullable

    /**
     * The serial name is the model's full package name, unlike the unnamed prefix that the API
     * model's descriptor uses.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("net.daum.android.daum.core.model.main.configuration.maintabs.MainTabsConfigurationModel") {
            // Required only in the descriptor; deserialize does not check it and leaves its
            // presence to bit 0 of seen.
            element("tabs", tabsSerializer.descriptor)
            element("shoppingTabTitle", titleSerializer.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): MainTabsConfigurationModel = decoder.decodeStructure(descriptor) {
        var seen = 0
        var tabs: List<Any?>? = null
        var title: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { tabs = decodeSerializableElement(descriptor, 0, tabsSerializer); seen = seen or 1 }
                // For example, input with both keys gives seen 3, and input with tabs alone gives
                // 1, with title left null.
                1 -> { title = decodeNullableSerializableElement(descriptor, 1, titleSerializer); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The constructor takes the title before the tabs, the reverse of the descriptor's order.
        MainTabsConfigurationModel(seen, title, tabs)
    }

    override fun serialize(encoder: Encoder, value: MainTabsConfigurationModel) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, tabsSerializer, value.tabs)
        // The title is written even when null, in which case the format's null settings decide the
        // output.
        encodeNullableSerializableElement(descriptor, 1, titleSerializer, value.shoppingTabTitle)
    }
}

/** MainTabsConfigurationModel's companion: its serializer, where kotlinx looks for a Java class's one. */
class MainTabsConfigurationModelCompanion {
    fun serializer(): KSerializer<MainTabsConfigurationModel> = MainTabsConfigurationModelSerializer
}
