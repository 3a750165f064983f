/*
 * Carries one ad response through Android Parcels: writeToParcel flattens every field in a fixed
 * sequence, and CREATOR rebuilds an AdInfo by reading that same sequence. Several nested values
 * (AdSize, AdChoice, AdStyle, RewardedInfo, OmidVendor, AdContextInfo, InterstitialInfo) are
 * rebuilt inline from their raw fields rather than through their own creators. Nullable objects
 * are preceded by an int flag (0 absent, 1 present), and lists and maps by their element count.
 * Any change to the write order, or to a nested type's writer, must be mirrored in
 * createFromParcel, or every later field is read from the wrong position.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.AdContextInfo
import com.naver.gfpsdk.internal.services.adcall.InterstitialInfo
import java.util.AbstractMap

/**
 * @suppress
 */
class AdInfo(
    val adm: String,
    val responseSize: AdSize?,
    val requestSizes: ArrayList<AdSize>,
    val sdkRequestInfo: AbstractMap<String, String>,
    val timeout: Long,
    val template: String,
    val bidPrice: String,
    val nativeData: NativeData?,
    val adStyle: AdStyle?,
    val adChoice: AdChoice?,
    val expireTime: Long,
    val baseUrl: String?,
    val videoLoadTimeout: Long,
    val rewardedInfo: RewardedInfo?,
    val creativeId: String,
    val slots: ArrayList<Ad>,
    val omid: OmidVendor?,
    val placeId: String?,
    val campaignId: String?,
    val adContextInfo: AdContextInfo?,
    val interstitialInfo: InterstitialInfo?
) : Parcelable {

    // expireTime is given in seconds
    val expireTimeMillis = expireTime * 1000

    /**
     * Fields follow constructor order, except that adContextInfo contributes only its value
     * string. A null nested object is represented by its 0 flag alone, with nothing after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adm)
        if (responseSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            responseSize.writeToParcel(dest, flags)
        }
        // Writes the count, then each AdSize as width and height. Two sizes give the int sequence
        // 2, w1, h1, w2, h2.
        dest.writeInt(requestSizes.size)
        requestSizes.forEach { requestSize -> requestSize.writeToParcel(dest, flags) }
        // Writes the entry count, then key and value strings in pairs. The reader rebuilds a
        // LinkedHashMap, so entries come back in the order they are iterated here.
        dest.writeInt(sdkRequestInfo.size)
        sdkRequestInfo.forEach { entry ->
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
        dest.writeLong(timeout)
        dest.writeString(template)
        dest.writeString(bidPrice)
        if (nativeData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nativeData.writeToParcel(dest, flags)
        }
        if (adStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adStyle.writeToParcel(dest, flags)
        }
        if (adChoice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adChoice.writeToParcel(dest, flags)
        }
        dest.writeLong(expireTime)
        // writeString accepts null, so baseUrl, placeId and campaignId need no presence flag. The
        // reader keeps them nullable by calling readString without !!.
        dest.writeString(baseUrl)
        dest.writeLong(videoLoadTimeout)
        if (rewardedInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewardedInfo.writeToParcel(dest, flags)
        }
        dest.writeString(creativeId)
        // Each slot writes itself through Ad's own writer. The reader consumes them with
        // Ad.CREATOR after reading this count.
        dest.writeInt(slots.size)
        slots.forEach { slot -> slot.writeToParcel(dest, flags) }
        if (omid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            omid.writeToParcel(dest, flags)
        }
        dest.writeString(placeId)
        dest.writeString(campaignId)

        if (adContextInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the wrapped string is stored, and the reader constructs a new AdContextInfo
            // from that single string.
            dest.writeString(adContextInfo.value)
        }

        if (interstitialInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interstitialInfo.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    // Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInfo) return false

        if (adm != other.adm) return false
        if (responseSize != other.responseSize) return false
        if (requestSizes != other.requestSizes) return false
        if (sdkRequestInfo != other.sdkRequestInfo) return false
        if (timeout != other.timeout) return false
        if (template != other.template) return false
        if (bidPrice != other.bidPrice) return false
        if (nativeData != other.nativeData) return false
        if (adStyle != other.adStyle) return false
        if (adChoice != other.adChoice) return false
        if (expireTime != other.expireTime) return false
        if (baseUrl != other.baseUrl) return false
        if (videoLoadTimeout != other.videoLoadTimeout) return false
        if (rewardedInfo != other.rewardedInfo) return false
        if (creativeId != other.creativeId) return false
        if (slots != other.slots) return false
        if (omid != other.omid) return false
        if (placeId != other.placeId) return false
        if (campaignId != other.campaignId) return false
        if (adContextInfo != other.adContextInfo) return false
        if (interstitialInfo != other.interstitialInfo) return false

        return true
    }

    /**
     * A 31-multiplier fold over the same fields equals compares, so equal objects hash equally.
     * Null nullable fields add 0. expireTimeMillis is derived from expireTime, so it needs no
     * separate term.
     */
    override fun hashCode(): Int {
        var result = adm.hashCode()
        result = 31 * result + (responseSize?.hashCode() ?: 0)
        result = 31 * result + requestSizes.hashCode()
        result = 31 * result + sdkRequestInfo.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + template.hashCode()
        result = 31 * result + bidPrice.hashCode()
        result = 31 * result + (nativeData?.hashCode() ?: 0)
        result = 31 * result + (adStyle?.hashCode() ?: 0)
        result = 31 * result + (adChoice?.hashCode() ?: 0)
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + (baseUrl?.hashCode() ?: 0)
        result = 31 * result + videoLoadTimeout.hashCode()
        result = 31 * result + (rewardedInfo?.hashCode() ?: 0)
        result = 31 * result + creativeId.hashCode()
        result = 31 * result + slots.hashCode()
        result = 31 * result + (omid?.hashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (adContextInfo?.hashCode() ?: 0)
        result = 31 * result + (interstitialInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdInfo(" +
            "adm=$adm, " +
            "responseSize=$responseSize, " +
            "requestSizes=$requestSizes, " +
            "sdkRequestInfo=$sdkRequestInfo, " +
            "timeout=$timeout, " +
            "template=$template, " +
            "bidPrice=$bidPrice, " +
            "nativeData=$nativeData, " +
            "adStyle=$adStyle, " +
            "adChoice=$adChoice, " +
            "expireTime=$expireTime, " +
            "baseUrl=$baseUrl, " +
            "videoLoadTimeout=$videoLoadTimeout, " +
            "rewardedInfo=$rewardedInfo, " +
            "creativeId=$creativeId, " +
            "slots=$slots, " +
            "omid=$omid, " +
            "placeId=$placeId, " +
            "campaignId=$campaignId, " +
            "adContextInfo=$adContextInfo, " +
            "interstitialInfo=$interstitialInfo" +
            ")"
    }

    companion object {
        /** Reads the fields back in writeToParcel's order; nullable objects come after a 0/1 flag. */
        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> = object : Parcelable.Creator<AdInfo> {
            // The four leading fields are read into locals before the AdInfo call. The remaining
            // arguments are named, and Kotlin evaluates arguments in the order written at the call
            // site, so this argument list is also the read sequence and must not be reordered.
            override fun createFromParcel(source: Parcel): AdInfo {
                // Reads the presence flag first. On 0 it returns null without calling read; on any
                // other value it runs read, so any nonzero flag counts as present.
                fun <T> flagged(read: () -> T): T? = if (source.readInt() == 0) null else read()
                // Consumes width and then height, because arguments evaluate left to right,
                // matching AdSize.writeToParcel.
                fun readSize() = AdSize(source.readInt(), source.readInt())
                // The !! makes a null string in a non-nullable position throw NullPointerException
                // instead of producing a null property.
                val adm = source.readString()!!
                val responseSize = flagged(::readSize)
                val requestSizes = ArrayList<AdSize>().apply { repeat(source.readInt()) { add(readSize()) } }
                val sdkRequestInfo = LinkedHashMap<String, String>().apply {
                    // The key is read before the value, since arguments evaluate left to right,
                    // mirroring the key-then-value writes.
                    repeat(source.readInt()) { put(source.readString()!!, source.readString()!!) }
                }
                return AdInfo(
                    adm, responseSize, requestSizes, sdkRequestInfo,
                    timeout = source.readLong(),
                    template = source.readString()!!,
                    bidPrice = source.readString()!!,
                    nativeData = flagged { NativeData.CREATOR.createFromParcel(source) as NativeData },
                    adStyle = flagged {
                        // Reads two strings, then a flagged AdStyleVisual (two strings), then a
                        // flagged AdStyleSlots (one string). This must match the layout that
                        // AdStyle.writeToParcel produces.
                        AdStyle(
                            source.readString()!!, source.readString()!!,
                            flagged { AdStyleVisual(source.readString()!!, source.readString()!!) },
                            flagged { AdStyleSlots(source.readString()!!) }
                        )
                    },
                    adChoice = flagged { AdChoice(source.readString()!!, source.readString()!!) },
                    expireTime = source.readLong(),
                    baseUrl = source.readString(),
                    videoLoadTimeout = source.readLong(),
                    rewardedInfo = flagged {
                        // Reads a long, two ints and an optional S2SCallback made of a string and
                        // a long, in the order RewardedInfo's writer emits them.
                        RewardedInfo(
                            source.readLong(), source.readInt(), source.readInt(),
                            flagged { RewardedInfo.S2SCallback(source.readString()!!, source.readLong()) }
                        )
                    },
                    creativeId = source.readString()!!,
                    slots = ArrayList<Ad>().apply { repeat(source.readInt()) { add(Ad.CREATOR.createFromParcel(source)) } },
                    omid = flagged { OmidVendor(source.readString()!!, source.readString(), source.readString()!!) },
                    placeId = source.readString(),
                    campaignId = source.readString(),
                    adContextInfo = flagged { AdContextInfo(source.readString()!!) },
                    interstitialInfo = flagged {
                        // The first int becomes a Boolean by comparison with 0, so any nonzero
                        // value reads as true.
                        InterstitialInfo(source.readInt() != 0, source.readInt(), source.readInt())
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AdInfo>(size)
        }
    }
}
