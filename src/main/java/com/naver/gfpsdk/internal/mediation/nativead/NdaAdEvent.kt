package com.naver.gfpsdk.internal.mediation.nativead

/**
 * An interface provides the type and data of a dispatched NDA ad event.
 */
interface NdaAdEvent {

    /**
     * An enum class that defines name of NDA ad event.
     */
    enum class AdEventType {
        AD_CLICKED,
        AD_SLOT_CLICKED,
        AD_MUTED,
        PRIVACY_CLICKED,
        FULL_SCREEN_AD_CLOSED,
        FULL_SCREEN_AD_START,
        FULL_SCREEN_AD_IMPRESSION,
        FULL_SCREEN_AD_COMPLETE,
        MARKUP_AD_LOADED,
        MARKUP_AD_META_CHANGED,
        MARKUP_AD_RESIZED,
        MARKUP_AD_UNLOADED,
        LAZY_RENDER_MEDIA_FAILED;
    }

    companion object AdEventConstants {

        /**
         * Key of the slot index in the additional data.
         */
        const val SLOT_INDEX_KEY: String = "slotIndex"
    }

    /**
     * A functional interface which listens to dispatched NDA ad event.
     */
    fun interface AdEventListener {
        /**
         * As a fun interface, it lets a Kotlin lambda be passed as the listener.
         */
        fun onAdEvent(adEvent: NdaAdEvent)
    }

    /**
     * Additional data of dispatched event which has key and value.
     */
    val data: Map<String, String>

    /**
     * Type of NDA ad event.
     */
    val type: AdEventType
}
