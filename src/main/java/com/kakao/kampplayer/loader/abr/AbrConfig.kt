/*
 * Holds adaptive-bitrate settings: one `Settings` block plus one `NullableSettings` block for each
 * of four streaming kinds. Each block is keyed by its JSON name for Moshi. Defaults apply to any
 * block that is missing from the JSON. As a `Parcelable`, it writes each nested block in a fixed
 * order, and `AbrConfigCreator` reads them back in that same order.
 */
package com.kakao.kampplayer.loader.abr

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With `generateAdapter = true`, Moshi uses `AbrConfigJsonAdapter` for this class.
 */
@JsonClass(generateAdapter = true)
data class AbrConfig constructor(
    @Json(name="kampabr_config") val kampAbrConfig: Settings = Settings(),
    @Json(name="hls") val hls: NullableSettings = NullableSettings(null, null, null, null, null, null, null, null, null, 3.5f),
    @Json(name="dash") val dash: NullableSettings = NullableSettings(null, null, null, null, null, null, null, null, null, 3.5f),
    @Json(name="ll_hls") val llHls: NullableSettings = NullableSettings(null, null, null, null, null, 2, null, null, null, 2.0f, null, null, null, 125, 20),
    @Json(name="ll_dash") val llDash: NullableSettings = NullableSettings(null, null, null, null, null, 2, null, null, null, 3.5f, null, null, null, 1000),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nested block writes itself in turn. This order is the wire format and must match
     * `createFromParcel`.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        kampAbrConfig.writeToParcel(dest, flags)
        hls.writeToParcel(dest, flags)
        dash.writeToParcel(dest, flags)
        llHls.writeToParcel(dest, flags)
        llDash.writeToParcel(dest, flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbrConfig> = AbrConfigCreator()
    }

    class AbrConfigCreator : Parcelable.Creator<AbrConfig> {
        override fun createFromParcel(source: Parcel): AbrConfig {
            // The named arguments are evaluated top to bottom, so the blocks are read from the
            // parcel in the same order they were written.
            return AbrConfig(
                kampAbrConfig = Settings.CREATOR.createFromParcel(source),
                hls = NullableSettings.CREATOR.createFromParcel(source),
                dash = NullableSettings.CREATOR.createFromParcel(source),
                llHls = NullableSettings.CREATOR.createFromParcel(source),
                llDash = NullableSettings.CREATOR.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<AbrConfig?> {
            return arrayOfNulls(size)
        }
    }

}
