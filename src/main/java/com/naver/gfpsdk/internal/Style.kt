/*
 * Groups a default and a dark StyleRecord with an optional nested Style, and converts the whole
 * tree to JSON or to a Parcel and back, recursing through richStyle in each case. Absent parts are
 * left out: toJson skips their key, and the Parcel form holds a single 0 flag in their place. For
 * example, a Style with only a dark record writes 0, then 1 and the record's fields, then 0.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class Style(
    val defaultStyle: StyleRecord?,
    val darkStyle: StyleRecord?,
    val richStyle: Style?,
) : Parcelable {
    /**
     * The keys are "default", "dark" and "rich", and the value under "rich" is the nested Style's
     * own JSON object.
     */
    fun toJson(): JSONObject {
        val obj = JSONObject()
        defaultStyle?.let { obj.put("default", it.toJson()) }
        darkStyle?.let { obj.put("dark", it.toJson()) }
        richStyle?.let { obj.put("rich", it.toJson()) }
        return obj
    }

    override fun toString(): String {
        return "Style(default=$defaultStyle, dark=$darkStyle, rich=$richStyle)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (defaultStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultStyle.writeToParcel(dest, flags)
        }
        if (darkStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            darkStyle.writeToParcel(dest, flags)
        }
        if (richStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            richStyle.writeToParcel(dest, flags)
        }
    }

    companion object {
        /** Reads the three flagged parts back in writeToParcel's order: default, dark, rich. */
        @JvmField
        val CREATOR: Parcelable.Creator<Style> = object : Parcelable.Creator<Style> {
            // Kotlin evaluates arguments left to right, which keeps the reads in write order; the
            // third argument calls this same creator again to rebuild the nested Style.
            override fun createFromParcel(source: Parcel): Style = Style(
                if (source.readInt() == 0) null else StyleRecord.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else StyleRecord.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<Style>(size)
        }
    }
}
