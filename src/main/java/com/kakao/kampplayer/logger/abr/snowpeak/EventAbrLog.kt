/*
 * Holds one ABR event record as immutable values and passes it between Android components as a
 * Parcelable. equals and hashCode cover all nineteen properties and compare doubles through
 * compareTo, so NaN equals NaN while 0.0 and -0.0 differ. toString reflects over the properties,
 * turns camelCase names into snake_case and formats values with formatValue. writeToParcel and
 * ParcelCreator must use the same field order and types; a mismatch shifts every later field.
 */
package com.kakao.kampplayer.logger.abr.snowpeak

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlin.reflect.full.memberProperties
import unnamed.formatValue

class EventAbrLog(
    val streamId: String,
    val timestamp: Double,

    val bufferLevel: Double,
    val throughput: Double,
    val bandwidth: Double,
    val estimatedBandwidth: Double,

    val levelIndex: Int,
    val levelName: String,
    val nextLevelIndex: Int,
    val nextLevelName: String,
    val switchTime: Double,
    val switchCount: Int,
    val isSwitching: Boolean,
    val downloadTime: Double,
    val elapsedTime: Double,
    val eventType: String,
    val reason: String,

    val url: String,
    val message: String
) : Parcelable {
    /**
     * Empty record: numbers are zero, isSwitching is false and strings are empty except levelName,
     * which is "none".
     */
    constructor() : this("", 0.0, 0.0, 0.0, 0.0, 0.0, 0, "none", 0, "", 0.0, 0, false, 0.0, 0.0, "", "", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventAbrLog) return false

        if (streamId != other.streamId) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode below, so equal records always hash equally.
        if (timestamp.compareTo(other.timestamp) != 0) return false
        if (bufferLevel.compareTo(other.bufferLevel) != 0) return false
        if (throughput.compareTo(other.throughput) != 0) return false
        if (bandwidth.compareTo(other.bandwidth) != 0) return false
        if (estimatedBandwidth.compareTo(other.estimatedBandwidth) != 0) return false
        if (levelIndex != other.levelIndex) return false
        if (levelName != other.levelName) return false
        if (nextLevelIndex != other.nextLevelIndex) return false
        if (nextLevelName != other.nextLevelName) return false
        if (switchTime.compareTo(other.switchTime) != 0) return false
        if (switchCount != other.switchCount) return false
        if (isSwitching != other.isSwitching) return false
        if (downloadTime.compareTo(other.downloadTime) != 0) return false
        if (elapsedTime.compareTo(other.elapsedTime) != 0) return false
        if (eventType != other.eventType) return false
        if (reason != other.reason) return false
        if (url != other.url) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = streamId.hashCode()
        // Each field is folded in with the usual 31 multiplier; Int fields are added as their raw
        // values.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + bufferLevel.hashCode()
        result = 31 * result + throughput.hashCode()
        result = 31 * result + bandwidth.hashCode()
        result = 31 * result + estimatedBandwidth.hashCode()
        result = 31 * result + levelIndex
        result = 31 * result + levelName.hashCode()
        result = 31 * result + nextLevelIndex
        result = 31 * result + nextLevelName.hashCode()
        result = 31 * result + switchTime.hashCode()
        result = 31 * result + switchCount
        result = 31 * result + isSwitching.hashCode()
        result = 31 * result + downloadTime.hashCode()
        result = 31 * result + elapsedTime.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    /**
     * The lookbehind puts an underscore only before an uppercase letter that follows a letter.
     * Lowercasing with Locale.ROOT keeps keys the same whatever the device language, so
     * estimatedBandwidth becomes estimated_bandwidth.
     */
    override fun toString() =
        this::class.memberProperties.associate { prop ->
            val key = "(?<=[a-zA-Z])[A-Z]".toRegex()
                .replace(prop.name) { "_${it.value}" }
                .lowercase(Locale.ROOT)
            // Each value goes through formatValue. A null getter result would print as null,
            // though every property here is non-null.
            key to (prop.getter.call(this)?.let(::formatValue))
        }.entries.joinToString(",", "{", "}") { (key, value) -> "$key=$value" }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(streamId)
        out.writeDouble(timestamp)
        out.writeDouble(bufferLevel)
        out.writeDouble(throughput)
        out.writeDouble(bandwidth)
        out.writeDouble(estimatedBandwidth)
        out.writeInt(levelIndex)
        out.writeString(levelName)
        out.writeInt(nextLevelIndex)
        out.writeString(nextLevelName)
        out.writeDouble(switchTime)
        out.writeInt(switchCount)
        // isSwitching travels as the int 1 or 0, and createFromParcel reads any non-zero int back
        // as true.
        out.writeInt(if (isSwitching) 1 else 0)
        out.writeDouble(downloadTime)
        out.writeDouble(elapsedTime)
        out.writeString(eventType)
        out.writeString(reason)
        out.writeString(url)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventAbrLog> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<EventAbrLog> {
        /**
         * Reads in exactly the order writeToParcel writes. Each readString is asserted non-null,
         * so a parcel carrying a null string throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = EventAbrLog(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returns an array of nulls for the platform to fill when unparceling arrays of records.
         */
        override fun newArray(size: Int): Array<EventAbrLog?> = arrayOfNulls(size)
    }
}
