package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Reads and writes a web sub tab ([WebUiTypeResolver]'s "WEB" branch): tabKey and displayType required, tab optional.
 * No file gives the web sub tab's JSON: the element names are the fields' own. errorInfo is not written (a decoded
 * tab carries none).
 */
object WebSubTabResultSerializer : KSerializer<WebSubTabResult> {
    private val tabSerializer = WebSubTabContentSerializer.nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.WebSubTabResult") {
        element<String>("tabKey")
        element<String>("displayType")
        element("tab", tabSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): WebSubTabResult = decoder.decodeStructure(descriptor) {
        var tabKey: String? = null
        var displayType: String? = null
        var tab: WebSubTabContent? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> tabKey = decodeStringElement(descriptor, 0)
                1 -> displayType = decodeStringElement(descriptor, 1)
                2 -> tab = decodeNullableSerializableElement(descriptor, 2, tabSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        WebSubTabResult(
            tabKey ?: throw SerializationException("Field 'tabKey' is required"),
            displayType ?: throw SerializationException("Field 'displayType' is required"),
            tab,
        )
    }

    override fun serialize(encoder: Encoder, value: WebSubTabResult) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.getKey())
        encodeStringElement(descriptor, 1, value.displayType)
        encodeNullableSerializableElement(descriptor, 2, tabSerializer, value.tab)
    }
}

/** A web sub tab's page: content (as [Attributes2Serializer] reads it) and webLink's url, both required. */
private object WebSubTabContentSerializer : KSerializer<WebSubTabContent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.WebSubTabContent") {
        element("content", Attributes2Serializer.descriptor)
        element("webLink", WebLinkSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): WebSubTabContent = decoder.decodeStructure(descriptor) {
        var content: Attributes2? = null
        var webLink: WebLinkApiModel? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> content = decodeSerializableElement(descriptor, 0, Attributes2Serializer)
                1 -> webLink = decodeSerializableElement(descriptor, 1, WebLinkSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        WebSubTabContent(
            content ?: throw SerializationException("Field 'content' is required"),
            webLink ?: throw SerializationException("Field 'webLink' is required"),
        )
    }

    override fun serialize(encoder: Encoder, value: WebSubTabContent) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, Attributes2Serializer, value.content)
        encodeSerializableElement(descriptor, 1, WebLinkSerializer, value.webLink)
    }
}

/** A web sub tab's link: url, required. */
private object WebLinkSerializer : KSerializer<WebLinkApiModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.WebLinkApiModel") {
        element<String>("url")
    }

    override fun deserialize(decoder: Decoder): WebLinkApiModel = decoder.decodeStructure(descriptor) {
        var url: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> url = decodeStringElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        WebLinkApiModel(url ?: throw SerializationException("Field 'url' is required"))
    }

    override fun serialize(encoder: Encoder, value: WebLinkApiModel) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.url)
    }
}
