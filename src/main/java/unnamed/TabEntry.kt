package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.serializer

/** One tab of MainTabsConfigurationModel (the element names are MainTabSerializer's). */
data class TabEntry(
    @JvmField val type: MainTabType,
    @JvmField val badge: RawPayload?,
    @JvmField val noticeUrl: String?,
    @JvmField val display: RawExtras?,
    @JvmField val myShoppingUrl: String?,
) {
    /** MainTabSerializer's constructor: bit 0 of seen marks type, the one required element. */
    constructor(seen: Int, type: MainTabType?, badge: RawPayload?, noticeUrl: String?, display: RawExtras?, myShoppingUrl: String?) :
        this(
            type.takeIf { seen and 1 != 0 } ?: throw MissingFieldException("type", MainTabSerializer.INSTANCE.descriptor.serialName),
            badge, noticeUrl, display, myShoppingUrl,
        )

    companion object {
        /** The type's and the badge's serializers (MainTabSerializer's elements 0 and 1), built on first use. */
        @OptIn(InternalSerializationApi::class)
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<MainTabType>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                SealedClassSerializer("unnamed.RawPayload", RawPayload::class, arrayOf(RedDot::class), arrayOf(RedDotSerializer))
            },
        )
    }
}
