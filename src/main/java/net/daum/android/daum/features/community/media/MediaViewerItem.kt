/*
 * MediaViewerItem is a closed set of media entries for a viewer, an Image or a Video, and each can
 * be both serialized with kotlinx.serialization and parceled. Each subtype writes its own fields
 * in writeToParcel. Each CREATOR is an instance of a separate creator class, cast to the typed
 * Parcelable.Creator, and it must read back the same fields in the same order.
 */
package net.daum.android.daum.features.community.media

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed interface MediaViewerItem : Parcelable {

    @Serializable
    data class Image(
        val url: String,
        val quoteCount: Int = 0,
        val contentId: String = "",
        val attachmentId: String = "",
    ) : MediaViewerItem {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is url, quoteCount, contentId, attachmentId. Any reordering here must be
         * matched by the Image creator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeInt(quoteCount)
            parcel.writeString(contentId)
            parcel.writeString(attachmentId)
        }

        @Suppress("CREATOR_MISSING_ON_PARCELABLE", "UNCHECKED_CAST")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = ImageCreator() as Parcelable.Creator<Image>
        }
    }

    @Serializable
    data class Video(
        val origin: VideoOrigin,
        val thumbnailUrl: String?,
    ) : MediaViewerItem {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable stores the origin's class name before its fields, so the reader can
            // tell a Server origin from a Local one.
            parcel.writeParcelable(origin, flags)
            // thumbnailUrl may be null, and writeString records null as well.
            parcel.writeString(thumbnailUrl)
        }

        @Suppress("CREATOR_MISSING_ON_PARCELABLE", "UNCHECKED_CAST")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Video> = VideoCreator() as Parcelable.Creator<Video>
        }
    }
}
