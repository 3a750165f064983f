/*
 * Wraps a UUID as a session id and parcels it as one Serializable value; the key classes write the
 * same UUID directly with writeSerializable instead of calling this writeToParcel.
 */
package net.daum.android.daum.ui.main.model.session

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class SessionIdUiModel(
    val value: UUID,
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionIdUiModel> {
        override fun createFromParcel(parcel: Parcel): SessionIdUiModel {
            val uuid = parcel.readSerializable() as UUID
            return SessionIdUiModel(uuid)
        }

        override fun newArray(size: Int): Array<SessionIdUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
