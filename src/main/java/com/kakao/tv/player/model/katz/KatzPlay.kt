/*
 * Describes how one video is to be played, and lets that description travel both as JSON, through
 * its generated Moshi adapter, and through an Android Parcel. writeToParcel writes the properties
 * one after another in constructor order. Creator.createFromParcel reads them back in exactly that
 * order, so a change to either side must be mirrored in the other or every later field shifts. The
 * purchase value is handed up to Purchasable through the constructor and is written last.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.model.KampLocation
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.stat.Pvt
import com.kakao.tv.player.model.stat.Qoe
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap

/**
 * Moshi generates KatzPlayJsonAdapter for this class, and the JSON key resumeOffset fills
 * resumeOffsetSec.
 */
@JsonClass(generateAdapter = true)
open class KatzPlay(
    val videoLocation: VideoLocation?,
    val kampLocation: KampLocation?,
    val vmapReq: Map<String, Any?>?,
    val pvt: Pvt?,
    val qoe: Qoe?,
    val feedBackData: FeedbackData?,
    val seekingDisabled: Boolean?,
    val seekUrl: String?,
    val skipOnErrorOfAdApi: Boolean?,
    val skipOnErrorOfAdContents: Boolean?,
    @Json(name = "resumeOffset") val resumeOffsetSec: Long?,
    val actionReq: KatzActionRequest?,
    val finishActionReq: KatzActionRequest?,
    val intro: String?,
    override val purchase: PurchaseData?
) : Purchasable(purchase), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records null itself, so videoLocation needs no separate presence flag;
        // readParcelable undoes it on the reading side.
        dest.writeParcelable(videoLocation, flags)
        // Nullable values are preceded by a 0/1 presence flag
        if (kampLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            kampLocation.writeToParcel(dest, flags)
        }
        if (vmapReq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The map goes out as its entry count followed by key/value pairs, and each value
            // passes through writeValue, so it must be a type Parcel accepts.
            dest.writeInt(vmapReq.size)
            for ((key, value) in vmapReq) {
                dest.writeString(key)
                dest.writeValue(value)
            }
        }
        if (pvt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pvt.writeToParcel(dest, flags)
        }
        if (qoe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qoe.writeToParcel(dest, flags)
        }
        if (feedBackData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedBackData.writeToParcel(dest, flags)
        }
        if (seekingDisabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A non-null Boolean takes two ints, the flag 1 and then 1 for true or 0 for false:
            // false is written as 1, 0 and null as a single 0.
            dest.writeInt(if (seekingDisabled) 1 else 0)
        }
        // writeString handles null on its own, so seekUrl and intro carry no extra flag.
        dest.writeString(seekUrl)
        if (skipOnErrorOfAdApi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skipOnErrorOfAdApi) 1 else 0)
        }
        if (skipOnErrorOfAdContents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skipOnErrorOfAdContents) 1 else 0)
        }
        if (resumeOffsetSec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(resumeOffsetSec)
        }
        if (actionReq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionReq.writeToParcel(dest, flags)
        }
        if (finishActionReq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            finishActionReq.writeToParcel(dest, flags)
        }
        dest.writeString(intro)
        // Copied to a local because purchase overrides a property in an open class, which Kotlin
        // cannot smart-cast after a null check.
        val purchase = this.purchase
        if (purchase == null) {
            dest.writeInt(0)
            // Returning keeps purchase's flag as the last item written, matching the reader, which
            // stops after that flag when it is 0.
            return
        }
        dest.writeInt(1)
        purchase.writeToParcel(dest, flags)
    }

    /**
     * Rebuilds a KatzPlay from a Parcel filled by writeToParcel; each read consumes exactly what
     * the matching write produced, presence flag first.
     */
    class Creator : Parcelable.Creator<KatzPlay> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): KatzPlay {
            val videoLocation = source.readParcelable<VideoLocation>(KatzPlay::class.java.classLoader)
            val kampLocation = if (source.readInt() == 0) null else KampLocation.CREATOR.createFromParcel(source)
            val vmapReq: Map<String, Any>?
            if (source.readInt() == 0) {
                vmapReq = null
            } else {
                val size = source.readInt()
                // LinkedHashMap keeps entries in the order they were written, which was the source
                // map's iteration order.
                val map = LinkedHashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    map[source.readString()] = source.readValue(KatzPlay::class.java.classLoader)
                }
                // The cast is unchecked and only relabels the map; no key or value is inspected.
                vmapReq = map as Map<String, Any>
            }
            val pvt = if (source.readInt() == 0) null else Pvt.CREATOR.createFromParcel(source)
            val qoe = if (source.readInt() == 0) null else Qoe.CREATOR.createFromParcel(source)
            val feedBackData = if (source.readInt() == 0) null else FeedbackData.CREATOR.createFromParcel(source)
            // A stored 1 becomes true and a stored 0 becomes false; any non-zero value reads as
            // true.
            val seekingDisabled = if (source.readInt() == 0) null else source.readInt() != 0
            val seekUrl = source.readString()
            val skipOnErrorOfAdApi = if (source.readInt() == 0) null else source.readInt() != 0
            val skipOnErrorOfAdContents = if (source.readInt() == 0) null else source.readInt() != 0
            val resumeOffsetSec = if (source.readInt() == 0) null else source.readLong()
            val actionReq = if (source.readInt() == 0) null else KatzActionRequest.CREATOR.createFromParcel(source)
            val finishActionReq = if (source.readInt() == 0) null else KatzActionRequest.CREATOR.createFromParcel(source)
            val intro = source.readString()
            // This flag test is written the other way round but means the same: non-zero means a
            // PurchaseData follows.
            val purchase = if (source.readInt() != 0) PurchaseData.CREATOR.createFromParcel(source) else null
            return KatzPlay(
                videoLocation,
                kampLocation,
                vmapReq,
                pvt,
                qoe,
                feedBackData,
                seekingDisabled,
                seekUrl,
                skipOnErrorOfAdApi,
                skipOnErrorOfAdContents,
                resumeOffsetSec,
                actionReq,
                finishActionReq,
                intro,
                purchase
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<KatzPlay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KatzPlay> = Creator()
    }
}
