/*
 * Packs an optional title and zzim model into a Parcel and rebuilds them from it. KEY is a fixed
 * name to store the object under.
 */
package net.daum.android.daum.presentation.zzim.tagedit.model

import android.os.Parcel
import android.os.Parcelable

import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel

data class EditTagParams(
    val title: String?,
    val zzimPresentationModel: ZzimPresentationModel?,
) : Parcelable {

    companion object {
        const val KEY = "net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams"

        @JvmField
        val CREATOR: Parcelable.Creator<EditTagParams> = object : Parcelable.Creator<EditTagParams> {
            override fun createFromParcel(source: Parcel): EditTagParams =
                EditTagParams(source)

            // Supplies empty slots for arrays of this type.
            override fun newArray(size: Int): Array<EditTagParams?> = arrayOfNulls(size)
        }
    }

    /**
     * Fields are read in the same order that writeToParcel writes them, and changing one order
     * without the other breaks the result. The model's class loader is needed to rebuild it.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readParcelable<ZzimPresentationModel>(ZzimPresentationModel::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeString(title)
        // Flags 0 passes no write options for the nested model. A null model is written as null
        // and read back as null.
        writeParcelable(zzimPresentationModel, 0)
    }

}
