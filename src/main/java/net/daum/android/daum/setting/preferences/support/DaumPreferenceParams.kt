/*
 * Holds display options for a preference row and carries them through a Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: description, then
 * the stub layout id, then descriptionEnabled and widgetLayoutVisible as one byte each. Changing
 * the order on only one side makes values land in the wrong fields.
 */
package net.daum.android.daum.setting.preferences.support

import android.os.Parcel
import android.os.Parcelable

class DaumPreferenceParams : Parcelable {
    var description: String? = null
    var descriptionEnabled = true
    var titleRightViewStubLayoutResId = 0
    var widgetLayoutVisible = true


    constructor()

    constructor(`in`: Parcel) {
        description = `in`.readString()
        titleRightViewStubLayoutResId = `in`.readInt()
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        descriptionEnabled = `in`.readByte().toInt() != 0
        widgetLayoutVisible = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(description)
        parcel.writeInt(titleRightViewStubLayoutResId)
        parcel.writeByte((if (descriptionEnabled) 1.toByte() else 0.toByte()))
        parcel.writeByte((if (widgetLayoutVisible) 1.toByte() else 0.toByte()))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DaumPreferenceParams> {
            override fun createFromParcel(`in`: Parcel): DaumPreferenceParams {
                return DaumPreferenceParams(`in`)
            }

            override fun newArray(size: Int): Array<DaumPreferenceParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
