/*
 * Holds one ad response: provider strings, an optional AdInfo, optional event tracking, render and
 * layout settings, and two VAST options. toJson builds a nested JSON tree from AdInfo, its native
 * data and styles, mostly under short keys such as crid, cid, exp and priv. writeToParcel and
 * CREATOR must keep the same field order, and each nullable nested object is preceded by a 0/1 int
 * flag. equals and hashCode cover the same eleven constructor fields.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Declared as a data class, but equals and hashCode are written out below, so those two override
 * the generated versions; copy, componentN and toString are still generated.
 */
data class Ad(
    val encrypted: String,
    val connectionType: String,
    val adProviderName: String,
    val adInfo: AdInfo?,
    val eventTracking: EventTracking?,
    val creativeType: String,
    val renderType: String,
    val layoutType: String,
    val videoOutput: String,
    //Vast Only options
    val vastSkippable: Boolean,
    val vastMaxRedirect: Int,
) : Parcelable {

    /**
     * Can throw because org.json put rejects non-finite doubles and because JSONObject(String)
     * rejects malformed text (see adContext below). With org.json, put(key, null) removes the key,
     * so every absent optional value below is left out of the output and never written as a JSON
     * null.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put("encrypted", encrypted)
        put("connectionType", connectionType)
        put("adProviderName", adProviderName)
        // When adInfo is null the whole "adInfo" key is missing from the result, not present as
        // null.
        put("adInfo", adInfo?.let {
            JSONObject().apply {
                put("adm", it.adm)
                // The response size becomes a {width, height} object, but requestSizes below is
                // always an array, which is empty when there are no sizes.
                put("responseSize", it.responseSize?.let { s -> JSONObject().apply { put("width", s.width); put("height", s.height) } })
                put("requestSizes", JSONArray(it.requestSizes.map { s ->
                    JSONObject().apply {
                        put("width", s.width)
                        put("height", s.height)
                    }
                }))
                put("sdkRequestInfo", JSONObject().apply {
                    // Entries are copied key by key, so a key repeated through put keeps only the
                    // last value.
                    for ((k, v) in it.sdkRequestInfo) put(k, v)
                })
                put("timeout", it.timeout)
                put("template", it.template)
                put("bidPrice", it.bidPrice)
                put("nativeData", it.nativeData?.let { n ->
                    JSONObject().apply {
                        put("link", n.link?.toJson())
                        put("title", n.title?.toJson())
                        put("media", n.media?.let { m ->
                            JSONObject().apply {
                                put("unclickable", m.unclickable)
                                put("link", m.link?.toJson())
                                put("type", m.type.value)
                                put("src", m.src)
                                put("body", m.body)
                                put("tsrc", m.tsrc)
                                put("w", m.width)
                                put("h", m.height)
                                put("ext", m.ext?.let { e ->
                                    JSONObject().apply {
                                        put("alt", e.alt)
                                        put("rtype", e.type)
                                        // Only asset groups that have entries are written, keyed by the lower-case type name
                                        put("rassets", JSONObject().apply {
                                            for ((type, assets) in e.assets.filterValues { a -> a.isNotEmpty() }) {
                                                // Locale.US keeps the key stable on devices whose
                                                // default locale lower-cases letters differently,
                                                // such as a Turkish locale with the letter I.
                                                put(type.name.lowercase(Locale.US), JSONArray(assets.map { a ->
                                                    JSONObject().apply {
                                                        put("key", a.key)
                                                        put("type", a.type)
                                                        put("value", a.value)
                                                        // The dark-mode variant uses the hyphenated key
                                                        // "value-dark", unlike the camel-case field name.
                                                        put("value-dark", a.valueForDarkMode)
                                                        put("curl", a.curl)
                                                        // Only each tracker's uri is written, so trackers
                                                        // turn into a plain array of values.
                                                        put("trackers", JSONArray(a.trackers.map { t -> t.uri }))
                                                    }
                                                }))
                                            }
                                        })
                                        put("link", e.link?.toJson())
                                        put("badges", JSONObject().apply {
                                            for ((key, badge) in e.badges) {
                                                // Each badge sits under its own map key inside
                                                // "badges", so the order of badges follows the map's
                                                // iteration order.
                                                put(key, JSONObject().apply {
                                                    put("unclickable", badge.unclickable)
                                                    put("link", badge.link?.toJson())
                                                    put("src", badge.src)
                                                    put("w", badge.width)
                                                    put("h", badge.height)
                                                    put("ext", badge.ext?.let { be ->
                                                        JSONObject().apply {
                                                            put("alt", be.alt)
                                                            put("style", be.style?.toJson())
                                                        }
                                                    })
                                                })
                                            }
                                        })
                                    }
                                })
                            }
                        })
                        put("desc", n.desc?.toJson())
                        put("icon", n.icon?.toJson())
                        put("sponsor", n.sponsor?.toJson())
                        put("cta", n.cta?.toJson())
                        put("notice", n.notice?.toJson())
                        // These text keys are written at the top level, the rest go under "extraText"
                        for (key in NativeData.descKeys) {
                            // A key from descKeys that extraText lacks gives null here, so the key
                            // is left out rather than written empty.
                            put(key, n.extraText[key]?.toJson())
                        }
                        put("extraText", JSONObject().apply {
                            // Because of this filter, each extraText entry appears in exactly one
                            // place. For example, with a key that is in descKeys and another key
                            // "foo", the first goes to the top level of nativeData and "foo" goes
                            // under "extraText".
                            for ((k, v) in n.extraText.filterKeys { k -> k !in NativeData.descKeys }) {
                                put(k, v?.toJson())
                            }
                        })
                        put("extraImage", JSONObject().apply {
                            for ((k, v) in n.extraImage) put(k, v?.toJson())
                        })
                        put("ext", n.ext?.let { x ->
                            JSONObject().apply {
                                // Here style and ai are added only when non-null, which has the
                                // same result as the null puts elsewhere. An ext with neither one
                                // still becomes an empty object.
                                x.style?.let { s -> put("style", s.toJson()) }
                                x.ai?.let { ai ->
                                    put("ai", JSONObject().apply {
                                        put("genText", ai.genText)
                                        put("genMedia", ai.genMedia)
                                        put("curl", ai.curl)
                                    })
                                }
                            }
                        })
                    }
                })
                put("adStyle", it.adStyle?.let { a ->
                    JSONObject().apply {
                        put("type", a.type)
                        put("id", a.id)
                        // visual and slots follow the same pattern as the rest: a null sub-object
                        // means its key is omitted from "adStyle".
                        put("visual", a.visual?.let { v -> JSONObject().apply {
                            put("id", v.id)
                            put("key", v.key)
                        }} )
                        put("slots", a.slots?.let { s -> JSONObject().apply {
                            put("type", s.type)
                        }})
                    }
                })
                put("adchoice", it.adChoice?.let { a ->
                    JSONObject().apply {
                        put("priv", a.privacy)
                        put("mute", a.mute)
                    }
                })
                put("exp", it.expireTime)
                put("baseUrl", it.baseUrl)
                put("videoLoadTimeout", it.videoLoadTimeout)
                put("rewardedInfo", it.rewardedInfo?.let { r ->
                    JSONObject().apply {
                        put("rewardGrant", r.rewardGrantSec)
                        put("showCloseButton", r.showCloseButton)
                        put("preventLeave", r.preventLeave)
                        put("s2sCallback", r.s2sCallback?.let { c ->
                            JSONObject().apply {
                                put("url", c.url)
                                put("callTimeoutMillis", c.callTimeoutMillis)
                            }
                        })
                    }
                })
                put("crid", it.creativeId)
                // Unlike the sizes above, slots delegate to each slot's own toJson.
                put("slots", JSONArray(it.slots.map { s -> s.toJson() }))
                put("omid", it.omid?.let { o ->
                    JSONObject().apply {
                        put("vendorKey", o.vendorKey)
                        put("verificationParameters", o.verificationParameters)
                        // The script URL is stored as its string form, not as a nested object.
                        put("url", o.javaScriptUrl.toString())
                    }
                })
                put("placeId", it.placeId)
                put("cid", it.campaignId)
                // The context value is parsed as JSON text, so a malformed string throws
                // JSONException and aborts the whole toJson call.
                put("adContext", it.adContextInfo?.let { adContext -> JSONObject(adContext.value) })
                // The inner "it" shadows AdInfo's "it", so within this block it refers to the
                // interstitial info.
                put("instlInfo", it.interstitialInfo?.let {
                    JSONObject().apply {
                        // compareTo(false) turns the flag into an int: true gives 1 and false
                        // gives 0. The key therefore holds a number where other flags in this
                        // method hold booleans.
                        put("adSkippable", it.adSkippAble.compareTo(false))
                        put("skipMin", it.skipMin)
                        put("skipAfter", it.skipAfter)
                    }
                })
            }
        })
        put("eventTracking", eventTracking?.toJson())
        put("creativeType", creativeType)
        put("renderType", renderType)
        put("layoutType", layoutType)
        put("videoOutput", videoOutput)
        put("vastSkippable", vastSkippable)
        put("vastMaxRedirect", vastMaxRedirect)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * CREATOR reads these values back purely by position, so any change in order or type here must
     * also be made there, or every later field will be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encrypted)
        parcel.writeString(connectionType)
        parcel.writeString(adProviderName)
        // The int flag tells the reader whether AdInfo's own parcel data follows. A 0 means
        // nothing else was written for this field.
        if (adInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adInfo.writeToParcel(parcel, flags)
        }
        if (eventTracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventTracking.writeToParcel(parcel, flags)
        }
        parcel.writeString(creativeType)
        parcel.writeString(renderType)
        parcel.writeString(layoutType)
        parcel.writeString(videoOutput)
        // The boolean is stored as 1/0, and CREATOR treats any nonzero int as true.
        parcel.writeInt(if (vastSkippable) 1 else 0)
        parcel.writeInt(vastMaxRedirect)
    }

    /**
     * Nullable fields are compared with !=, which calls equals on both sides and treats two nulls
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ad) return false

        if (encrypted != other.encrypted) return false
        if (connectionType != other.connectionType) return false
        if (adProviderName != other.adProviderName) return false
        if (adInfo != other.adInfo) return false
        if (eventTracking != other.eventTracking) return false
        if (creativeType != other.creativeType) return false
        if (renderType != other.renderType) return false
        if (layoutType != other.layoutType) return false
        if (videoOutput != other.videoOutput) return false
        if (vastSkippable != other.vastSkippable) return false
        if (vastMaxRedirect != other.vastMaxRedirect) return false

        return true
    }

    /**
     * The usual 31-multiplier fold over the same fields that equals checks, so equal Ads produce
     * equal hashes. For a null adInfo or eventTracking, Kotlin's nullable hashCode gives 0.
     */
    override fun hashCode(): Int {
        var result = encrypted.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + adProviderName.hashCode()
        result = 31 * result + adInfo.hashCode()
        result = 31 * result + eventTracking.hashCode()
        result = 31 * result + creativeType.hashCode()
        result = 31 * result + renderType.hashCode()
        result = 31 * result + layoutType.hashCode()
        result = 31 * result + videoOutput.hashCode()
        result = 31 * result + vastSkippable.hashCode()
        result = 31 * result + vastMaxRedirect.hashCode()
        return result
    }

    companion object {
        /** Reads the fields back in writeToParcel's order; adInfo and eventTracking come after a 0/1 flag. */
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = object : Parcelable.Creator<Ad> {
            // Arguments are evaluated left to right, matching the write order. Each readString()!!
            // throws NullPointerException if the parcel holds null at that position.
            override fun createFromParcel(source: Parcel) = Ad(
                source.readString()!!, source.readString()!!, source.readString()!!,
                if (source.readInt() == 0) null else AdInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else EventTracking.CREATOR.createFromParcel(source),
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                source.readInt() != 0, source.readInt()
            )

            // Returns an array of nulls of the requested size, which the Parcelable machinery
            // fills in.
            override fun newArray(size: Int) = arrayOfNulls<Ad>(size)
        }
    }

}
