/*
 * Holds clip metadata assembled through a fluent Builder whose setters each store one value and
 * return the same Builder for chaining. build passes the Builder to the private constructor, whose
 * init block copies every field, so the new object reflects the Builder at that moment and later
 * setter calls don't reach it. Fields never set keep the Builder defaults: 0 for numbers, false
 * for flags and null for strings. The properties remain var, so a built instance can still be
 * changed afterwards.
 */
package com.kakao.tv.player.model.metadata

/**
 * Private, so instances come only from Builder.build.
 */
class ClipMetaData private constructor(builder: Builder) {
    var clipId: Long
    var clipLinkId: Long

    /**
     * 동영상 섬네일 이미지 주소
     */
    var coverImageUrl: String?

    /**
     * 동영상 제목
     */
    var title: String?

    /**
     * 누적 재생수
     */
    var playCount: Long

    /**
     * 댓글 개수
     */
    var commentCount: Long

    /**
     * 채널 ID
     */
    var channelId: Long
    var channelName: String?
    var createTime: String?
    var shouldHideInKakaoTV: Boolean

    /**
     * HD 레이블 노출 가능성 있음
     */
    var shouldShowHDLabel: Boolean
    var isPaidProductPlacementNotify: Boolean
    var firstFrameThumbnail: String?
    var nextItemUrl: String?

    init {
        // Assigning each property here meets Kotlin's definite-initialization rule for the
        // non-null Long and Boolean properties declared without initializers.
        clipId = builder.clipId
        clipLinkId = builder.clipLinkId
        coverImageUrl = builder.coverImageUrl
        title = builder.title
        playCount = builder.playCount
        commentCount = builder.commentCount
        channelId = builder.channelId
        channelName = builder.channelName
        createTime = builder.createTime
        shouldHideInKakaoTV = builder.shouldHideInKakaoTV
        shouldShowHDLabel = builder.shouldShowHDLabel
        isPaidProductPlacementNotify = builder.isPaidProductPlacementNotify
        firstFrameThumbnail = builder.firstFrameThumbnail
        nextItemUrl = builder.nextItemUrl
    }

    /**
     * Fields are internal so the enclosing constructor can read them, while code outside the
     * module must use the setters.
     */
    class Builder {
        /**
         * build checks nothing, so an id that was never set arrives in the built object as 0.
         */
        internal var clipId: Long = 0
        internal var clipLinkId: Long = 0
        internal var coverImageUrl: String? = null
        internal var title: String? = null
        internal var playCount: Long = 0
        internal var commentCount: Long = 0
        internal var channelId: Long = 0
        internal var channelName: String? = null
        internal var createTime: String? = null
        internal var shouldHideInKakaoTV: Boolean = false
        internal var shouldShowHDLabel: Boolean = false
        internal var isPaidProductPlacementNotify: Boolean = false
        internal var firstFrameThumbnail: String? = null
        internal var nextItemUrl: String? = null
        fun clipId(clipId: Long): Builder {
            this.clipId = clipId
            return this
        }

        fun clipLinkId(clipLinkId: Long): Builder {
            this.clipLinkId = clipLinkId
            return this
        }

        /**
         * Nullable setters accept null, which clears any value set earlier.
         */
        fun coverImageUrl(coverImageUrl: String?): Builder {
            this.coverImageUrl = coverImageUrl
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun playCount(playCount: Long): Builder {
            this.playCount = playCount
            return this
        }

        fun commentCount(commentCount: Long): Builder {
            this.commentCount = commentCount
            return this
        }

        fun channelId(channelId: Long): Builder {
            this.channelId = channelId
            return this
        }

        fun channelName(channelName: String?): Builder {
            this.channelName = channelName
            return this
        }

        fun createTime(createTime: String?): Builder {
            this.createTime = createTime
            return this
        }

        fun shouldHideInKakaoTV(shouldHideInKakaoTV: Boolean): Builder {
            this.shouldHideInKakaoTV = shouldHideInKakaoTV
            return this
        }

        fun shouldShowHDLabel(shouldShowHDLabel: Boolean): Builder {
            this.shouldShowHDLabel = shouldShowHDLabel
            return this
        }

        fun isPaidProductPlacementNotify(isPaidProductPlacementNotify: Boolean): Builder {
            this.isPaidProductPlacementNotify = isPaidProductPlacementNotify
            return this
        }

        fun firstFrameThumbnail(firstFrameThumbnail: String?): Builder {
            this.firstFrameThumbnail = firstFrameThumbnail
            return this
        }

        fun nextItemUrl(nextItemUrl: String?): Builder {
            this.nextItemUrl = nextItemUrl
            return this
        }

        /**
         * Each call creates a new instance, so one Builder can produce several independent
         * objects, each holding the values current at that call.
         */
        fun build(): ClipMetaData {
            return ClipMetaData(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
