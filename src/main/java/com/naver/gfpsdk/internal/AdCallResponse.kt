/*
 * Holds one ad call result and renders it two ways. toJson builds a JSONObject with head, tracking
 * and config nested as child objects and ads as an array. writeToParcel writes the fields in
 * declaration order, putting a 1 or 0 int before each nullable part. withCachedTime returns a copy
 * that differs only in cachedTimeMillis.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject
import unnamed.InternalUtils

internal data class AdCallResponse(
    val requestId: String,
    val head: Head?,
    val eventTracking: EventTracking?,
    val adUnit: String,
    val ads: List<Ad>,
    val randomNumber: Int,
    val adDuplicationKeys: List<String?>,
    val advertiserDomains: List<String>,
    val videoSkipMin: Int,
    val videoSkipAfter: Int,
    val config: Config?,
    val cachedTimeMillis: Long?
) : Parcelable {

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("requestId", requestId)
            // A null head is passed to put as null, which org.json treats as removing the key, so
            // no "head" entry appears.
            put("head", head?.let {
                JSONObject()
                    .put("version", it.version)
                    .put("description", it.description)
            })
            put("eventTracking", eventTracking?.toJson())
            put("adUnit", adUnit)
            put("ads", JSONArray(ads.map { it.toJson() }))
            put("randomNumber", randomNumber)
            put("adDuplicationKeys", JSONArray(adDuplicationKeys))
            put("advertiserDomains", JSONArray(advertiserDomains))
            put("videoSkipMin", videoSkipMin)
            put("videoSkipAfter", videoSkipAfter)
            put("config", config?.let { config ->
                JSONObject().apply {
                    put("sdkInitLastUpdateMillis", config.sdkInitLastUpdateMillis)
                    // Null viewable or autoplay settings drop "imp" or "autoPlay" the same way;
                    // controlType is stored as the result of InternalUtils.controlTypeValue.
                    put("imp", config.viewableImpConfig?.let {
                        JSONObject().put("ratio", it.ratio).put("ms", it.ms)
                    })
                    put("autoPlay", config.autoPlayConfig?.let {
                        JSONObject().put("time", it.timeInSeconds)
                            .put("controlType", InternalUtils.controlTypeValue(it.controlType))
                    })
                }
            })
            cachedTimeMillis?.let {
                put("cachedTimeMillis", it)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * This order is the parcel format: a reader must take the fields in the same sequence,
     * checking each 1/0 flag before reading the part after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        if (head != null) {
            dest.writeInt(1)
            head.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (eventTracking != null) {
            dest.writeInt(1)
            eventTracking.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(adUnit)
        InternalUtils.listParcelIterator(ads, dest).forEach { (it as Ad).writeToParcel(dest, flags) }
        dest.writeInt(randomNumber)
        dest.writeStringList(adDuplicationKeys)
        dest.writeStringList(advertiserDomains)
        dest.writeInt(videoSkipMin)
        dest.writeInt(videoSkipAfter)
        if (config != null) {
            dest.writeInt(1)
            config.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // writeLong returns Unit, which is non-null, so the elvis branch writes 0 only when
        // cachedTimeMillis is null.
        cachedTimeMillis?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        /**
         * Passing null clears the time, so toJson omits "cachedTimeMillis" and the parcel ends
         * with a 0 flag.
         */
        @JvmStatic
        fun withCachedTime(
            response: AdCallResponse,
            cachedTimeMillis: Long?
        ) = response.copy(cachedTimeMillis = cachedTimeMillis)
    }
}
