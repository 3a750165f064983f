package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The DRM setup of an edge stream: where the license and certificate come from, the token to send
 * and the DRM type and provider.
 */
@JsonClass(generateAdapter = true)
data class Drm(
    val licenseUrl: String? = null,
    val certUrl: String? = null,
    val token: String? = null,
    val drmType: String? = null,
    val provider: String? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseUrl)
        parcel.writeString(certUrl)
        parcel.writeString(token)
        parcel.writeString(drmType)
        parcel.writeString(provider)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Drm> = Creator()
    }

    class Creator : Parcelable.Creator<Drm> {
        override fun createFromParcel(parcel: Parcel): Drm = Drm(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Drm?> = arrayOfNulls(size)
    }
}
