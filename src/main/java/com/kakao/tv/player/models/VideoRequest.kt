/*
 * Describes a request to play a video: its type, link id, referer, optional fbId and profile,
 * start position, and playback flags. Callers outside the class build instances through Builder,
 * either from scratch, by copying an earlier request or by parsing a URL. A request passes between
 * components as a Parcelable, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.kakao.tv.player.models

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.utils.KakaoTVLinkifyUtils
import com.kakao.tv.player.utils.KotlinUtils

class VideoRequest private constructor(
    val type: VideoType,
    val linkId: String,
    val referer: String,
    val fbId: String?,
    val videoProfile: VideoProfile?,
    val startPositionSec: Int,
    var autoPlay: Boolean,
    internal val replayCount: Int,
    val continuousPlay: Boolean) : Parcelable {

    /**
     * type is restored by ordinal, so an out-of-range value throws. Null strings read back as
     * empty, so a null fbId returns as "".
     */
    constructor(parcel: Parcel) : this(
            VideoType.values()[parcel.readInt()],
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            VideoProfile.values().getOrNull(parcel.readInt()),
            parcel.readInt(),
            parcel.readInt() == 1,
            parcel.readInt(),
            parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        parcel.writeString(linkId)
        parcel.writeString(referer)
        parcel.writeString(fbId)
        // -1 marks a missing profile, and getOrNull in the reader maps it back to null.
        parcel.writeInt(videoProfile?.ordinal ?: -1)
        parcel.writeInt(startPositionSec)
        // Booleans travel as 1 or 0 and are read back by comparing with 1.
        parcel.writeInt(if (autoPlay) 1 else 0)
        parcel.writeInt(replayCount)
        parcel.writeInt(if (continuousPlay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder {
        private var type: VideoType = VideoType.INVALID
        private var linkId: String = ""
        private var referer: String = ""
        private var fbId: String? = null
        private var profile: VideoProfile? = null
        /**
         * Stays -1 when startPosition() is never called.
         */
        private var startPositionSec: Int = -1
        private var autoPlay = false
        private var replayCount: Int = 0
        private var continuousPlay = false

        constructor()

        /**
         * Copies only identity fields and replayCount. Start position, autoPlay and continuousPlay
         * go back to builder defaults, so the copy starts playback afresh.
         */
        constructor(videoRequest: VideoRequest) {
            type = videoRequest.type
            linkId = videoRequest.linkId
            referer = videoRequest.referer
            fbId = videoRequest.fbId
            profile = videoRequest.videoProfile
            replayCount = videoRequest.replayCount
        }

        /**
         * Derives type and key from the URL and keeps the whole URL as referer. A URL with no key
         * yields an empty linkId.
         */
        constructor(url: String) {
            type = KakaoTVLinkifyUtils.getVideoType(url)
            linkId = KakaoTVLinkifyUtils.getVideoKey(url) ?: ""
            referer = url
        }

        fun live(): Builder {
            this.type = VideoType.LIVE
            return this
        }

        fun vod(): Builder {
            this.type = VideoType.VOD
            return this
        }

        fun type(type: VideoType): Builder {
            this.type = type
            return this
        }

        /**
         * Numeric ids are kept as given. Other ids get a suffix by type: "abc" becomes "abc@my"
         * for VOD or "abc@now" for LIVE, and an id already ending in the suffix is left alone. The
         * suffix depends on type, so live(), vod() or type() must come first, or a non-numeric id
         * throws IllegalStateException.
         */
        fun linkId(linkId: String): Builder {
            var currentLinkId: String = linkId
            if (!KotlinUtils.isNumeric(currentLinkId)) {
                when (type) {
                    VideoType.VOD -> if (!currentLinkId.endsWith("@my")) {
                        currentLinkId += "@my"
                    }
                    VideoType.LIVE -> if (!currentLinkId.endsWith("@now")) {
                        currentLinkId += "@now"
                    }
                    else -> throw IllegalStateException("linkId()를 호출하기 전에 live(), vod(), type()를 먼저 호출해서 타입을 지정해주지 않으면 올바르게 동작할 수 없습니다.")
                }
            }
            this.linkId = currentLinkId
            return this
        }

        fun referer(referer: String): Builder {
            this.referer = referer
            return this
        }

        fun fbId(fbId: String?): Builder {
            this.fbId = fbId
            return this
        }

        fun profile(profile: VideoProfile?): Builder {
            this.profile = profile
            return this
        }

        fun startPosition(startPositionSec: Int): Builder {
            this.startPositionSec = startPositionSec
            return this
        }

        fun autoPlay(autoPlay: Boolean): Builder {
            this.autoPlay = autoPlay
            return this
        }

        fun continuousPlay(): Builder {
            this.continuousPlay = true
            return this
        }

        /**
         * Each call adds one, and the copy constructor carries the count over, so chained copies
         * accumulate replays.
         */
        internal fun replay(): Builder {
            replayCount++
            return this
        }

        fun build(): VideoRequest {
            // Live requests always use AUTO, whatever profile() set.
            val videoProfile = if (type == VideoType.LIVE) {
                VideoProfile.AUTO
            } else this.profile
            return VideoRequest(type,
                    linkId,
                    referer,
                    fbId,
                    videoProfile,
                    startPositionSec,
                    autoPlay,
                    replayCount,
                    continuousPlay)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<VideoRequest> {
        override fun createFromParcel(parcel: Parcel): VideoRequest {
            return VideoRequest(parcel)
        }

        override fun newArray(size: Int): Array<VideoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
