/*
 * Holds the ready-and-play response for a link: three required string identifiers plus optional
 * playback, ad, stat and purchase data, most of which it hands to the KatzPlay superclass.
 * KatzReadyNPlayJsonAdapter builds it from JSON. writeToParcel flattens it into a Parcel, and the
 * nested Creator rebuilds it field by field. The Parcel layout carries no tags or length header,
 * so reading works only because createFromParcel consumes values in exactly the order
 * writeToParcel emits them. Any field added, removed or moved must change in both places together.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.model.KampLocation
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.stat.Pct
import com.kakao.tv.player.model.stat.Pit
import com.kakao.tv.player.model.stat.Pvt
import com.kakao.tv.player.model.stat.Qoe
import com.kakao.tv.player.model.toros.FeedbackData
import java.util.LinkedHashMap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only linkId, uuid and tid are non-null. Parameters without val, such as qoe and videoLocation,
 * go to KatzPlay's constructor, and writeToParcel reads them back as inherited properties through
 * this. purchase overrides a superclass property, and the JSON key resumeOffset feeds
 * resumeOffsetSec.
 */
@JsonClass(generateAdapter = true)
class KatzReadyNPlay(
    val linkId: String,
    val metaUrl: String?,
    val uuid: String,
    val pit: Pit?,
    val pct: Pct?,
    val tid: String,
    val canAutoplay: Boolean?,
    qoe: Qoe?,
    videoLocation: VideoLocation?,
    kampLocation: KampLocation?,
    vmapReq: Map<String, Any?>?,
    pvt: Pvt?,
    feedBackData: FeedbackData?,
    seekingDisabled: Boolean?,
    seekUrl: String?,
    skipOnErrorOfAdApi: Boolean?,
    skipOnErrorOfAdContents: Boolean?,
    @Json(name = "resumeOffset") resumeOffsetSec: Long?,
    actionReq: KatzActionRequest?,
    finishActionReq: KatzActionRequest?,
    intro: String?,
    override val purchase: PurchaseData?
) : KatzPlay(
    videoLocation, kampLocation, vmapReq, pvt, qoe, feedBackData, seekingDisabled,
    seekUrl, skipOnErrorOfAdApi, skipOnErrorOfAdContents, resumeOffsetSec,
    actionReq, finishActionReq, intro, purchase
), Parcelable {
    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are prefixed with a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(linkId)
        dest.writeString(metaUrl)
        dest.writeString(uuid)
        // Pit is flattened inline by its own writeToParcel, so no class name is written and the
        // reader must call Pit.CREATOR directly after seeing flag 1.
        val pit = this.pit
        if (pit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pit.writeToParcel(dest, flags)
        }
        // pct and videoLocation use writeParcelable instead, which records the class name and
        // encodes null on its own without a separate flag; the Creator mirrors this with
        // readParcelable.
        dest.writeParcelable(pct, flags)
        dest.writeString(tid)
        // A nullable Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0. The reader must therefore check the flag before reading a second int, or
        // every later field shifts.
        val canAutoplay = this.canAutoplay
        if (canAutoplay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canAutoplay) 1 else 0)
        }
        val qoe = this.qoe
        if (qoe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qoe.writeToParcel(dest, flags)
        }
        dest.writeParcelable(videoLocation, flags)
        val kampLocation = this.kampLocation
        if (kampLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            kampLocation.writeToParcel(dest, flags)
        }
        // The map is written as a flag, its size, then key/value pairs. writeValue chooses an
        // encoding from each value's runtime type and throws for types Parcel does not support.
        val vmapReq = this.vmapReq
        if (vmapReq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vmapReq.size)
            for ((key, value) in vmapReq) {
                dest.writeString(key)
                dest.writeValue(value)
            }
        }
        val pvt = this.pvt
        if (pvt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pvt.writeToParcel(dest, flags)
        }
        val feedBackData = this.feedBackData
        if (feedBackData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedBackData.writeToParcel(dest, flags)
        }
        val seekingDisabled = this.seekingDisabled
        if (seekingDisabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (seekingDisabled) 1 else 0)
        }
        dest.writeString(seekUrl)
        val skipOnErrorOfAdApi = this.skipOnErrorOfAdApi
        if (skipOnErrorOfAdApi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skipOnErrorOfAdApi) 1 else 0)
        }
        val skipOnErrorOfAdContents = this.skipOnErrorOfAdContents
        if (skipOnErrorOfAdContents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skipOnErrorOfAdContents) 1 else 0)
        }
        // The offset is 64 bits, so after its flag it takes writeLong, and createFromParcel pairs
        // it with readLong.
        val resumeOffsetSec = this.resumeOffsetSec
        if (resumeOffsetSec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(resumeOffsetSec)
        }
        val actionReq = this.actionReq
        if (actionReq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionReq.writeToParcel(dest, flags)
        }
        val finishActionReq = this.finishActionReq
        if (finishActionReq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            finishActionReq.writeToParcel(dest, flags)
        }
        // intro, like metaUrl and seekUrl, relies on writeString's own null encoding rather than a
        // presence flag.
        dest.writeString(intro)
        // purchase is the last field, so the null branch can return early without skipping any
        // later writes.
        val purchase = this.purchase
        if (purchase == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        purchase.writeToParcel(dest, flags)
    }

    /**
     * Reads each value in the same order writeToParcel wrote it, and calls CREATOR or
     * readParcelable exactly where the writer used each one.
     */
    class Creator : Parcelable.Creator<KatzReadyNPlay> {
        /**
         * The !! on linkId, uuid and tid holds because those properties are non-null Strings, so
         * writeToParcel never writes null for them.
         */
        override fun createFromParcel(parcel: Parcel) = KatzReadyNPlay(
            linkId = parcel.readString()!!,
            metaUrl = parcel.readString(),
            uuid = parcel.readString()!!,
            pit = if (parcel.readInt() == 0) null else Pit.CREATOR.createFromParcel(parcel),
            pct = parcel.readParcelable(KatzReadyNPlay::class.java.classLoader),
            tid = parcel.readString()!!,
            canAutoplay = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            qoe = if (parcel.readInt() == 0) null else Qoe.CREATOR.createFromParcel(parcel),
            videoLocation = parcel.readParcelable(KatzReadyNPlay::class.java.classLoader),
            kampLocation = if (parcel.readInt() == 0) null else KampLocation.CREATOR.createFromParcel(parcel),
            vmapReq = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A LinkedHashMap sized to the written count restores the keys in the order they
                // were written, which is the source map's iteration order.
                val map = LinkedHashMap<String, Any?>(size)
                for (i in 0 until size) {
                    // readValue takes this class's loader so that it can resolve any Parcelable
                    // values stored in the map.
                    map[parcel.readString()!!] = parcel.readValue(KatzReadyNPlay::class.java.classLoader)
                }
                map
            },
            pvt = if (parcel.readInt() == 0) null else Pvt.CREATOR.createFromParcel(parcel),
            feedBackData = if (parcel.readInt() == 0) null else FeedbackData.CREATOR.createFromParcel(parcel),
            seekingDisabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            seekUrl = parcel.readString(),
            skipOnErrorOfAdApi = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            skipOnErrorOfAdContents = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            resumeOffsetSec = if (parcel.readInt() == 0) null else parcel.readLong(),
            actionReq = if (parcel.readInt() == 0) null else KatzActionRequest.CREATOR.createFromParcel(parcel),
            finishActionReq = if (parcel.readInt() == 0) null else KatzActionRequest.CREATOR.createFromParcel(parcel),
            intro = parcel.readString(),
            purchase = if (parcel.readInt() == 0) null else PurchaseData.CREATOR.createFromParcel(parcel)
        )

        /**
         * Serves Parcel's typed array reads with an array of nulls of the requested length.
         */
        override fun newArray(size: Int) = arrayOfNulls<KatzReadyNPlay?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KatzReadyNPlay> = Creator()
    }
}
