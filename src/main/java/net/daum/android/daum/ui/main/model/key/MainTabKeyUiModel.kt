/*
 * Keys a single main tab by its tab type, the parent tabs key and a session id. Parceling writes
 * the tabs key, the UUID and then the enum's name; reading restores them in the same order.
 */
package net.daum.android.daum.ui.main.model.key

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel
import unnamed.MainTabType

data class MainTabKeyUiModel(
    val mainTabsKey: MainTabsKeyUiModel,
    val sessionId: SessionIdUiModel,
    val tabType: MainTabType,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mainTabsKey.writeToParcel(parcel, flags)
        parcel.writeSerializable(sessionId.value)
        // The enum is stored by name, so renaming a MainTabType constant makes valueOf throw when
        // reading a parcel that holds the old name.
        parcel.writeString(tabType.name)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<MainTabKeyUiModel> {
        override fun createFromParcel(parcel: Parcel): MainTabKeyUiModel {
            val key = MainTabsKeyUiModel.createFromParcel(parcel)
            val uuid = parcel.readSerializable() as UUID
            val type = MainTabType.valueOf(parcel.readString()!!)
            return MainTabKeyUiModel(key, SessionIdUiModel(uuid), type)
        }

        override fun newArray(size: Int): Array<MainTabKeyUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
