/*
 * An exception that carries an age-auth error cause and message and can also be passed through a
 * Parcel. writeToParcel writes the cause's enum name and then the message, and Creator reads them
 * back in that same order.
 */
package com.kakao.sdk.partner.auth.model

import android.os.Parcel
import android.os.Parcelable

data class AgeAuthError(
    val reason: AgeAuthErrorCause,
    val msg: String
) : RuntimeException(msg), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason.name)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AgeAuthError> {
        /**
         * A null string in the parcel throws NullPointerException, and a name that matches no
         * AgeAuthErrorCause constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): AgeAuthError {
            return AgeAuthError(
                AgeAuthErrorCause.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AgeAuthError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeAuthError> = Creator()
    }
}
