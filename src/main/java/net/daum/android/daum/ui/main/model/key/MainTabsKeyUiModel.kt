/*
 * Root of the key chain: holds only a session id and parcels it as a single serialized UUID, which
 * the keys that embed it, directly or through other keys, write before their own fields.
 */
package net.daum.android.daum.ui.main.model.key

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

data class MainTabsKeyUiModel(
    val sessionId: SessionIdUiModel,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(sessionId.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainTabsKeyUiModel> {
        override fun createFromParcel(parcel: Parcel): MainTabsKeyUiModel {
            // The cast throws if the value at this position is not a UUID.
            val uuid = parcel.readSerializable() as UUID
            return MainTabsKeyUiModel(SessionIdUiModel(uuid))
        }

        override fun newArray(size: Int): Array<MainTabsKeyUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
