/*
 * Carries an optional URL, a history-back flag and an optional app-update request as a
 * hand-written Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The nested request is written inline after a presence flag, so both
 * sides must change together.
 */
package net.daum.android.daum.core.ui.model.main

import android.os.Parcel
import android.os.Parcelable

/**
 * 다음 앱을 열기위한 데이터
 */
data class MainParams(
    val url: String? = null,
    val isHistoryBack: Boolean = false,
    val appUpdateRequest: AppUpdateRequest? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.readInt().let { if (it == 0) null else AppUpdateRequest(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        // Only 1 reads back as true.
        writeInt(if (isHistoryBack) 1 else 0)
        appUpdateRequest.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    data class AppUpdateRequest(
        val url: String,
        val availableMessage: Int,
        val unavailableMessage: Int
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(url)
            writeInt(availableMessage)
            writeInt(unavailableMessage)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppUpdateRequest> {
                override fun createFromParcel(parcel: Parcel) = AppUpdateRequest(parcel)
                override fun newArray(size: Int) = arrayOfNulls<AppUpdateRequest>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainParams> {
            override fun createFromParcel(parcel: Parcel) = MainParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MainParams>(size)
        }
    }
}
