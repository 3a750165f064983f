/*
 * Holds a template id and string arguments, readable from JSON and passed between Android
 * components as a Parcelable. The parcel holds the id, then the entry count, then each key and
 * value in turn. Creator reads them back in that same order, so the two methods must change
 * together.
 */
package com.kakao.tv.player.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class KakaoLinkMeta(
    val templateId: String,
    val templateArgs: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        parcel.writeInt(templateArgs.size)
        for ((key, value) in templateArgs) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    class Creator : Parcelable.Creator<KakaoLinkMeta> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): KakaoLinkMeta {
            val templateId = parcel.readString()!!
            val templateArgsLength = parcel.readInt()
            // A LinkedHashMap sized by the count keeps the entries in the order they were written;
            // for a count of 0 the loop does not run and the map stays empty.
            val templateArgs = LinkedHashMap<String?, String?>(templateArgsLength)
            for (i in 0 until templateArgsLength) {
                val key = parcel.readString()
                val value = parcel.readString()
                templateArgs[key] = value
            }
            return KakaoLinkMeta(
                templateId = templateId,
                templateArgs = templateArgs as Map<String, String>
            )
        }

        override fun newArray(size: Int): Array<KakaoLinkMeta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoLinkMeta> = Creator()
    }
}
