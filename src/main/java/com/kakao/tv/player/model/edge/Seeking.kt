/*
 * Holds three optional values (a type, a url and a list of urls) that Moshi fills through its
 * generated adapter and that Android can pass as a Parcelable; writeToParcel and the Creator must
 * agree on field order.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Seeking(
                var type: String? = null,
                var url: String? = null,
                var urls: MutableList<String>? = null
) : Parcelable {
        /**
         * Writes type, url, then urls, and createFromParcel reads them back in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
                dest.writeString(url)
                dest.writeStringList(urls)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<Seeking> {
                override fun createFromParcel(parcel: Parcel): Seeking {
                        return Seeking(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.createStringArrayList()
                        )
                }

                override fun newArray(size: Int): Array<Seeking?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Seeking> = Creator()
        }
}
