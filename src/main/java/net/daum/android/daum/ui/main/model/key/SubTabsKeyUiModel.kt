/*
 * Groups the sub tabs of one main tab, keyed by that main tab key plus a session id. The parcel
 * carries the main tab key's values followed by this key's UUID, which createFromParcel reads back
 * in the same order.
 */
package net.daum.android.daum.ui.main.model.key

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

data class SubTabsKeyUiModel(
    val mainTabKey: MainTabKeyUiModel,
    val sessionId: SessionIdUiModel,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mainTabKey.writeToParcel(parcel, flags)
        parcel.writeSerializable(sessionId.value)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SubTabsKeyUiModel> {
        override fun createFromParcel(parcel: Parcel): SubTabsKeyUiModel {
            // Reading the parent first leaves the parcel positioned at this key's UUID.
            val key = MainTabKeyUiModel.createFromParcel(parcel)
            val uuid = parcel.readSerializable() as UUID
            return SubTabsKeyUiModel(key, SessionIdUiModel(uuid))
        }

        override fun newArray(size: Int): Array<SubTabsKeyUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
