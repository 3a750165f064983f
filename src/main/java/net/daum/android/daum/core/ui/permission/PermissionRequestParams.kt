/*
 * Carries a prompt message and the permission names it concerns across a Parcel, so both can
 * travel in an Intent or Bundle.
 */
package net.daum.android.daum.core.ui.permission

import android.os.Parcel
import android.os.Parcelable

class PermissionRequestParams(
    val message: String,
    val permissions: Array<String>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(permissions)
        parcel.writeString(message)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionRequestParams> = object : Parcelable.Creator<PermissionRequestParams> {

            // Read in the order written by writeToParcel: permissions first, then message.
            override fun createFromParcel(parcel: Parcel) = PermissionRequestParams(
                permissions = parcel.createStringArray() ?: emptyArray(),
                message = parcel.readString().orEmpty(),
            )

            override fun newArray(size: Int) = arrayOfNulls<PermissionRequestParams>(size)
        }
    }
}
