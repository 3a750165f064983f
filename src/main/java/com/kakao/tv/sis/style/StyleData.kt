/*
 * Carries one theme style resource id across a Parcel. writeToParcel and createFromParcel must
 * write and read that single int in the same order, or the theme comes back wrong. The companion
 * serves both as the Parcelable CREATOR and as the holder of a preset dark theme.
 */
package com.kakao.tv.sis.style

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes
import com.kakao.tv.sis.R

data class StyleData(
    @StyleRes val theme: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(theme)
    }

    companion object CREATOR : Parcelable.Creator<StyleData> {
        val darkTheme = StyleData(R.style.SisDarkTheme)

        override fun createFromParcel(parcel: Parcel): StyleData =
            StyleData(
                theme = parcel.readInt()
            )

        override fun newArray(size: Int): Array<StyleData?> {
            return arrayOfNulls(size)
        }
    }
}
