/*
 * Identifies one slot within a home feed by an id string, the parent feed key and a session id.
 * The parcel layout is the feed key's values, then the id, then the UUID, and createFromParcel
 * reads them back in that order.
 */
package net.daum.android.daum.ui.main.model.home.feed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

data class HomeFeedSlotKeyUiModel(
    val feedKey: HomeFeedKeyUiModel,
    val id: String,
    val sessionId: SessionIdUiModel,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        feedKey.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeSerializable(sessionId.value)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<HomeFeedSlotKeyUiModel> {
        override fun createFromParcel(parcel: Parcel): HomeFeedSlotKeyUiModel {
            val feedKey = HomeFeedKeyUiModel.createFromParcel(parcel)
            // The assertion holds for parcels written by writeToParcel, which always puts the
            // non-null id at this position.
            val id = parcel.readString()!!
            val uuid = parcel.readSerializable() as UUID
            return HomeFeedSlotKeyUiModel(feedKey, id, SessionIdUiModel(uuid))
        }

        override fun newArray(size: Int): Array<HomeFeedSlotKeyUiModel?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun HomeFeedSlotKeyUiModel.withId(id: String): HomeFeedSlotKeyUiModel {
            return copy(
                id = id,
            )
        }
    }
}
