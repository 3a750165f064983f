/*
 * Carries a string-to-string map, which Gson fills from the custom_props key, and moves it through
 * a Parcel as a count followed by alternating key and value strings. writeToMap writes that layout
 * and buildTheMap reads it back, so the two must keep the same order.
 */
package com.kakao.tv.player.models.toros

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

@Keep
data class FeedbackData(@SerializedName("custom_props") val customProps: Map<String, String>) : Parcelable {
    constructor(parcel: Parcel) : this(
        buildTheMap(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are ignored, so the map {"a":"1"} is always written as 1, "a", "1".
        writeToMap(parcel)
    }

    private fun writeToMap(parcel: Parcel) {
        parcel.writeInt(customProps.size)

        for ((key, value) in customProps) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackData> {
        private fun buildTheMap(parcel: Parcel): Map<String, String> {
            val size = parcel.readInt()
            val map: HashMap<String, String> = HashMap(size)
            for (i in 1..size) {
                // A size of zero makes the range empty and gives an empty map, while a null string
                // read here throws through !!.
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                map[key] = value
            }
            return map
        }

        override fun createFromParcel(parcel: Parcel): FeedbackData {
            return FeedbackData(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackData?> {
            return arrayOfNulls(size)
        }
    }
}
