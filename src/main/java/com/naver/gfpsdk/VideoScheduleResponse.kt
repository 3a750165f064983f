/*
 * Holds a parsed video ad schedule as four Parcelable data classes: a head, an error, ad breaks
 * and the ad sources inside each break. Each class is built from a JSONObject by
 * createFromJSONObject. That method wraps construction in runCatching, so any exception gives
 * null. Each class is rebuilt from a Parcel by its CREATOR, which must read fields in the order
 * writeToParcel wrote them.
 */
package com.naver.gfpsdk

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.json.JSONObject
import unnamed.AdBreakType
import unnamed.mapNotNull

internal class VideoScheduleResponse {

    /**
     * Head holds the version and description strings, parcelled as two strings in that order.
     */
    @Keep
    internal data class Head(
        val version: String,
        val description: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(version)
            dest.writeString(description)
        }

        companion object {
            @Keep
            @JvmField
            val CREATOR: Parcelable.Creator<Head> = createParcel { parcel ->
                Head(
                    version = parcel.readString()!!,
                    description = parcel.readString()!!,
                )
            }

            @JvmStatic
            fun createFromJSONObject(json: JSONObject?): Head? {
                // An absent key does not fail here, because optString returns an empty string for
                // it. Only a null json throws inside checkNotNull, and runCatching turns that into
                // a null Head.
                return runCatching {
                    Head(
                        checkNotNull(json?.optString(KEY_VERSION)),
                        checkNotNull(json?.optString(KEY_DESCRIPTION)),
                    )
                }.getOrNull()
            }

            private const val KEY_VERSION = "version"
            private const val KEY_DESCRIPTION = "description"
        }
    }

    /**
     * Error pairs an integer code with a message, parcelled as an int and then a string.
     */
    @Keep
    internal data class Error(
        val code: Int,
        val message: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(code)
            dest.writeString(message)
        }

        companion object {
            @Keep
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = createParcel { parcel ->
                Error(
                    code = parcel.readInt(),
                    message = parcel.readString()!!,
                )
            }

            @JvmStatic
            fun createFromJSONObject(json: JSONObject?): Error? {
                // Absent keys fall back to code 0 and an empty message. A null json throws at
                // checkNotNull, so the method returns null rather than an Error with code 0.
                return runCatching {
                    Error(
                        json?.optInt(KEY_CODE) ?: 0,
                        checkNotNull(json?.optString(KEY_MESSAGE)),
                    )
                }.getOrNull()
            }

            private const val KEY_CODE = "code"
            private const val KEY_MESSAGE = "message"
        }
    }

    @Keep
    internal data class AdBreak(
        val id: String,
        val startDelay: Long,
        val preFetch: Long,
        val adUnitId: String,
        val adSources: List<AdSource>,
    ) : Parcelable {

        // A start delay of 0 marks a pre-roll, -2 a post-roll; anything else is a mid-roll.
        val linearAdType: AdBreakType
            get() = when (startDelay) {
                -2L -> AdBreakType.POST_ROLL
                0L -> AdBreakType.PRE_ROLL
                else -> AdBreakType.MID_ROLL
            }

        /**
         * Converts seconds to milliseconds only for positive values. For example, preFetch 5 gives
         * 5000, while 0 or -3 gives 0.
         */
        val preFetchMillis: Long
            get() = preFetch.takeIf { it > 0 }?.times(1000L) ?: 0

        /**
         * Pre-rolls and mid-rolls sit at startDelay seconds, so 30 gives 30000. A post-roll
         * ignores startDelay and uses the content duration, so durationSec 600 gives 600000.
         */
        fun getTimeOffsetMillis(durationSec: Long): Long {
            return when (linearAdType) {
                AdBreakType.PRE_ROLL, AdBreakType.MID_ROLL -> startDelay * 1000L
                else -> durationSec * 1000L
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeLong(startDelay)
            dest.writeLong(preFetch)
            dest.writeString(adUnitId)
            // Size first, then each ad source written in place.
            dest.writeInt(adSources.size)
            for (adSource in adSources) {
                adSource.writeToParcel(dest, flags)
            }
        }

        companion object {
            /**
             * The int count sizes the list, and each AdSource is read straight from the same
             * parcel. Any change to writeToParcel must be mirrored here.
             */
            @Keep
            @JvmField
            val CREATOR: Parcelable.Creator<AdBreak> = createParcel { parcel ->
                AdBreak(
                    id = parcel.readString()!!,
                    startDelay = parcel.readLong(),
                    preFetch = parcel.readLong(),
                    adUnitId = parcel.readString()!!,
                    adSources = List(parcel.readInt()) { AdSource.CREATOR.createFromParcel(parcel) },
                )
            }

            @JvmStatic
            fun createFromJSONObject(json: JSONObject?): AdBreak? {
                // startDelay and preFetch default to 0 when absent. Each entry of the adSources
                // array goes to AdSource.createFromJSONObject, which yields null for an entry
                // lacking id or withRemindAd.
                return runCatching {
                    AdBreak(
                        checkNotNull(json?.optString(KEY_ID)),
                        json?.optLong(KEY_START_DELAY) ?: 0,
                        json?.optLong(KEY_PRE_FETCH) ?: 0,
                        checkNotNull(json?.optString(KEY_AD_UNIT_ID)),
                        json?.optJSONArray(KEY_AD_SOURCES).mapNotNull { AdSource.createFromJSONObject(it) },
                    )
                }.getOrNull()
            }

            private const val KEY_ID = "id"
            private const val KEY_START_DELAY = "startDelay"
            private const val KEY_PRE_FETCH = "preFetch"
            private const val KEY_AD_UNIT_ID = "adUnitId"
            private const val KEY_AD_SOURCES = "adSources"
        }
    }

    /**
     * The parcel carries all four fields, but JSON parsing fills only id and withRemindAd. That
     * leaves delayMills at 0 and isLiveContent false.
     */
    @Keep
    internal data class AdSource(
        val id: String,
        val withRemindAd: Int,
        val delayMills: Long = 0,
        val isLiveContent: Boolean = false,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(withRemindAd)
            dest.writeLong(delayMills)
            // The Boolean travels as the int 1 or 0, and CREATOR maps any nonzero int back to
            // true.
            dest.writeInt(if (isLiveContent) 1 else 0)
        }

        companion object {
            @Keep
            @JvmField
            val CREATOR: Parcelable.Creator<AdSource> = createParcel { parcel ->
                AdSource(
                    id = parcel.readString()!!,
                    withRemindAd = parcel.readInt(),
                    delayMills = parcel.readLong(),
                    isLiveContent = parcel.readInt() != 0,
                )
            }

            @JvmStatic
            fun createFromJSONObject(json: JSONObject?): AdSource? {
                // Unlike the other parsers, getString and getInt throw JSONException on a missing
                // key, and runCatching turns that into null.
                return runCatching {
                    AdSource(
                        checkNotNull(json?.getString(KEY_ID)),
                        json?.getInt(KEY_WITH_REMIND_AD) ?: 0,
                    )
                }.getOrNull()
            }

            private const val KEY_ID = "id"
            private const val KEY_WITH_REMIND_AD = "withRemindAd"
        }
    }
}
