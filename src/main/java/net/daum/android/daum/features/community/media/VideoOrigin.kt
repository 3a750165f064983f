/*
 * VideoOrigin says where a video comes from. Server holds a vid, an edge token, an id and an
 * encoding status, and Local holds only a URL. Both subtypes can be serialized with
 * kotlinx.serialization and are parceled by hand in writeToParcel. Each CREATOR is an instance of
 * a separate creator class, cast to the typed Parcelable.Creator.
 */
package net.daum.android.daum.features.community.media

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.model.community.post.EncodingStatus

@Serializable
sealed interface VideoOrigin : Parcelable {

    @Serializable
    data class Server(
        val vid: String,
        val edgeToken: String,
        val id: String,
        val encodingStatus: EncodingStatus = EncodingStatus.Init,
    ) : VideoOrigin {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Four strings are written in the order vid, edgeToken, id, then the status. The Server
         * creator must read them in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vid)
            parcel.writeString(edgeToken)
            parcel.writeString(id)
            // The status goes into the parcel as its name string, so the reader must map that
            // string back to an EncodingStatus.
            parcel.writeString(encodingStatus.name)
        }

        @Suppress("CREATOR_MISSING_ON_PARCELABLE", "UNCHECKED_CAST")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Server> = VideoOriginServerCreator() as Parcelable.Creator<Server>
        }
    }

    @Serializable
    data class Local(
        val url: String
    ) : VideoOrigin {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A Local origin parcels as one string, its url.
            parcel.writeString(url)
        }

        @Suppress("CREATOR_MISSING_ON_PARCELABLE", "UNCHECKED_CAST")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Local> = LocalCreator() as Parcelable.Creator<Local>
        }
    }
}
