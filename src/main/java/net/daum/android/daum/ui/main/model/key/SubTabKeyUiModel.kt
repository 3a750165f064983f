/*
 * Keys one sub tab by its string id under a sub tabs key, with a session id; the parcel holds the
 * parent's values, the UUID, then tabId, read back in that order.
 */
package net.daum.android.daum.ui.main.model.key

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

data class SubTabKeyUiModel(
    val subTabsKey: SubTabsKeyUiModel,
    val sessionId: SessionIdUiModel,
    val tabId: String,
): Parcelable {
    /**
     * Copied from subTabsKey at construction; as a body property it stays out of equals and
     * hashCode and is not parceled, being rebuilt from the restored parent.
     */
    val mainTabKey: MainTabKeyUiModel = subTabsKey.mainTabKey

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        subTabsKey.writeToParcel(parcel, flags)
        parcel.writeSerializable(sessionId.value)
        parcel.writeString(tabId)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SubTabKeyUiModel> {
        override fun createFromParcel(parcel: Parcel): SubTabKeyUiModel {
            val key = SubTabsKeyUiModel.createFromParcel(parcel)
            val uuid = parcel.readSerializable() as UUID
            val id = parcel.readString()!!
            return SubTabKeyUiModel(key, SessionIdUiModel(uuid), id)
        }

        override fun newArray(size: Int): Array<SubTabKeyUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
