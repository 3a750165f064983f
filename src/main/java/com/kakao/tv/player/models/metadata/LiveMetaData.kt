/*
 * Describes a live stream for display and is built the same way as the clip metadata: chained
 * Builder setters, then build() copies each value into mutable properties. Here the link id and
 * ccuCount are strings. Only channelId is numeric, and it defaults to 0.
 */
package com.kakao.tv.player.models.metadata

class LiveMetaData private constructor(builder: Builder) {

    /**
     * Stays null if liveLinkId was never set on the Builder.
     */
    var liveLinkId: String? = builder.liveLinkId
    var coverImageUrl: String? = builder.coverImageUrl
    var title: String? = builder.title
    var channelId: Long = builder.channelId
    var channelImage: String? = builder.channelImage
    var channelName: String? = builder.channelName
    var ccuCount: String? = builder.ccuCount

    class Builder {
        internal var coverImageUrl: String? = null
        internal var title: String? = null

        internal var channelImage: String? = null

        internal var channelName: String? = null
        internal var channelId: Long = 0

        internal var liveLinkId: String? = null

        internal var ccuCount: String? = null

        fun title(title: String?) = apply { this.title = title }

        fun channelImage(channelImage: String?) = apply { this.channelImage = channelImage }

        fun channelName(channelName: String?) = apply { this.channelName = channelName }

        fun ccuCount(ccuCount: String?) = apply { this.ccuCount = ccuCount }

        fun channelId(channelId: Long) = apply { this.channelId = channelId }

        fun coverImageUrl(coverImageUrl: String?) = apply { this.coverImageUrl = coverImageUrl }

        fun liveLinkId(liveLinkId: String?) = apply { this.liveLinkId = liveLinkId }

        /**
         * Each call returns a new instance from the Builder's current values.
         */
        fun build() = LiveMetaData(this)
    }

    companion object {
        /**
         * Lets Java call LiveMetaData.builder() directly.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
