/*
 * Carries a template id and its string arguments through a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: the id, then the entry count, then
 * alternating keys and values.
 */
package com.kakao.tv.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
class KakaoLinkMeta(
    val templateId: String,
    val templateArgs: Map<String, String>
) : Parcelable {

    /**
     * Implement the Parcelable interface
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(templateId)
            // Writing the count first tells createFromParcel how many key/value pairs to read
            // back.
            writeInt(templateArgs.size)
            templateArgs.entries.forEach { entity ->
                writeString(entity.key)
                writeString(entity.value)
            }
        }
    }

    class Creator : Parcelable.Creator<KakaoLinkMeta> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(src: Parcel): KakaoLinkMeta {
            // This throws if the id is null, which does not happen for data written by
            // writeToParcel because templateId is non-null.
            val templateId = src.readString()!!
            val argsSize = src.readInt()
            // LinkedHashMap keeps the entries in the order they were written, and sizing it to
            // argsSize avoids rehashing while it is filled.
            val args: MutableMap<String?, String?> = LinkedHashMap<String?, String?>(argsSize).apply {
                repeat(argsSize) {
                    put(src.readString(), src.readString())
                }
            }
            return KakaoLinkMeta(templateId, args as Map<String, String>)
        }

        override fun newArray(size: Int) = arrayOfNulls<KakaoLinkMeta>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoLinkMeta> = Creator()
    }
}
