/*
 * Describes a feed slot and its nested video item, header, buttons, links and tags as
 * immutable-by-default data classes. Moshi-generated adapters build them from JSON, and every
 * class implements Parcelable so the whole tree can be written to and rebuilt from an Android
 * Parcel. Writing walks the tree depth first: each writeToParcel writes its own fields and then
 * calls the children's writeToParcel inline, and each CREATOR reads the fields back in the same
 * order. A nullable nested object, Boolean or Long is preceded by an int flag (0 absent, 1
 * present), while strings and the externally defined Parcelables carry their own null marker.
 * Adding, removing or reordering a field on only one side shifts every later read, so each writer
 * and its CREATOR must change together.
 */
package com.kakao.tv.shortform.data.model

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.model.enums.ClipStatus
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonClass

/**
 * Top-level slot. slotType and item are the only non-null properties, so the generated Moshi
 * adapter rejects JSON that lacks either one. They are also the first two values in the parcel and
 * carry no presence flag. Every other property is optional and may be null both after JSON parsing
 * and after unparcelling.
 */
@JsonClass(generateAdapter = true)
data class Slot(
    val slotType: String,
    val item: MetaData,
    val header: Header?,
    val isContinuousPlay: Boolean?,
    val swipeHint: String?,
    val sourceType: String?,
    val readyNPlay: KatzReadyNPlay?,
    val navigationButton: NavigationButton?,
    val isClearMode: Boolean?,
    val isSeekingDisabled: Boolean?,
    val isLastShortSlotInFeed: Boolean?,
    val recommendLinkData: LinkData?,
    val _links: Links?,
) : Parcelable {
    
    /**
     * Short text bubble attached to a video item through MetaData.commentBubble. Both fields are
     * required, so its parcel form is just one string followed by one int, with no flags.
     */
    @JsonClass(generateAdapter = true)
    data class CommentBubble(
        val content: String,
        val showDurationRatio: Int,
    ) : Parcelable {
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommentBubble> = object : Parcelable.Creator<CommentBubble> {
                override fun createFromParcel(parcel: Parcel): CommentBubble {
                    // The !! holds because writeToParcel only ever writes the non-null content. A
                    // parcel laid out differently would throw a NullPointerException here instead
                    // of yielding a half-built bubble.
                    return CommentBubble(parcel.readString()!!, parcel.readInt())
                }
                
                override fun newArray(size: Int): Array<CommentBubble?> {
                    return arrayOfNulls(size)
                }
            }
        }
        
        /**
         * Returns 0 because no file descriptors are written. Every describeContents in this tree
         * returns 0 for the same reason.
         */
        override fun describeContents(): Int {
            return 0
        }
        
        /**
         * Writes content before showDurationRatio, which is exactly the order createFromParcel
         * reads them. For example, ("hi", 30) becomes the string "hi" followed by the int 30.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            dest.writeInt(showDurationRatio)
        }
    }
    
    /**
     * One video item of a slot. Nearly every property is nullable, so the JSON may omit any of
     * them. likeCount is a var, so it can change after construction, and it is parcelled with
     * whatever value it holds at write time. The parcel layout of this class is the longest in the
     * tree, and its CREATOR and writeToParcel must stay field-for-field in step.
     */
    @JsonClass(generateAdapter = true)
    data class MetaData(
        val videoId: String?,
        val channelId: String?,
        val createTime: String?,
        val reserveTime: String?,
        val videoType: VideoType?,
        val title: String?,
        val playCount: Long?,
        var likeCount: Long?,
        val thumbnailUrl: String?,
        val firstFrameThumbnailUrl: String?,
        val durationSec: Long?,
        val durationText: String?,
        val videoUrl: String?,
        val isOpen: Boolean?,
        val status: ClipStatus?,
        val videoShare: KakaoLinkMeta?,
        val channelProfileUrl: String?,
        val channelUrl: String?,
        val channelName: String?,
        val channelLinkData: ChannelLinkData?,
        val videoLinkData: VideoLinkData?,
        val like: Like?,
        val subscription: Subscription?,
        val comment: Comment?,
        val commentCount: Long?,
        val actionButtons: List<ActionButton>?,
        val brandContentButton: BrandContentButton?,
        val feedbackData: FeedbackData?,
        val tags: List<Tag>?,
        val videoResolution: VideoResolution?,
        val putAdMark: Boolean?,
        val commentBubble: CommentBubble?,
        val adUnitID: String?,
        val isVisible: Boolean?,
        val imageDurationMillis: Long?,
    ) : Parcelable {
        
        /**
         * Optional branded button. Both strings may be null. Parcel.writeString records null
         * itself and readString returns it, so this class needs no presence flags.
         */
        @JsonClass(generateAdapter = true)
        data class BrandContentButton(
            val buttonText: String?,
            val landingUrl: String?,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BrandContentButton> =
                    object : Parcelable.Creator<BrandContentButton> {
                        override fun createFromParcel(parcel: Parcel): BrandContentButton {
                            return BrandContentButton(parcel.readString(), parcel.readString())
                        }
                        
                        override fun newArray(size: Int): Array<BrandContentButton?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(buttonText)
                dest.writeString(landingUrl)
            }
        }
        
        /**
         * Button shown on a video item. It holds four optional strings and an optional Content,
         * and only the Content needs a presence flag in the parcel.
         */
        @JsonClass(generateAdapter = true)
        data class ActionButton(
            val actionType: String?,
            val iconType: String?,
            val viewType: String?,
            val sourceType: String?,
            val item: Content?,
        ) : Parcelable {
            
            /**
             * Text, landing target and tracking value of an action button. It is written as three
             * nullable strings in declaration order.
             */
            @JsonClass(generateAdapter = true)
            data class Content(
                val buttonText: String?,
                val landingUrl: String?,
                val clickTrackingParam: String?,
            ) : Parcelable {
                
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
                        override fun createFromParcel(parcel: Parcel): Content {
                            return Content(parcel.readString(), parcel.readString(), parcel.readString())
                        }
                        
                        override fun newArray(size: Int): Array<Content?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
                
                override fun describeContents(): Int {
                    return 0
                }
                
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(buttonText)
                    dest.writeString(landingUrl)
                    dest.writeString(clickTrackingParam)
                }
            }
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ActionButton> = object : Parcelable.Creator<ActionButton> {
                    override fun createFromParcel(parcel: Parcel): ActionButton {
                        // Reads the four strings in the order writeToParcel wrote them, then the
                        // presence int. A nonzero int means the Content fields follow inline and
                        // are read by Content.CREATOR directly, so no class name sits in the
                        // stream.
                        return ActionButton(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) Content.CREATOR.createFromParcel(parcel) else null
                        )
                    }
                    
                    override fun newArray(size: Int): Array<ActionButton?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            /**
             * The field order here defines the layout that the CREATOR above reads. For example, a
             * button with item = null becomes four strings followed by a single 0. With an item,
             * it becomes four strings, a 1, and then three more strings.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(actionType)
                dest.writeString(iconType)
                dest.writeString(viewType)
                dest.writeString(sourceType)
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        
        /**
         * Comment settings of a video. Both fields are non-null, so the parcel form is one int for
         * the Boolean followed by one long, with no flags.
         */
        @JsonClass(generateAdapter = true)
        data class Comment(
            val isVisible: Boolean,
            val postKey: Long,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
                    override fun createFromParcel(parcel: Parcel): Comment {
                        // Any nonzero int reads back as true. The writer only ever emits 1 or 0.
                        return Comment(parcel.readInt() != 0, parcel.readLong())
                    }
                    
                    override fun newArray(size: Int): Array<Comment?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isVisible) 1 else 0)
                dest.writeLong(postKey)
            }
        }
        
        /**
         * Channel subscription state of a video. Inside this class, Links resolves to the nested
         * Subscription.Links, not Slot.Links, because Kotlin looks up a nested name in the nearest
         * enclosing class first.
         */
        @JsonClass(generateAdapter = true)
        data class Subscription(
            val isSubscribed: Boolean,
            val channelId: String?,
            val shouldHide: Boolean,
            val _links: Links?,
        ) : Parcelable {
            
            /**
             * Holds only the nullable subscribe string, so its parcel form is a single string.
             */
            @JsonClass(generateAdapter = true)
            data class Links(
                val subscribe: String?,
            ) : Parcelable {
                
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                        override fun createFromParcel(parcel: Parcel): Links {
                            return Links(parcel.readString())
                        }
                        
                        override fun newArray(size: Int): Array<Links?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
                
                override fun describeContents(): Int {
                    return 0
                }
                
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(subscribe)
                }
            }
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
                    override fun createFromParcel(parcel: Parcel): Subscription {
                        // Reads in the writer's order: Boolean, channelId, Boolean, then the
                        // flagged Links. For example, Subscription(true, "c", false, null) is read
                        // back from the sequence 1, "c", 0, 0.
                        return Subscription(
                            parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readInt() != 0,
                            if (parcel.readInt() != 0) Links.CREATOR.createFromParcel(parcel) else null
                        )
                    }
                    
                    override fun newArray(size: Int): Array<Subscription?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isSubscribed) 1 else 0)
                dest.writeString(channelId)
                dest.writeInt(if (shouldHide) 1 else 0)
                // The presence flag for _links lets the reader tell an absent Links from one whose
                // subscribe string is null. In the first case the stream holds a 0; in the second
                // it holds a 1 followed by a null string.
                if (_links == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    _links.writeToParcel(dest, flags)
                }
            }
        }
        
        /**
         * Like state of a video. checkLike is a var, so it can change after construction, and
         * writeToParcel stores whatever value it has at that moment. Links here resolves to the
         * nested Like.Links.
         */
        @JsonClass(generateAdapter = true)
        data class Like(
            var checkLike: Boolean,
            val _links: Links?,
        ) : Parcelable {
            
            /**
             * Holds the two nullable strings unlike and like, written in that order.
             */
            @JsonClass(generateAdapter = true)
            data class Links(
                val unlike: String?,
                val like: String?,
            ) : Parcelable {
                
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                        override fun createFromParcel(parcel: Parcel): Links {
                            return Links(parcel.readString(), parcel.readString())
                        }
                        
                        override fun newArray(size: Int): Array<Links?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
                
                override fun describeContents(): Int {
                    return 0
                }
                
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(unlike)
                    dest.writeString(like)
                }
            }
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Like> = object : Parcelable.Creator<Like> {
                    override fun createFromParcel(parcel: Parcel): Like {
                        // Reads the Boolean int first, then the presence flag for Links. For
                        // example, Like(true, null) is read back from the two ints 1, 0.
                        return Like(
                            parcel.readInt() != 0,
                            if (parcel.readInt() != 0) Links.CREATOR.createFromParcel(parcel) else null
                        )
                    }
                    
                    override fun newArray(size: Int): Array<Like?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (checkLike) 1 else 0)
                if (_links == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    _links.writeToParcel(dest, flags)
                }
            }
        }
        
        /**
         * Channel link target with two nullable strings, id then params, which need no flags.
         */
        @JsonClass(generateAdapter = true)
        data class ChannelLinkData(
            val id: String?,
            val params: String?,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ChannelLinkData> = object : Parcelable.Creator<ChannelLinkData> {
                    override fun createFromParcel(parcel: Parcel): ChannelLinkData {
                        return ChannelLinkData(parcel.readString(), parcel.readString())
                    }
                    
                    override fun newArray(size: Int): Array<ChannelLinkData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(params)
            }
        }
        
        /**
         * Link parameters for a video. The same type is reused by Tag.linkData, so a change to its
         * layout affects both MetaData and Tag parcels.
         */
        @JsonClass(generateAdapter = true)
        data class VideoLinkData(
            val params: String?,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VideoLinkData> = object : Parcelable.Creator<VideoLinkData> {
                    override fun createFromParcel(parcel: Parcel): VideoLinkData {
                        return VideoLinkData(parcel.readString())
                    }
                    
                    override fun newArray(size: Int): Array<VideoLinkData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(params)
            }
        }
        
        /**
         * Tag on a video item with an optional string, an optional link and an optional Boolean.
         * The nullable Boolean costs two ints in the parcel.
         */
        @JsonClass(generateAdapter = true)
        data class Tag(val value: String?, val linkData: VideoLinkData?, val isShortsViewLink: Boolean?) :
            Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
                    override fun createFromParcel(parcel: Parcel): Tag {
                        // The third argument reads the presence flag first and the value only when
                        // the flag is nonzero. For example, Tag("x", null, true) is read back from
                        // the sequence "x", 0, 1, 1.
                        return Tag(
                            parcel.readString(),
                            if (parcel.readInt() != 0) VideoLinkData.CREATOR.createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                        )
                    }
                    
                    override fun newArray(size: Int): Array<Tag?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(value)
                if (linkData == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    linkData.writeToParcel(dest, flags)
                }
                // A nullable Boolean cannot be stored as a single 0/1 int without losing null. It
                // is therefore written as a presence int followed, only when present, by the 1/0
                // value.
                if (isShortsViewLink == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isShortsViewLink) 1 else 0)
                }
            }
        }
        
        /**
         * Pixel size of a video. Both ints are required, so the parcel form is width followed by
         * height, with no flags.
         */
        @JsonClass(generateAdapter = true)
        data class VideoResolution(
            val width: Int,
            val height: Int,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VideoResolution> = object : Parcelable.Creator<VideoResolution> {
                    override fun createFromParcel(parcel: Parcel): VideoResolution {
                        return VideoResolution(parcel.readInt(), parcel.readInt())
                    }
                    
                    override fun newArray(size: Int): Array<VideoResolution?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(width)
                dest.writeInt(height)
            }
        }
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaData> = object : Parcelable.Creator<MetaData> {
                // Reads fields strictly in writeToParcel order. Enums arrive as their constant
                // name and are rebuilt with valueOf, which throws IllegalArgumentException if the
                // name no longer exists. videoShare and feedbackData are read with readParcelable,
                // which uses MetaData's class loader to resolve the class name stored in the
                // stream.
                override fun createFromParcel(parcel: Parcel): MetaData {
                    return MetaData(
                        videoId = parcel.readString(),
                        channelId = parcel.readString(),
                        createTime = parcel.readString(),
                        reserveTime = parcel.readString(),
                        videoType = if (parcel.readInt() != 0) VideoType.valueOf(parcel.readString()!!) else null,
                        title = parcel.readString(),
                        playCount = if (parcel.readInt() != 0) parcel.readLong() else null,
                        likeCount = if (parcel.readInt() != 0) parcel.readLong() else null,
                        thumbnailUrl = parcel.readString(),
                        firstFrameThumbnailUrl = parcel.readString(),
                        durationSec = if (parcel.readInt() != 0) parcel.readLong() else null,
                        durationText = parcel.readString(),
                        videoUrl = parcel.readString(),
                        isOpen = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        status = if (parcel.readInt() != 0) ClipStatus.valueOf(parcel.readString()!!) else null,
                        videoShare = parcel.readParcelable(MetaData::class.java.classLoader),
                        channelProfileUrl = parcel.readString(),
                        channelUrl = parcel.readString(),
                        channelName = parcel.readString(),
                        channelLinkData = if (parcel.readInt() != 0) ChannelLinkData.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        videoLinkData = if (parcel.readInt() != 0) VideoLinkData.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        like = if (parcel.readInt() != 0) Like.CREATOR.createFromParcel(parcel) else null,
                        subscription = if (parcel.readInt() != 0) Subscription.CREATOR.createFromParcel(parcel) else null,
                        comment = if (parcel.readInt() != 0) Comment.CREATOR.createFromParcel(parcel) else null,
                        commentCount = if (parcel.readInt() != 0) parcel.readLong() else null,
                        actionButtons = if (parcel.readInt() != 0) {
                            // The element count precedes the elements, and the ArrayList is
                            // presized to it. A list that was empty when written comes back as an
                            // empty list (flag 1, size 0), not as null.
                            val size = parcel.readInt()
                            val list = ArrayList<ActionButton>(size)
                            for (i in 0 until size) {
                                list.add(ActionButton.CREATOR.createFromParcel(parcel))
                            }
                            list
                        } else null,
                        brandContentButton = if (parcel.readInt() != 0) BrandContentButton.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        feedbackData = parcel.readParcelable(MetaData::class.java.classLoader),
                        tags = if (parcel.readInt() != 0) {
                            // Same layout as actionButtons: flag, count, then each Tag written
                            // inline. For example, two tags arrive as 1, 2, tag0 fields, tag1
                            // fields.
                            val size = parcel.readInt()
                            val list = ArrayList<Tag>(size)
                            for (i in 0 until size) {
                                list.add(Tag.CREATOR.createFromParcel(parcel))
                            }
                            list
                        } else null,
                        videoResolution = if (parcel.readInt() != 0) VideoResolution.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        putAdMark = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        commentBubble = if (parcel.readInt() != 0) CommentBubble.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        adUnitID = parcel.readString(),
                        isVisible = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        imageDurationMillis = if (parcel.readInt() != 0) parcel.readLong() else null
                    )
                }
                
                override fun newArray(size: Int): Array<MetaData?> {
                    return arrayOfNulls(size)
                }
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        /**
         * Mirrors the CREATOR above field for field. Each nullable Long, Boolean, enum or nested
         * class is guarded by a 0/1 flag, while strings are written directly because writeString
         * handles null itself.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(videoId)
            dest.writeString(channelId)
            dest.writeString(createTime)
            dest.writeString(reserveTime)
            // Enums are stored by name rather than ordinal, so reordering the constants does not
            // change what is read back, but renaming a constant does.
            if (videoType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(videoType.name)
            }
            dest.writeString(title)
            if (playCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(playCount)
            }
            // likeCount is a var member, so Kotlin cannot smart-cast it after the null check. That
            // is why the !! is needed even though the check has just passed.
            if (likeCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(likeCount!!)
            }
            dest.writeString(thumbnailUrl)
            dest.writeString(firstFrameThumbnailUrl)
            if (durationSec == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(durationSec)
            }
            dest.writeString(durationText)
            dest.writeString(videoUrl)
            if (isOpen == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isOpen) 1 else 0)
            }
            if (status == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(status.name)
            }
            // writeParcelable stores the object's class name and data, or a null marker when
            // videoShare is null. The reader therefore needs no separate flag and calls
            // readParcelable at the matching position.
            dest.writeParcelable(videoShare, flags)
            dest.writeString(channelProfileUrl)
            dest.writeString(channelUrl)
            dest.writeString(channelName)
            if (channelLinkData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                channelLinkData.writeToParcel(dest, flags)
            }
            if (videoLinkData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                videoLinkData.writeToParcel(dest, flags)
            }
            if (like == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                like.writeToParcel(dest, flags)
            }
            if (subscription == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                subscription.writeToParcel(dest, flags)
            }
            if (comment == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                comment.writeToParcel(dest, flags)
            }
            if (commentCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(commentCount)
            }
            // Writes the flag, the size and then each button's fields back to back, with no
            // per-element flag. Element order is preserved. For example, two buttons produce 1, 2,
            // button0, button1.
            if (actionButtons == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(actionButtons.size)
                for (i in actionButtons.indices) {
                    actionButtons[i].writeToParcel(dest, flags)
                }
            }
            if (brandContentButton == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                brandContentButton.writeToParcel(dest, flags)
            }
            // Written with writeParcelable like videoShare, so null is recorded inside the call
            // rather than by a flag.
            dest.writeParcelable(feedbackData, flags)
            if (tags == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(tags.size)
                for (i in tags.indices) {
                    tags[i].writeToParcel(dest, flags)
                }
            }
            if (videoResolution == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                videoResolution.writeToParcel(dest, flags)
            }
            if (putAdMark == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (putAdMark) 1 else 0)
            }
            if (commentBubble == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                commentBubble.writeToParcel(dest, flags)
            }
            dest.writeString(adUnitID)
            if (isVisible == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isVisible) 1 else 0)
            }
            // imageDurationMillis is the last value of the MetaData block. The Slot writer
            // continues directly after it with the header flag, so anything appended here must
            // also be read at the end of the MetaData CREATOR.
            if (imageDurationMillis == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(imageDurationMillis)
            }
        }
    }
    
    /**
     * Optional header of a slot with a title, an image and its own navigation button. That button
     * is Header.NavigationButton, whose fields are nullable, unlike Slot.NavigationButton.
     */
    @JsonClass(generateAdapter = true)
    data class Header(
        val title: String?,
        val imageUrl: String?,
        val navigationButton: NavigationButton?,
    ) : Parcelable {
        
        /**
         * Inside Header, LinkData resolves to Header.LinkData, so this button carries a params and
         * linkText pair. Both its fields are optional, and only linkData needs a presence flag.
         */
        @JsonClass(generateAdapter = true)
        data class NavigationButton(
            val type: String?,
            val linkData: LinkData?,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NavigationButton> = object : Parcelable.Creator<NavigationButton> {
                    override fun createFromParcel(parcel: Parcel): NavigationButton {
                        return NavigationButton(
                            parcel.readString(),
                            if (parcel.readInt() != 0) LinkData.CREATOR.createFromParcel(parcel) else null
                        )
                    }
                    
                    override fun newArray(size: Int): Array<NavigationButton?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
                if (linkData == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    linkData.writeToParcel(dest, flags)
                }
            }
        }
        
        /**
         * Same shape as Slot.LinkData, but it is a separate type with its own CREATOR. Values of
         * one cannot be passed where the other is expected.
         */
        @JsonClass(generateAdapter = true)
        data class LinkData(
            val params: String?,
            val linkText: String?,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LinkData> = object : Parcelable.Creator<LinkData> {
                    override fun createFromParcel(parcel: Parcel): LinkData {
                        return LinkData(parcel.readString(), parcel.readString())
                    }
                    
                    override fun newArray(size: Int): Array<LinkData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(params)
                dest.writeString(linkText)
            }
        }
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
                override fun createFromParcel(parcel: Parcel): Header {
                    // Reads two strings, then a flag that tells whether a NavigationButton
                    // follows. For example, Header("t", null, null) is read back from "t", null
                    // string, 0.
                    return Header(
                        title = parcel.readString(),
                        imageUrl = parcel.readString(),
                        navigationButton = if (parcel.readInt() != 0) NavigationButton.CREATOR.createFromParcel(
                            parcel
                        ) else null
                    )
                }
                
                override fun newArray(size: Int): Array<Header?> {
                    return arrayOfNulls(size)
                }
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(imageUrl)
            if (navigationButton == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                navigationButton.writeToParcel(dest, flags)
            }
        }
    }
    
    /**
     * Slot-level navigation button. Both properties are non-null, so JSON without type or linkData
     * fails in the Moshi adapter, and the parcel carries no flags for them. LinkData here resolves
     * to the nested NavigationButton.LinkData.
     */
    @JsonClass(generateAdapter = true)
    data class NavigationButton(val type: String, val linkData: LinkData) : Parcelable {
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigationButton> = object : Parcelable.Creator<NavigationButton> {
                override fun createFromParcel(parcel: Parcel): NavigationButton {
                    // The !! and the unconditional LinkData read both rely on the writer always
                    // emitting a non-null type followed by the LinkData's params.
                    return NavigationButton(
                        type = parcel.readString()!!,
                        linkData = LinkData.CREATOR.createFromParcel(parcel)
                    )
                }
                
                override fun newArray(size: Int): Array<NavigationButton?> {
                    return arrayOfNulls(size)
                }
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        /**
         * linkData is written inline with no presence int because it can never be null. The reader
         * accordingly calls LinkData.CREATOR straight away.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            linkData.writeToParcel(dest, flags)
        }
        
        /**
         * Link parameters of the slot-level navigation button. params is required, so
         * createFromParcel asserts it with !!.
         */
        @JsonClass(generateAdapter = true)
        data class LinkData(
            val params: String,
        ) : Parcelable {
            
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LinkData> = object : Parcelable.Creator<LinkData> {
                    override fun createFromParcel(parcel: Parcel): LinkData {
                        return LinkData(parcel.readString()!!)
                    }
                    
                    override fun newArray(size: Int): Array<LinkData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            
            override fun describeContents(): Int {
                return 0
            }
            
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(params)
            }
        }
    }
    
    /**
     * Link container of a slot holding one nullable string. It is written after a presence flag by
     * Slot.writeToParcel.
     */
    @JsonClass(generateAdapter = true)
    data class Links(
        val slot: String?,
    ) : Parcelable {
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                override fun createFromParcel(parcel: Parcel): Links {
                    return Links(parcel.readString())
                }
                
                override fun newArray(size: Int): Array<Links?> {
                    return arrayOfNulls(size)
                }
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(slot)
        }
    }
    
    /**
     * Link data used for Slot.recommendLinkData. It is written as params and then linkText, both
     * nullable strings.
     */
    @JsonClass(generateAdapter = true)
    data class LinkData(
        val params: String?,
        val linkText: String?,
    ) : Parcelable {
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LinkData> = object : Parcelable.Creator<LinkData> {
                override fun createFromParcel(parcel: Parcel): LinkData {
                    return LinkData(parcel.readString(), parcel.readString())
                }
                
                override fun newArray(size: Int): Array<LinkData?> {
                    return arrayOfNulls(size)
                }
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(params)
            dest.writeString(linkText)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = object : Parcelable.Creator<Slot> {
            // Reads slotType and the MetaData block without flags, matching the non-null writes.
            // It then reads the optional fields in declaration order. readyNPlay uses
            // readParcelable with Slot's class loader, matching the writeParcelable call on the
            // writing side.
            override fun createFromParcel(parcel: Parcel): Slot {
                return Slot(
                    slotType = parcel.readString()!!,
                    item = MetaData.CREATOR.createFromParcel(parcel),
                    header = if (parcel.readInt() != 0) Header.CREATOR.createFromParcel(parcel) else null,
                    isContinuousPlay = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    swipeHint = parcel.readString(),
                    sourceType = parcel.readString(),
                    readyNPlay = parcel.readParcelable(Slot::class.java.classLoader),
                    navigationButton = if (parcel.readInt() != 0) NavigationButton.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    isClearMode = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    isSeekingDisabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    isLastShortSlotInFeed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    recommendLinkData = if (parcel.readInt() != 0) LinkData.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    _links = if (parcel.readInt() != 0) Links.CREATOR.createFromParcel(parcel) else null
                )
            }
            
            override fun newArray(size: Int): Array<Slot?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * Defines the outer layout: slotType, the full MetaData block, and then each optional field
     * behind its own flag or, for strings and readyNPlay, with its null marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slotType)
        // item is non-null, so its fields follow slotType directly with no presence int. The
        // CREATOR reads them with MetaData.CREATOR immediately after slotType.
        item.writeToParcel(dest, flags)
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        // Each nullable Boolean takes one int when null and two ints otherwise. For example,
        // isContinuousPlay = false is written as 1, 0, and null is written as a single 0.
        if (isContinuousPlay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isContinuousPlay) 1 else 0)
        }
        dest.writeString(swipeHint)
        dest.writeString(sourceType)
        // writeParcelable handles a null readyNPlay itself, so no flag precedes it, matching
        // readParcelable in the CREATOR.
        dest.writeParcelable(readyNPlay, flags)
        if (navigationButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            navigationButton.writeToParcel(dest, flags)
        }
        if (isClearMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isClearMode) 1 else 0)
        }
        if (isSeekingDisabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSeekingDisabled) 1 else 0)
        }
        if (isLastShortSlotInFeed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLastShortSlotInFeed) 1 else 0)
        }
        if (recommendLinkData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendLinkData.writeToParcel(dest, flags)
        }
        // _links is the final value of a Slot in the parcel. Anything written after it by a caller
        // starts right after these bytes.
        if (_links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _links.writeToParcel(dest, flags)
        }
    }
}
