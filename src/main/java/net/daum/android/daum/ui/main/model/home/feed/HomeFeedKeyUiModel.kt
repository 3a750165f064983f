/*
 * Pairs a main tab key with a session id, writing both into one Parcel as a flat sequence: the
 * nested key's values first, then this key's UUID.
 */
package net.daum.android.daum.ui.main.model.home.feed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

data class HomeFeedKeyUiModel(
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
    companion object CREATOR : Parcelable.Creator<HomeFeedKeyUiModel> {
        override fun createFromParcel(parcel: Parcel): HomeFeedKeyUiModel {
            // Reads must follow the write order exactly, because the nested creator consumes its
            // own values before this key's UUID is read.
            val key = MainTabKeyUiModel.createFromParcel(parcel)
            val uuid = parcel.readSerializable() as UUID
            return HomeFeedKeyUiModel(key, SessionIdUiModel(uuid))
        }

        override fun newArray(size: Int): Array<HomeFeedKeyUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
