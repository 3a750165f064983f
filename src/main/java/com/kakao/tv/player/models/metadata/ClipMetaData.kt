/*
 * Describes a clip for display. Values are set on a Builder through chained methods that each
 * return the same Builder. build() then hands the Builder to the private constructor, which copies
 * every field once into mutable properties. Changing the Builder afterwards leaves built instances
 * untouched, and unset ids and counts stay 0 while unset strings stay null.
 */
package com.kakao.tv.player.models.metadata

/**
 * Private, so instances come only from Builder.build().
 */
class ClipMetaData private constructor(builder: Builder) {

    /**
     * A 0 here can mean clipId was never set on the Builder.
     */
    var clipId: Long = builder.clipId
    var clipLinkId: Long = builder.clipLinkId
    var coverImageUrl: String? = builder.coverImageUrl
    var title: String? = builder.title
    var playCount: Long = builder.playCount
    var commentCount: Long = builder.commentCount
    var channelId: Long = builder.channelId
    var channelName: String? = builder.channelName
    var createTime: String? = builder.createTime

    class Builder {
        internal var coverImageUrl: String? = null
        internal var title: String? = null
        internal var playCount: Long = 0
        internal var createTime: String? = null
        internal var commentCount: Long = 0

        internal var channelName: String? = null
        internal var channelId: Long = 0
        internal var clipId: Long = 0

        internal var clipLinkId: Long = 0

        fun title(title: String?) = apply { this.title = title }

        fun playCount(playCount: Long) = apply { this.playCount = playCount }

        fun createTime(createTime: String?) = apply { this.createTime = createTime }

        fun commentCount(commentCount: Long) = apply { this.commentCount = commentCount }

        fun channelName(channelName: String?) = apply { this.channelName = channelName }

        fun channelId(channelId: Long) = apply { this.channelId = channelId }

        fun clipId(clipId: Long) = apply { this.clipId = clipId }

        fun clipLinkId(clipLinkId: Long) = apply { this.clipLinkId = clipLinkId }

        fun coverImageUrl(coverImageUrl: String?) = apply { this.coverImageUrl = coverImageUrl }

        /**
         * Each call makes a new instance from the current values, so one Builder can be reused.
         */
        fun build() = ClipMetaData(this)
    }

    companion object {
        /**
         * Lets Java write ClipMetaData.builder() without going through Companion.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
