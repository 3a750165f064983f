/*
 * Carries the daumId of a created mail account as a Parcelable. writeToParcel writes that one
 * string and the private constructor reads it back, in the same order.
 */
package net.daum.mf.login.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class to preserve user account Mail creation information.
 */
data class DaumLoginMailCreationResult(
    /**
     * User ID of the account.
     */
    val daumId: String,
) : Parcelable {
    internal companion object {
        const val KEY = "key.mail.creation.result"
        @JvmField
        @Suppress("deprecation")
        val CREATOR: Parcelable.Creator<DaumLoginMailCreationResult> = Creator()
    }

    /**
     * A null string in the parcel throws here, because daumId is non-null.
     */
    private constructor(parcel: Parcel) : this(
        daumId = parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(daumId)
    }

    @Suppress("deprecation")
    class Creator : Parcelable.Creator<DaumLoginMailCreationResult> {
        override fun createFromParcel(parcel: Parcel): DaumLoginMailCreationResult {
            return DaumLoginMailCreationResult(parcel)
        }

        override fun newArray(size: Int): Array<DaumLoginMailCreationResult?> {
            return arrayOfNulls(size)
        }
    }
}
