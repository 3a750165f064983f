/*
 * Carries optional ABR setting overrides that the generated Moshi adapter reads from JSON and that
 * can also travel in a Parcel. writeToParcel writes all eighteen properties as tagged values, and
 * ParcelCreator reads the same eighteen back in the same slots, casting each one to its declared
 * type. Because every value carries its own tag, the parcel needs no separate presence flags, and
 * an override that is absent travels as a null marker.
 */
package com.kakao.kampplayer.loader.abr

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Per-stream-type overrides of Settings under the same JSON keys. A null property leaves the
 * matching Settings value as it is (see Settings.updateFrom).
 */
@JsonClass(generateAdapter = true)
data class NullableSettings(
    @Json(name = "first_level_type") val firstLevelType: String? = null,
    @Json(name = "level_bitrate_type") val levelBitrateType: String? = null,
    @Json(name = "no_ibr") val noIbr: Boolean? = null,
    @Json(name = "ibr_safety_factor") val ibrSafetyFactor: Float? = null,
    @Json(name = "use_dead_time") val useDeadTime: Boolean? = null,
    @Json(name = "stable_buffer_time") val stableBufferTime: Int? = null,
    @Json(name = "window_size") val windowSize: Int? = null,
    @Json(name = "bandwidth_safety_factor") val bandwidthSafetyFactor: Float? = null,
    @Json(name = "bandwidth_reset_on") val bandwidthResetOn: Boolean? = null,
    @Json(name = "bandwidth_reset_up_factor") val bandwidthResetUpFactor: Float? = null,
    @Json(name = "bandwidth_reset_up_counter") val bandwidthResetUpCounter: Int? = null,
    @Json(name = "bandwidth_reset_down_factor") val bandwidthResetDownFactor: Float? = null,
    @Json(name = "bandwidth_reset_down_counter") val bandwidthResetDownCounter: Int? = null,
    @Json(name = "abandon_timeloading") val abandonTimeloading: Int? = null,
    @Json(name = "abandon_tick_duration") val abandonTickDuration: Int? = null,
    @Json(name = "log_enable") val logEnable: Boolean? = null,
    @Json(name = "kamp_log_upload_url") val kampLogUploadUrl: String? = null,
    @Json(name = "overwrite_download_duration") val overwriteDownloadDuration: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Written in constructor order; writeValue keeps nulls, so createFromParcel reads them back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adding, removing or reordering a property means changing this list and the casts in
        // createFromParcel together, because a mismatch shifts every later slot and makes a cast
        // fail. For example, NullableSettings(noIbr = true) writes a null marker, another null
        // marker, true, then fifteen more null markers.
        for (value in listOf(firstLevelType, levelBitrateType, noIbr, ibrSafetyFactor, useDeadTime,
                stableBufferTime, windowSize, bandwidthSafetyFactor, bandwidthResetOn,
                bandwidthResetUpFactor, bandwidthResetUpCounter, bandwidthResetDownFactor,
                bandwidthResetDownCounter, abandonTimeloading, abandonTickDuration, logEnable,
                kampLogUploadUrl, overwriteDownloadDuration)) {
            dest.writeValue(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NullableSettings> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<NullableSettings> {
        override fun createFromParcel(source: Parcel): NullableSettings {
            // The loader is handed to readValue, which uses it for class-based values; the slots
            // here hold only strings, numbers, booleans and nulls.
            val loader = NullableSettings::class.java.classLoader
            // Each call consumes the next value in the parcel, so the order of the arguments below
            // is the order of the reads.
            fun next(): Any? = source.readValue(loader)
            return NullableSettings(
                next() as String?, next() as String?, next() as Boolean?, next() as Float?,
                next() as Boolean?, next() as Int?, next() as Int?, next() as Float?,
                next() as Boolean?, next() as Float?, next() as Int?, next() as Float?,
                next() as Int?, next() as Int?, next() as Int?, next() as Boolean?,
                next() as String?, next() as Int?
            )
        }

        /**
         * Returns an array of nulls of the requested size, for callers that read typed arrays of
         * this class.
         */
        override fun newArray(size: Int) = arrayOfNulls<NullableSettings?>(size)
    }
}
