/*
 * Holds a start time, duration and bitrate as doubles and passes them between Android components
 * as a Parcelable. Equality compares the three doubles with compareTo and hashing folds their
 * Double hashes, so NaN values match and 0.0 differs from -0.0. toString reflects over the
 * properties into snake_case key=value pairs. The parcel methods write and read the three doubles
 * in one fixed order.
 */
package com.kakao.kampplayer.logger.abr.snowpeak

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlin.reflect.full.memberProperties
import unnamed.formatValue

class PeriodAbrLog(
    val startTime: Double,
    val duration: Double,
    val bitrate: Double
) : Parcelable {
    /**
     * All-zero period.
     */
    constructor() : this(0.0, 0.0, 0.0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodAbrLog) return false

        if (startTime.compareTo(other.startTime) != 0) return false
        if (duration.compareTo(other.duration) != 0) return false
        if (bitrate.compareTo(other.bitrate) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + bitrate.hashCode()
        return result
    }

    override fun toString() =
        this::class.memberProperties.associate { prop ->
            val key = "(?<=[a-zA-Z])[A-Z]".toRegex()
                .replace(prop.name) { "_${it.value}" }
                .lowercase(Locale.ROOT)
            // A property such as startTime prints as start_time, with its value passed through
            // formatValue.
            key to (prop.getter.call(this)?.let(::formatValue))
        }.entries.joinToString(",", "{", "}") { (key, value) -> "$key=$value" }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(startTime)
        out.writeDouble(duration)
        out.writeDouble(bitrate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodAbrLog> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PeriodAbrLog> {
        /**
         * Must read startTime, duration and bitrate in the order writeToParcel writes them. All
         * three are doubles, so a swapped order would go undetected.
         */
        override fun createFromParcel(parcel: Parcel) = PeriodAbrLog(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<PeriodAbrLog?> = arrayOfNulls(size)
    }
}
