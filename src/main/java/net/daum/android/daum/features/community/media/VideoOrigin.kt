package net.daum.android.daum.features.community.media

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.LoadState

@Serializable
sealed interface VideoOrigin : Parcelable {

    @Serializable
    data class Server(
        val vid: String,
        val edgeToken: String,
        val id: String,
        val encodingStatus: LoadState = LoadState.Init,
    ) : VideoOrigin {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is vid, edgeToken, id, then encodingStatus; VideoOriginServerCreator must read
         * them back in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vid)
            parcel.writeString(edgeToken)
            parcel.writeString(id)
            // The status goes into the parcel as its name string, so the reader must map that
            // string back to a LoadState.
            parcel.writeString(encodingStatus.name)
        }

        @Suppress("CREATOR_MISSING_ON_PARCELABLE")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Server> = VideoOriginServerCreator()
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
            parcel.writeString(url)
        }

        @Suppress("CREATOR_MISSING_ON_PARCELABLE")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Local> = LocalCreator()
        }
    }
}
