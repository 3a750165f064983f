/*
 * Error payload with one required message and four optional fields, read from JSON through a
 * generated Moshi adapter and passed between Android components as a hand-written Parcelable.
 * writeToParcel and CREATOR must keep the same field order, and additionalInfo is preceded by an
 * int flag that marks whether it is present.
 */
package com.kakao.shortform.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.kakao.tv.player.model.AdditionalInfo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortsError(
    val code: String?,
    val message: String,
    val detail: String?,
    val reference: String?,
    val additionalInfo: AdditionalInfo?
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ShortsError> {
            override fun createFromParcel(parcel: Parcel): ShortsError {
                return ShortsError(
                    code = parcel.readString(),
                    message = parcel.readString()!!,
                    detail = parcel.readString(),
                    reference = parcel.readString(),
                    additionalInfo = parcel.readInt().let { if (it == 0) null else AdditionalInfo.CREATOR.createFromParcel(parcel) }
                )
            }
            override fun newArray(size: Int): Array<ShortsError?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so this is 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(message)
        dest.writeString(detail)
        dest.writeString(reference)
        if (additionalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalInfo.writeToParcel(dest, flags)
        }
    }
}
