/*
 * Holds eighteen non-null settings with built-in defaults and maps them to and from JSON by the
 * snake_case names in the @Json annotations. A partial NullableSettings can be overlaid onto an
 * instance in place. The object is also a Parcelable: writeToParcel flattens the fields in
 * declaration order and ParcelCreator reads them back in the same order, so both lists must change
 * together.
 */
package com.kakao.kampplayer.loader.abr

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property is a var with a default, so a JSON object missing any key can still be read into
 * a full Settings, and updateFrom can change fields after construction.
 */
@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "first_level_type") var firstLevelType: String = "auto",
    @Json(name = "level_bitrate_type") var levelBitrateType: String = "average",
    @Json(name = "no_ibr") var noIbr: Boolean = false,
    @Json(name = "ibr_safety_factor") var ibrSafetyFactor: Float = 0.9f,
    @Json(name = "use_dead_time") var useDeadTime: Boolean = false,
    @Json(name = "stable_buffer_time") var stableBufferTime: Int = 4,
    @Json(name = "window_size") var windowSize: Int = 3,
    @Json(name = "bandwidth_safety_factor") var bandwidthSafetyFactor: Float = 0.9f,
    @Json(name = "bandwidth_reset_on") var bandwidthResetOn: Boolean = true,
    @Json(name = "bandwidth_reset_up_factor") var bandwidthResetUpFactor: Float = 1.5f,
    @Json(name = "bandwidth_reset_up_counter") var bandwidthResetUpCounter: Int = 2,
    @Json(name = "bandwidth_reset_down_factor") var bandwidthResetDownFactor: Float = 0.5f,
    @Json(name = "bandwidth_reset_down_counter") var bandwidthResetDownCounter: Int = 1,
    @Json(name = "abandon_timeloading") var abandonTimeloading: Int = 500,
    @Json(name = "abandon_tick_duration") var abandonTickDuration: Int = 100,
    @Json(name = "log_enable") var logEnable: Boolean = false,
    @Json(name = "kamp_log_upload_url") var kampLogUploadUrl: String = "",
    @Json(name = "overwrite_download_duration") var overwriteDownloadDuration: Int = 50
) : Parcelable {

  /**
   * Copies each non-null field of settings onto this object and leaves a field unchanged where the
   * source is null. For example, a NullableSettings read from JSON with only window_size = 5
   * changes windowSize from its current value (3 by default) to 5 and nothing else. The change is
   * made in place on this instance.
   */
  fun updateFrom(settings: NullableSettings) {
    settings.firstLevelType?.let { firstLevelType = it }
    settings.levelBitrateType?.let { levelBitrateType = it }
    settings.noIbr?.let { noIbr = it }
    settings.ibrSafetyFactor?.let { ibrSafetyFactor = it.toFloat() }
    settings.useDeadTime?.let { useDeadTime = it }
    settings.stableBufferTime?.let { stableBufferTime = it.toInt() }
    settings.windowSize?.let { windowSize = it.toInt() }
    settings.bandwidthSafetyFactor?.let { bandwidthSafetyFactor = it.toFloat() }
    settings.bandwidthResetOn?.let { bandwidthResetOn = it }
    settings.bandwidthResetUpFactor?.let { bandwidthResetUpFactor = it.toFloat() }
    settings.bandwidthResetUpCounter?.let { bandwidthResetUpCounter = it.toInt() }
    settings.bandwidthResetDownFactor?.let { bandwidthResetDownFactor = it.toFloat() }
    settings.bandwidthResetDownCounter?.let { bandwidthResetDownCounter = it.toInt() }
    settings.abandonTimeloading?.let { abandonTimeloading = it.toInt() }
    settings.abandonTickDuration?.let { abandonTickDuration = it.toInt() }
    settings.logEnable?.let { logEnable = it }
    settings.kampLogUploadUrl?.let { kampLogUploadUrl = it }
    settings.overwriteDownloadDuration?.let { overwriteDownloadDuration = it.toInt() }
  }

  /**
   * Returns 0 because no field is a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Booleans are written as ints, 1 for true and 0 for false, and flags is not used. The three
   * strings are never null because their properties are non-null String.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(firstLevelType)
    dest.writeString(levelBitrateType)
    dest.writeInt(if (noIbr) 1 else 0)
    dest.writeFloat(ibrSafetyFactor)
    dest.writeInt(if (useDeadTime) 1 else 0)
    dest.writeInt(stableBufferTime)
    dest.writeInt(windowSize)
    dest.writeFloat(bandwidthSafetyFactor)
    dest.writeInt(if (bandwidthResetOn) 1 else 0)
    dest.writeFloat(bandwidthResetUpFactor)
    dest.writeInt(bandwidthResetUpCounter)
    dest.writeFloat(bandwidthResetDownFactor)
    dest.writeInt(bandwidthResetDownCounter)
    dest.writeInt(abandonTimeloading)
    dest.writeInt(abandonTickDuration)
    dest.writeInt(if (logEnable) 1 else 0)
    dest.writeString(kampLogUploadUrl)
    dest.writeInt(overwriteDownloadDuration)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Settings> = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<Settings> {
    /**
     * Reads values strictly in writeToParcel's order, and any nonzero int is read as true. The !!
     * on readString throws if a null string arrives, which writeToParcel does not produce.
     */
    override fun createFromParcel(source: Parcel) =
        Settings(
            firstLevelType = source.readString()!!,
            levelBitrateType = source.readString()!!,
            noIbr = source.readInt() != 0,
            ibrSafetyFactor = source.readFloat(),
            useDeadTime = source.readInt() != 0,
            stableBufferTime = source.readInt(),
            windowSize = source.readInt(),
            bandwidthSafetyFactor = source.readFloat(),
            bandwidthResetOn = source.readInt() != 0,
            bandwidthResetUpFactor = source.readFloat(),
            bandwidthResetUpCounter = source.readInt(),
            bandwidthResetDownFactor = source.readFloat(),
            bandwidthResetDownCounter = source.readInt(),
            abandonTimeloading = source.readInt(),
            abandonTickDuration = source.readInt(),
            logEnable = source.readInt() != 0,
            kampLogUploadUrl = source.readString()!!,
            overwriteDownloadDuration = source.readInt()
        )

    /**
     * Returns an array of nulls of the requested size, as Parcelable.Creator requires for typed
     * arrays.
     */
    override fun newArray(size: Int) = arrayOfNulls<Settings?>(size)
  }
}
