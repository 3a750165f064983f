/*
 * Holds one set of visual settings: colours, alpha values, corner radius, four margins, shadow
 * geometry, a width cap and a gravity code. It converts them to JSON and writes them to and reads
 * them from a Parcel. The Parcel path writes every field in constructor order and reads them back
 * in the same order, so the two lists must change together. GRAVITY_MAP translates single gravity
 * codes to Android constants, and 48, the sum of 16 and 32, maps to Gravity.CENTER; a combined
 * code such as 5 has no entry.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import org.json.JSONObject

data class StyleRecord(
    val bgColor: String?,
    val textColor: String?,
    val alpha: Float,
    val radius: Int,
    val leftMargin: Int,
    val topMargin: Int,
    val rightMargin: Int,
    val bottomMargin: Int,
    val shadowColor: String?,
    val shadowAlpha: Float,
    val shadowX: Int,
    val shadowY: Int,
    val shadowBlur: Int,
    val shadowSpread: Int,
    val maxWidth: Int,
    val gravity: Int,
    val bgColorInt: Int?,
    val shadowColorInt: Int?,
) : Parcelable {

    /**
     * Only the sixteen plain fields are written, and bgColorInt and shadowColorInt are left out.
     * With org.json, putting a null value removes the key, so a null bgColor leaves no "bgColor"
     * entry.
     */
    fun toJson(): JSONObject {
        val obj = JSONObject()
        obj.put("bgColor", bgColor)
        obj.put("textColor", textColor)
        obj.put("alpha", alpha)
        obj.put("radius", radius)
        obj.put("leftMargin", leftMargin)
        obj.put("topMargin", topMargin)
        obj.put("rightMargin", rightMargin)
        obj.put("bottomMargin", bottomMargin)
        obj.put("shadowColor", shadowColor)
        obj.put("shadowAlpha", shadowAlpha)
        obj.put("shadowX", shadowX)
        obj.put("shadowY", shadowY)
        obj.put("shadowBlur", shadowBlur)
        obj.put("shadowSpread", shadowSpread)
        obj.put("maxWidth", maxWidth)
        obj.put("gravity", gravity)
        return obj
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The first sixteen values carry no flag; a null colour string relies on writeString's own
     * null marker instead.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgColor)
        dest.writeString(textColor)
        dest.writeFloat(alpha)
        dest.writeInt(radius)
        dest.writeInt(leftMargin)
        dest.writeInt(topMargin)
        dest.writeInt(rightMargin)
        dest.writeInt(bottomMargin)
        dest.writeString(shadowColor)
        dest.writeFloat(shadowAlpha)
        dest.writeInt(shadowX)
        dest.writeInt(shadowY)
        dest.writeInt(shadowBlur)
        dest.writeInt(shadowSpread)
        dest.writeInt(maxWidth)
        dest.writeInt(gravity)
        // Each nullable colour int gets a 0 or 1 flag first; a null bgColorInt writes just 0,
        // while a shadowColorInt of 7 writes 1 then 7.
        if (bgColorInt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bgColorInt)
        }
        if (shadowColorInt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shadowColorInt)
        }
    }

    companion object {
        /** Reads the fields back in writeToParcel's order; the two colour ints are flagged. */
        @JvmField
        val CREATOR: Parcelable.Creator<StyleRecord> = object : Parcelable.Creator<StyleRecord> {
            // Arguments follow constructor order: sixteen plain reads, then two guarded reads in
            // which a 0 flag yields null without reading a value, and any other flag reads the int
            // that follows.
            override fun createFromParcel(source: Parcel) = StyleRecord(
                source.readString(), source.readString(), source.readFloat(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readString(), source.readFloat(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<StyleRecord>(size)
        }

        // Maps gravity flag values to android.view.Gravity constants.
        @JvmField
        val GRAVITY_MAP = mapOf(
            1 to Gravity.LEFT,
            2 to Gravity.RIGHT,
            4 to Gravity.TOP,
            8 to Gravity.BOTTOM,
            16 to Gravity.CENTER_HORIZONTAL,
            32 to Gravity.CENTER_VERTICAL,
            48 to Gravity.CENTER,
        )
    }
}
