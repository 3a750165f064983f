/*
 * Holds an initialization response: a user id, providers with nested ad units and placements, log
 * and error settings, timestamps and optional location data. It can be turned into a hand-built
 * JSON string or written to a Parcel. toJson walks the same nested tree as writeToParcel, but
 * emits only the optional parts that are present. The Parcel form instead marks every nullable
 * part with a 0/1 int and every object list with its size, so data must be read back in exactly
 * the written order. The dirty flag is kept outside both forms.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray

internal data class InitializationResponse(
    val uid: String?,
    val providers: List<Provider>,
    val logConfig: LogConfig?,
    val error: Error?,
    val lastTimestamp: Long,
    val invalidRenderTypes: List<String>,
    val nac: String,
    val lastLaunchedAppVersion: String?,
    val extra: Extra?
) : Parcelable {

    @Transient
    internal var dirty = false

    /** Builds the JSON form of this response. */
    fun toJson(): String {
        // Optional sections end with a trailing comma or ", " because the always-present
        // sdkInitLastUpdateMillis, invalidRenderTypes, nac and lastLaunchedAppVersion keys follow
        // them.
        return buildString {
            append("{")
            if (!uid.isNullOrEmpty()) {
                append(""""uid":"$uid", """)
            }
            // With an empty provider list, the providers key is left out entirely rather than
            // written as [].
            if (providers.isNotEmpty()) {
                append(""""providers": [""")
                providers.forEachIndexed { index, providerItem ->
                    if (index > 0) {
                        append(", ")
                    }
                    // type and initPlaceId are always written, and the object is left open so
                    // additionalInfo can be appended before it is closed below.
                    append("""{"type":"${providerItem.type}","initPlaceId":"${providerItem.initPlaceId}"""")
                    providerItem.additionalInfo?.let {
                        val additionalJson = buildString {
                            append("{")
                            // listOfNotNull drops each empty list, and the remaining parts are
                            // joined with commas, so no stray comma appears. String lists become
                            // ["a","b"] by joining with "\",\"" inside outer quotes. Each ad unit
                            // is passed to PlacementGroupJsonMapper.INSTANCE and the results are
                            // joined with commas.
                            append(
                                listOfNotNull(
                                    if (it.productTypes.isEmpty()) null else """"productTypes": ["${it.productTypes.joinToString(
                                        "\",\""
                                    )}"]""",
                                    if (it.appSignatureId.isEmpty()) null else """"appSignatureId": ["${it.appSignatureId.joinToString(
                                        "\",\""
                                    )}"]""",
                                    if (it.adUnits.isEmpty()) null else """"adUnits":[${it.adUnits.joinToString(
                                        separator = ",",
                                        transform = { PlacementGroupJsonMapper.INSTANCE.invoke(it) as CharSequence }
                                    )}]"""
                                ).joinToString(",")
                            )
                            append("}")
                        }

                        // additionalJson always has its braces, so the check that matters is
                        // against "{}": when productTypes, appSignatureId and adUnits are all
                        // empty, the key is omitted. For example, productTypes = [banner] alone
                        // gives ,"additionalInfo":{"productTypes": ["banner"]}.
                        if (additionalJson.isNotEmpty() && additionalJson != "{}") {
                            append(""","additionalInfo":$additionalJson""")
                        }
                    }

                    append("}")
                }
                // The trailing ", " after the closing bracket is fine because more keys always
                // follow.
                append("], ")
            }
            logConfig?.let {
                append(""""logConfig": {"crashReportEnable": ${it.crashReportEnable}}, """)
            }
            error?.let {
                append(""""error": {"code": ${it.code}, "message": "${it.message}"},""")
            }
            append(""""sdkInitLastUpdateMillis":$lastTimestamp,""")
            // JSONArray renders the list with its own quoting, for example ["a","b"], or [] when
            // empty. Unlike providers, this key is always present.
            append(""""invalidRenderTypes":${JSONArray(invalidRenderTypes)},""")
            append(""""nac":"${nac}",""")
            // An Extra without a location still yields "extra":{}, and a Location without keyInfo
            // yields "location":{}. The keyInfo value is stored under the short key ki.
            extra?.let {
                append(""""extra":{""")
                it.location?.let { location ->
                    append(""""location":{""")
                    location.keyInfo?.let { keyInfo ->
                        append(""""ki":"$keyInfo"""")
                    }
                    append("}")
                }
                append("},")
            }
            // Written last, with no trailing comma, so the object can be closed immediately after.
            append(""""lastLaunchedAppVersion":"$lastLaunchedAppVersion"""")
            append("}")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format: nullable parts get a 0/1 int, object lists get
     * their size followed by each element, and string lists use writeStringList. Any reader must
     * consume the data in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeInt(providers.size)
        providers.forEach { it.writeToParcel(parcel, flags) }
        if (logConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is written inline as 1 or 0, the same single int that
            // LogConfig.writeToParcel would write.
            parcel.writeInt(if (logConfig.crashReportEnable) 1 else 0)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
        parcel.writeLong(lastTimestamp)
        parcel.writeStringList(invalidRenderTypes)
        parcel.writeString(nac)
        parcel.writeString(lastLaunchedAppVersion)
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
    }

    internal data class Error(val code: Int, val message: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeString(message)
        }
    }

    internal data class Extra(
        val location: Location?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A 0/1 presence int precedes the location, and keyInfo is then written directly. This
         * produces the same data Location.writeToParcel writes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (location == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(location.keyInfo)
            }
        }

        internal data class Location(
            val keyInfo: String?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(keyInfo)
            }
        }
    }

    internal data class Provider(
        val type: String,
        val initPlaceId: String,
        val additionalInfo: AdditionalInfo?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The two strings come first, then a 0/1 flag ahead of the optional additionalInfo.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(initPlaceId)
            if (additionalInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                additionalInfo.writeToParcel(parcel, flags)
            }
        }
    }

    internal data class AdditionalInfo(
        val productTypes: List<String>,
        val appSignatureId: List<String>,
        val adUnits: ArrayList<AdUnit>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two string lists are written, then the ad unit count followed by each unit, so the count
         * tells a reader how many AdUnit records follow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(productTypes)
            parcel.writeStringList(appSignatureId)
            parcel.writeInt(adUnits.size)
            adUnits.forEach { it.writeToParcel(parcel, flags) }
        }

        internal companion object {
            @JvmField
            val CREATOR = ContentListCreator()
        }
    }

    internal data class AdUnit(
        val adUnitId: String,
        val placements: ArrayList<Placement>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The placement count comes first so a reader knows how many width, height and placeId
         * records follow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adUnitId)
            parcel.writeInt(placements.size)
            placements.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    data class Placement(
        val width: Int,
        val height: Int,
        val placeId: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Flattened as two ints followed by the placeId string, in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeString(placeId)
        }
    }

    internal data class LogConfig(
        val crashReportEnable: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean is stored as an int, 1 or 0, matching what the outer writeToParcel
            // writes inline.
            parcel.writeInt(if (crashReportEnable) 1 else 0)
        }
    }
}
