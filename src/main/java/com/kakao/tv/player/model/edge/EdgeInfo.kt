/*
 * Holds a playback-info response that Moshi builds from JSON, and copies it across a Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel handle the fields in the same fixed order. Each
 * nullable list, number or nested object is preceded by an int flag, 0 for null and 1 for present.
 * The streams list is grouped by protocol into a cached map on first use, and the three select
 * methods search that map by profile code. The @Transient properties are skipped by Moshi and are
 * never written to the parcel, so an instance rebuilt from a parcel loses them.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import com.kakao.kampplayer.player.enums.Protocol
import com.kakao.kampplayer.player.enums.VideoProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.HttpCookie
import java.util.Locale

/**
 * Every constructor property has a default, so Moshi can leave out keys that are absent from the
 * JSON. isDrm falls back to false, not null.
 */
@JsonClass(generateAdapter = true)
data class EdgeInfo(
    @Json(name = "uniq_id")
    val uniqId: String? = null,
    val vid: String? = null,
    val thumbnail: String? = null,
    val profiles: List<Profile>? = null,
    val streams: List<Stream>? = null,
    val message: String? = null,
    val status: String? = null,
    @Json(name = "time_left")
    val timeLeft: Int? = null,
    val process: Int? = null,
    @Json(name = "review_code")
    val reviewCode: String? = null,
    val seeking: Seeking? = null,
    @Json(name = "is_drm")
    val isDrm: Boolean = false,
    val drm: Drm? = null,
    @Json(name = "refresh_token")
    val refreshToken: String? = null,
    @Json(name = "encoding_base_time")
    val encodingBaseTime: Long? = null,
    @Json(name = "ontime")
    val onTime: Long? = null,
    @Json(name = "stat")
    val stat: Stat? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "snowpeak")
    val snowpeak: Snowpeak? = null,
    @Json(name = "kamp_abr")
    val kampAbr: KampAbr? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EdgeInfo> {
            // Arguments are positional in constructor order, and each read must match the write at
            // the same step in writeToParcel. A single extra or missing readInt shifts every value
            // after it.
            override fun createFromParcel(source: Parcel) = EdgeInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ArrayList<Profile>().apply {
                    // Once the presence flag is non-zero, the next int is the element count. An
                    // empty list written as flag 1 and count 0 comes back as an empty list, not
                    // null.
                    repeat(source.readInt()) {
                        add(Profile.CREATOR.createFromParcel(source))
                    }
                },
                if (source.readInt() == 0) null else ArrayList<Stream>().apply {
                    repeat(source.readInt()) {
                        add(Stream.CREATOR.createFromParcel(source))
                    }
                },
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else Seeking.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                if (source.readInt() == 0) null else Drm.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else Stat.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else Snowpeak.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else KampAbr.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<out EdgeInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * These properties live outside the constructor, so they take no part in equals, hashCode or
     * copy(). Their values are only what callers assign after the object is built.
     */
    @Transient
    var requestToken: String? = null
    @Transient
    private var _streamMap: Map<Protocol, List<Stream>>? = null

    @Transient
    var requestTid: String? = null
    @Transient
    var cookies: List<HttpCookie> = listOf()

    // Streams grouped by protocol, built once on first access
    val streamMap
        get() = _streamMap?.run { this } ?: run {
            // groupBy maps each stream's protocol field through Protocol.getType. Streams that
            // resolve to the same Protocol share one list, kept in their original order. When
            // streams is null, an empty map is cached, so selection returns null for every
            // protocol.
            _streamMap = streams
                ?.groupBy { Protocol.getType(it.protocol) }
                .run { this }
                ?: run {
                    emptyMap()
                }
            _streamMap!!
        }

    /**
     * The stream's profile is lowercased before being compared with profile.code. The result is
     * the first match, or null if the protocol has no entry or no stream matches.
     */
    fun selectStream(protocol: Protocol, profile: VideoProfile) =
        streamMap[protocol]?.find { it.profile.lowercase(Locale.ROOT) == profile.code }

    fun selectStreamWithAutoProfile(protocol: Protocol) =
        streamMap[protocol]?.find { it.profile.lowercase(Locale.ROOT) == VideoProfile.AUTO.code }

    /**
     * Profiles are tried from highest priority to lowest. `?: continue` skips a profile with no
     * matching stream, so the first profile that has a stream for this protocol wins.
     */
    fun selectStreamWithHighestProfile(protocol: Protocol): Stream? {
        val profiles = VideoProfile.entries
            .sortedBy { it.priority }
            .reversed()
        // A null or empty list for the protocol makes every find miss, and the loop falls through
        // to return null.
        for (p: VideoProfile in profiles) {
            return streamMap[protocol]?.find {
                it.profile.lowercase(Locale.ROOT) == p.code
            } ?: continue
        }
        return null
    }

    override fun describeContents() = 0

    /**
     * The field order here defines the parcel layout that createFromParcel reads back. Strings
     * need no flag because writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uniqId)
        writeString(vid)
        writeString(thumbnail)
        // A null list writes only flag 0. A present list writes flag 1, its size, then each
        // element in order.
        if (profiles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(profiles.size)
            profiles.forEach { it.writeToParcel(this, flags) }
        }
        if (streams == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(streams.size)
            streams.forEach { it.writeToParcel(this, flags) }
        }
        writeString(message)
        writeString(status)
        if (timeLeft == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(timeLeft)
        }
        if (process == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(process)
        }
        writeString(reviewCode)
        if (seeking == null) {
            writeInt(0)
        } else {
            writeInt(1)
            seeking.writeToParcel(this, flags)
        }
        // isDrm is stored as 1 or 0 and read back with `!= 0`, so true round-trips as true.
        writeInt((if (isDrm) 1 else 0))
        if (drm == null) {
            writeInt(0)
        } else {
            writeInt(1)
            drm.writeToParcel(this, flags)
        }
        writeString(refreshToken)
        // Each Long value is written with writeLong after its flag, matching the readLong calls in
        // createFromParcel.
        if (encodingBaseTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(encodingBaseTime)
        }
        if (onTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(onTime)
        }
        if (stat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            stat.writeToParcel(this, flags)
        }
        writeString(uuid)
        if (snowpeak == null) {
            writeInt(0)
        } else {
            writeInt(1)
            snowpeak.writeToParcel(this, flags)
        }
        // kampAbr is the last value written, matching the final argument read in createFromParcel.
        if (kampAbr == null) {
            writeInt(0)
        } else {
            writeInt(1)
            kampAbr.writeToParcel(this, flags)
        }
    }

}
