/*
 * Describes one item for the player to play: its URI, streaming protocol, video profile, cookies,
 * metadata, and settings for position, clipping, live playback, preload and DRM. It can be passed
 * between Android components inside a Parcel. Callers create it through Builder, which fills any
 * unset field with a default and keeps only the cookies that match the URI. copyWithProtocol and
 * copyWithUri derive variants of an existing item. writeToParcel and each Creator.createFromParcel
 * must handle fields in the same order, nested configs included, because nothing in the stream
 * marks where one field ends. toMediaItem turns the item into a media3 MediaItem, carrying over
 * the title, subtitle, artwork, live and clipping settings.
 */
package com.kakao.kampplayer.player

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.kakao.kampplayer.player.enums.Protocol
import com.kakao.kampplayer.player.enums.VideoProfile
import java.net.HttpCookie
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.Util

/**
 * The constructor is private, so instances only come from Builder.build, the two copy methods, and
 * Creator reading a Parcel.
 */
@Keep
class PlaybackItem private constructor(
    val uri: Uri,
    val protocol: Protocol,
    val videoProfile: VideoProfile,
    val cookies: List<String>,
    val metadata: Metadata,
    val positionConfig: PositionConfig,
    val clippingConfig: ClippingConfig,
    val liveConfig: LiveConfig,
    val preloadConfig: PreloadConfig,
    val drm: Drm,
    val mediaId: String,
    val availableCast: Boolean,
    val port: Int
) : Parcelable {

    companion object {
        val DEFAULT_PROTOCOL = Protocol.DASH
        val DEFAULT_VIDEO_PROFILE = VideoProfile.AUTO

        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackItem> = Creator()
    }

    class Creator : Parcelable.Creator<PlaybackItem> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. Each `!!` throws a
         * NullPointerException if the uri, either enum name, the cookie list or mediaId comes back
         * null. valueOf throws IllegalArgumentException if the stored name is not a constant of
         * the enum, for example after a constant is renamed. Nested configs are read straight from
         * their CREATOR because writeToParcel writes them inline, with no class name or null
         * marker.
         */
        override fun createFromParcel(parcel: Parcel) = PlaybackItem(
            uri = parcel.readParcelable<Uri>(PlaybackItem::class.java.classLoader)!!,
            protocol = Protocol.valueOf(parcel.readString()!!),
            videoProfile = VideoProfile.valueOf(parcel.readString()!!),
            cookies = parcel.createStringArrayList()!!,
            metadata = Metadata.CREATOR.createFromParcel(parcel),
            positionConfig = PositionConfig.CREATOR.createFromParcel(parcel),
            clippingConfig = ClippingConfig.CREATOR.createFromParcel(parcel),
            liveConfig = LiveConfig.CREATOR.createFromParcel(parcel),
            preloadConfig = PreloadConfig.CREATOR.createFromParcel(parcel),
            drm = Drm.CREATOR.createFromParcel(parcel),
            mediaId = parcel.readString()!!,
            availableCast = parcel.readInt().run { this != 0 },
            port = parcel.readInt()
        )

        override fun newArray(size: Int): Array<PlaybackItem?> = arrayOfNulls(size)
    }

    /**
     * Not written to the Parcel and not passed to copies, so every new instance starts at false,
     * including ones from copyWith* and createFromParcel.
     */
    internal var didInitialVideoProfileSelected = false

    /**
     * The copy reuses the same cookie list and nested config objects. Setting a var field on one,
     * such as metadata.title, is therefore visible through both items.
     */
    fun copyWithProtocol(protocol: Protocol) = PlaybackItem(
        uri = uri,
        protocol = protocol,
        videoProfile = videoProfile,
        cookies = cookies,
        metadata = metadata,
        positionConfig = positionConfig,
        clippingConfig = clippingConfig,
        liveConfig = liveConfig,
        preloadConfig = preloadConfig,
        drm = drm,
        mediaId = mediaId,
        availableCast = availableCast,
        port = port
    )

    /**
     * Only uri changes. The cookies were filtered against the builder's original URI and are not
     * filtered again for the new host or path.
     */
    fun copyWithUri(uri: Uri) = PlaybackItem(
        uri = uri,
        protocol = protocol,
        videoProfile = videoProfile,
        cookies = cookies,
        metadata = metadata,
        positionConfig = positionConfig,
        clippingConfig = clippingConfig,
        liveConfig = liveConfig,
        preloadConfig = preloadConfig,
        drm = drm,
        mediaId = mediaId,
        availableCast = availableCast,
        port = port
    )

    @Keep
    class Builder(private val uri: Uri) {
        private var protocol = DEFAULT_PROTOCOL
        private var videoProfile = DEFAULT_VIDEO_PROFILE
        private var cookies = emptyList<String>()
        // Metadata, PositionConfig and ClippingConfig have var fields, so each builder gets its
        // own fresh instance rather than a shared EMPTY.
        private var metadata = Metadata()
        private var positionConfig = PositionConfig()
        private var clippingConfig = ClippingConfig()
        private var liveConfig = LiveConfig.EMPTY
        private var preloadConfig = PreloadConfig.EMPTY
        // Drm.EMPTY is a single shared instance whose fields are vars, so writing to them changes
        // the DRM of every item built with this default.
        private var drm = Drm.EMPTY
        private var mediaId = "UNKNOWN"
        private var availableCast = false
        private var port = -1

        // Keeps a cookie only if the URI host is non-empty and ends with the cookie's domain, and
        // the URI path is empty or ends with the cookie's path. For example, host "a.b.c" with
        // cookie domain "b.c" passes the host check. A URI with no host drops every cookie, while
        // a URI with no path keeps every cookie whose domain matches.
        private fun getCookie(httpCookies: List<HttpCookie>, uri: Uri): List<String> {
            val host = uri.host
            val path = uri.path
            return httpCookies.filter { httpCookie ->
                !host.isNullOrEmpty() && host.endsWith(httpCookie.domain) && (path.isNullOrEmpty() || path.endsWith(
                    httpCookie.path
                ))
            }.map {
                // HttpCookie.toString gives "name=value" for version 0 cookies and adds quoted
                // attributes for version 1 cookies.
                it.toString()
            }
        }

        fun protocol(value: Protocol) = apply { this.protocol = value }
        fun videoProfile(value: VideoProfile) = apply { this.videoProfile = value }
        // Filters against the URI passed to the Builder constructor, and replaces any cookies set
        // by an earlier call instead of adding to them.
        fun cookies(value: List<HttpCookie>) = apply { this.cookies = getCookie(value, uri) }
        fun metadata(value: Metadata) = apply { this.metadata = value }
        fun positionConfig(value: PositionConfig) = apply { this.positionConfig = value }
        fun clippingConfig(value: ClippingConfig) = apply { this.clippingConfig = value }
        fun liveConfig(value: LiveConfig) = apply { this.liveConfig = value }
        fun drm(value: Drm) = apply { this.drm = value }
        fun mediaId(value: String) = apply { this.mediaId = value }
        fun availableCast(value: Boolean) = apply { this.availableCast = value }
        fun preloadConfig(value: PreloadConfig) = apply { this.preloadConfig = value }
        fun port(value: Int) = apply { this.port = value }

        // Can be called more than once. Each item built references the builder's current config
        // objects, so items built from the same builder share them.
        fun build() = PlaybackItem(
            uri = uri,
            protocol = protocol,
            videoProfile = videoProfile,
            cookies = cookies,
            metadata = metadata,
            positionConfig = positionConfig,
            clippingConfig = clippingConfig,
            liveConfig = liveConfig,
            preloadConfig = preloadConfig,
            drm = drm,
            mediaId = mediaId,
            availableCast = availableCast,
            port = port
        )
    }

    /**
     * Positions are in microseconds. The default endPositionUs of Long.MIN_VALUE equals media3's
     * C.TIME_END_OF_SOURCE, meaning playback runs to the end of the source.
     */
    @Keep
    data class ClippingConfig @JvmOverloads constructor(
        var startPositionUs: Long = 0L,
        var endPositionUs: Long = Long.MIN_VALUE,
        var relativeToLiveWindow: Boolean = false,
        var relativeToDefaultPosition: Boolean = false,
        var startsAtKeyFrame: Boolean = false
    ) : Parcelable {

        companion object {
            val EMPTY = ClippingConfig()

            @JvmField
            val CREATOR: Parcelable.Creator<ClippingConfig> = Creator()
        }

        class Creator : Parcelable.Creator<ClippingConfig> {
            override fun createFromParcel(parcel: Parcel) = ClippingConfig(
                startPositionUs = parcel.readLong(),
                endPositionUs = parcel.readLong(),
                relativeToLiveWindow = parcel.readInt().run { this != 0 },
                relativeToDefaultPosition = parcel.readInt().run { this != 0 },
                startsAtKeyFrame = parcel.readInt().run { this != 0 }
            )

            override fun newArray(size: Int): Array<ClippingConfig?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        /**
         * Writes each boolean as 1 or 0. The order must match Creator.createFromParcel above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(startPositionUs)
            parcel.writeLong(endPositionUs)
            parcel.writeInt(if (relativeToLiveWindow) 1 else 0)
            parcel.writeInt(if (relativeToDefaultPosition) 1 else 0)
            parcel.writeInt(if (startsAtKeyFrame) 1 else 0)
        }
    }

    /**
     * Each default, -Long.MAX_VALUE or -Float.MAX_VALUE, equals media3's C.TIME_UNSET or
     * C.RATE_UNSET. toMediaItem passes the values to LiveConfiguration.Builder unchanged, so any
     * field left at its default counts as unset there. The fields are vals, so sharing EMPTY
     * between items is harmless.
     */
    data class LiveConfig @JvmOverloads constructor(
        val targetOffsetMs: Long = -Long.MAX_VALUE,
        val minOffsetMs: Long = -Long.MAX_VALUE,
        val maxOffsetMs: Long = -Long.MAX_VALUE,
        val minPlaybackSpeed: Float = -Float.MAX_VALUE,
        val maxPlaybackSpeed: Float = -Float.MAX_VALUE
    ) : Parcelable {

        companion object {
            val EMPTY = LiveConfig()

            @JvmField
            val CREATOR: Parcelable.Creator<LiveConfig> = Creator()
        }

        class Creator : Parcelable.Creator<LiveConfig> {
            override fun createFromParcel(parcel: Parcel) = LiveConfig(
                targetOffsetMs = parcel.readLong(),
                minOffsetMs = parcel.readLong(),
                maxOffsetMs = parcel.readLong(),
                minPlaybackSpeed = parcel.readFloat(),
                maxPlaybackSpeed = parcel.readFloat()
            )

            override fun newArray(size: Int): Array<LiveConfig?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(targetOffsetMs)
            parcel.writeLong(minOffsetMs)
            parcel.writeLong(maxOffsetMs)
            parcel.writeFloat(minPlaybackSpeed)
            parcel.writeFloat(maxPlaybackSpeed)
        }
    }

    /**
     * All fields may be null. Only title, subtitle and thumbnailUri reach the MediaItem; artist
     * and the two datetime strings travel only through the Parcel.
     */
    @Keep
    data class Metadata @JvmOverloads constructor(
        var artist: String? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var datetimeCreation: String? = null,
        var datetimeModification: String? = null,
        var thumbnailUri: String? = null
    ) : Parcelable {

        companion object {
            val EMPTY = Metadata()

            @JvmField
            val CREATOR: Parcelable.Creator<Metadata> = Creator()
        }

        class Creator : Parcelable.Creator<Metadata> {
            override fun createFromParcel(parcel: Parcel) = Metadata(
                artist = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                datetimeCreation = parcel.readString(),
                datetimeModification = parcel.readString(),
                thumbnailUri = parcel.readString()
            )

            override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        /**
         * writeString accepts null and readString gives null back, so unset fields survive a round
         * trip through a Parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(artist)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(datetimeCreation)
            parcel.writeString(datetimeModification)
            parcel.writeString(thumbnailUri)
        }
    }

    /**
     * The default startPositionMs is -Long.MAX_VALUE, the same value as media3's C.TIME_UNSET.
     * toMediaItem does not read this config; toString prints both of its fields.
     */
    @Keep
    data class PositionConfig @JvmOverloads constructor(
        var resetPosition: Boolean = true,
        var startPositionMs: Long = -Long.MAX_VALUE
    ) : Parcelable {

        companion object {
            val EMPTY = PositionConfig()

            @JvmField
            val CREATOR: Parcelable.Creator<PositionConfig> = Creator()
        }

        class Creator : Parcelable.Creator<PositionConfig> {
            override fun createFromParcel(parcel: Parcel) = PositionConfig(
                resetPosition = parcel.readInt().run { this != 0 },
                startPositionMs = parcel.readLong()
            )

            override fun newArray(size: Int): Array<PositionConfig?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (resetPosition) 1 else 0)
            parcel.writeLong(startPositionMs)
        }
    }

    /**
     * The fields are vals, so the shared EMPTY cannot be changed. toMediaItem does not read this
     * config.
     */
    data class PreloadConfig @JvmOverloads constructor(
        val startPositionMs: Long = -Long.MAX_VALUE,
        val targetDurationMs: Long = -Long.MAX_VALUE
    ) : Parcelable {

        companion object {
            val EMPTY = PreloadConfig()

            @JvmField
            val CREATOR: Parcelable.Creator<PreloadConfig> = Creator()
        }

        class Creator : Parcelable.Creator<PreloadConfig> {
            override fun createFromParcel(parcel: Parcel) = PreloadConfig(
                startPositionMs = parcel.readLong(),
                targetDurationMs = parcel.readLong()
            )

            override fun newArray(size: Int): Array<PreloadConfig?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(startPositionMs)
            parcel.writeLong(targetDurationMs)
        }
    }

    override fun describeContents() = 0

    /**
     * The order here defines the Parcel layout that Creator.createFromParcel reads back. Nested
     * configs are written inline, with no type or null marker, so changing the order or adding a
     * field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(protocol.name)
        parcel.writeString(videoProfile.name)
        parcel.writeStringList(cookies)
        metadata.writeToParcel(parcel, flags)
        positionConfig.writeToParcel(parcel, flags)
        clippingConfig.writeToParcel(parcel, flags)
        liveConfig.writeToParcel(parcel, flags)
        preloadConfig.writeToParcel(parcel, flags)
        drm.writeToParcel(parcel, flags)
        parcel.writeString(mediaId)
        parcel.writeInt(if (availableCast) 1 else 0)
        parcel.writeInt(port)
    }

    /**
     * Builds the media3 item from uri, metadata, liveConfig and clippingConfig only. cookies, drm,
     * positionConfig, preloadConfig, protocol and videoProfile are not read here.
     */
    internal fun toMediaItem(): MediaItem {
        // A null thumbnailUri leaves the artwork URI null. Uri.parse does not check the string, so
        // a malformed value is passed on as it is.
        val mediaMetadata = MediaMetadata.Builder()
            .setMediaType(MediaMetadata.MEDIA_TYPE_VIDEO)
            .setTitle(metadata.title)
            .setSubtitle(metadata.subtitle)
            .setArtworkUri(metadata.thumbnailUri?.let { Uri.parse(it) })
            .build()

        val liveConfiguration = MediaItem.LiveConfiguration.Builder().apply {
            setTargetOffsetMs(liveConfig.targetOffsetMs)
            setMinOffsetMs(liveConfig.minOffsetMs)
            setMaxOffsetMs(liveConfig.maxOffsetMs)
            setMinPlaybackSpeed(liveConfig.minPlaybackSpeed)
            setMaxPlaybackSpeed(liveConfig.maxPlaybackSpeed)
        }.build()

        // Util.usToMs divides by 1000, so a start of 5_000_000 µs becomes 5_000 ms. C.TIME_UNSET
        // and C.TIME_END_OF_SOURCE pass through unchanged, so the default end of Long.MIN_VALUE
        // still means the end of the source in both units.
        val clippingConfiguration = MediaItem.ClippingConfiguration.Builder().apply {
            setStartPositionMs(Util.usToMs(clippingConfig.startPositionUs))
            setStartPositionUs(clippingConfig.startPositionUs)
            setEndPositionMs(Util.usToMs(clippingConfig.endPositionUs))
            setEndPositionUs(clippingConfig.endPositionUs)
            setRelativeToLiveWindow(clippingConfig.relativeToLiveWindow)
            setRelativeToDefaultPosition(clippingConfig.relativeToDefaultPosition)
            setStartsAtKeyFrame(clippingConfig.startsAtKeyFrame)
        }.build()

        return MediaItem.Builder().run {
            setMediaId("")
            setUri(uri)
            setMediaMetadata(mediaMetadata)
            setLiveConfiguration(liveConfiguration)
            setClippingConfiguration(clippingConfiguration)
            build()
        }
    }

    /**
     * Prints only uri, protocol, profile, the position config and the live config. Cookies, DRM
     * fields, metadata and clipping are left out.
     */
    override fun toString(): String {
        return "${javaClass.name}(\n\turi=$uri," +
            "\n\tprotocol=${protocol.type}" +
            "\n\tprofile=${videoProfile.label}" +
            "\n\tclippingPosition=(resetPosition=${positionConfig.resetPosition}, startMs=${positionConfig.startPositionMs})" +
            "\n\tliveConfig=(targetOffsetMs=${liveConfig.targetOffsetMs}, " +
            "minOffsetMs=${liveConfig.minOffsetMs}), " +
            "maxOffsetMs=${liveConfig.maxOffsetMs}), " +
            "minPlaybackSpeed=${liveConfig.minPlaybackSpeed}), " +
            "maxPlaybackSpeed=${liveConfig.maxPlaybackSpeed}" +
            ")"
    }

    /**
     * Every field is a nullable var string, carried only through the Parcel. toMediaItem does not
     * read any of them.
     */
    data class Drm @JvmOverloads constructor(
        var licenseUrl: String? = null,
        var certUrl: String? = null,
        var token: String? = null,
        var drmType: String? = null,
        var provider: String? = null
    ) : Parcelable {

        companion object {
            val EMPTY = Drm()

            @JvmField
            val CREATOR: Parcelable.Creator<Drm> = Creator()
        }

        class Creator : Parcelable.Creator<Drm> {
            override fun createFromParcel(parcel: Parcel) = Drm(
                licenseUrl = parcel.readString(),
                certUrl = parcel.readString(),
                token = parcel.readString(),
                drmType = parcel.readString(),
                provider = parcel.readString()
            )

            override fun newArray(size: Int): Array<Drm?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        /**
         * The order must match Creator.createFromParcel above. Null fields are written as null and
         * read back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(licenseUrl)
            parcel.writeString(certUrl)
            parcel.writeString(token)
            parcel.writeString(drmType)
            parcel.writeString(provider)
        }
    }
}
