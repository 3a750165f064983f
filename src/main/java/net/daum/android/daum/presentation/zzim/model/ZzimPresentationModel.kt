/*
 * Carries one zzim to the UI and can be written to and read from a Parcel. KEY holds the constant
 * string "ARGS_ZZIM".
 */
package net.daum.android.daum.presentation.zzim.model

import android.os.Parcel
import android.os.Parcelable

data class ZzimPresentationModel(
    val id: String,
    val url: String,
    val title: String,
    val thumbnailUrl: String,
    val originService: String,
    val tags: List<String>,
    val isDeleted: Boolean,
    val createdTime: Long,
    val updatedTime: Long
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string becomes an
     * empty string, and a null tag list becomes an empty list.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        (source.createStringArrayList() ?: emptyList()),
        1 == source.readInt(),
        source.readLong(),
        source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(url)
        writeString(title)
        writeString(thumbnailUrl)
        writeString(originService)
        writeStringList(tags)
        // isDeleted is written as an int: 1 for true, 0 for false. The reader treats only 1 as
        // true.
        writeInt((if (isDeleted) 1 else 0))
        writeLong(createdTime)
        writeLong(updatedTime)
    }

    override fun describeContents() = 0

    companion object {
        const val KEY = "ARGS_ZZIM"

        @JvmField val CREATOR: Parcelable.Creator<ZzimPresentationModel> =
            object : Parcelable.Creator<ZzimPresentationModel> {
                override fun createFromParcel(source: Parcel): ZzimPresentationModel =
                    ZzimPresentationModel(source)

                override fun newArray(size: Int): Array<ZzimPresentationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
