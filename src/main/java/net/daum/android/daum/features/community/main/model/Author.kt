/*
 * Author holds one community author's display data: user id, nickname, profile image URL, an
 * optional badge and whether they are followed. It is Parcelable by hand: writeToParcel writes the
 * fields in a fixed order and CREATOR rebuilds them in that same order. The badge's own fields are
 * written and read by CommunityBadge's writeToParcel and CREATOR.
 */
package net.daum.android.daum.features.community.main.model

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.features.community.model.CommunityBadge

data class Author(
    val userId: String,
    val nickName: String,
    val profileImageUrl: String,
    val badge: CommunityBadge?,
    val isFollowing: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.userId)
        parcel.writeString(this.nickName)
        parcel.writeString(this.profileImageUrl)
        val badge = this.badge
        // A missing badge is written as a single 0 with nothing after it, and a present one as 1
        // followed by its fields. This flag is what lets the reader know whether to call
        // CommunityBadge.CREATOR.
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
        // The follow flag is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (this.isFollowing) 1 else 0)
    }

    companion object {
        // Reads the fields in writeToParcel's order: the badge follows only when its flag is nonzero.
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = object : Parcelable.Creator<Author> {
            // The three strings must be non-null, so a null read here makes the !! throw a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): Author = Author(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() != 0) CommunityBadge.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
        }
    }
}
