/*
 * Captures a media3 `Format`'s track properties in a `Parcelable` object so they can be passed
 * through a `Parcel`. The secondary constructor decides whether the source is an audio track, a
 * video track or neither. It then copies only the fields for that kind, so the other kind's fields
 * keep their constructor defaults. `writeToParcel` and `MediaFormatCreator.createFromParcel` must
 * handle the fields in exactly the same order. `toString` prints the common fields plus only the
 * fields for the stored track type.
 */
package com.kakao.kampplayer.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.media3.common.Format
import unnamed.Logger
import androidx.media3.common.MimeTypes

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "WeakerAccess")
@Keep
class MediaFormat(
    var id: String = "",
    @Const.TrackType var trackType: Int = Const.TYPE_NONE,        // track type
    var mimeType: String? = null,                // track mime type

    // video only
    var width: Int = 0,                      // video only, pixels, won't be initialized for audio
    var height: Int = 0,                    // video only, pixels, won't be initialized for audio
    var frameRate: Float = 0f,                    // video only, frames per second
    var pixelWidthHeightRatio: Float = 1f,
    var projectionData: ByteArray? = null,
    var rotationDegrees: Int = 0,                   // (e.g. 90, 180, 270)

    // audio only
    var channelCount: Int = 0,                     // audio only
    var sampleRate: Int = 0,                    // audio only, Hz
    var pcmEncoding: Int = 1,

    var bitrate: Int = 0,                   // bits per second
    var averageBitrate: Int = 0,
    var peakBitrate: Int = 0
) : Parcelable {

    constructor(source: Format) : this() {

        // These local copies are read before `trackType` is known, so the classification can use
        // them and the chosen branch can reuse them.
        val bitRate = source.bitrate
        val audioSampleRate = source.sampleRate
        val audioChannelCount = source.channelCount
        val height = source.height
        val width = source.width

        this.id = source.id ?: ""
        this.mimeType = source.sampleMimeType
        // The MIME type from the line above is checked first, then frame size, then audio
        // parameters. For example, a null MIME type with width 1920 gives `TYPE_VIDEO`. Unset
        // media3 values (`Format.NO_VALUE`, which is -1) fail the `> 0` tests.
        this.trackType = when {
            MimeTypes.isAudio(mimeType) -> Const.TYPE_AUDIO
            MimeTypes.isVideo(mimeType) -> Const.TYPE_VIDEO
            width > 0 || height > 0 -> Const.TYPE_VIDEO
            audioChannelCount > 0 || audioSampleRate > 0 -> Const.TYPE_AUDIO
            else -> Const.TYPE_NONE
        }

        // A `TYPE_NONE` track copies no size or audio fields, so it keeps width 0, ratio 1f and
        // `pcmEncoding` 1.
        when (trackType) {
            Const.TYPE_VIDEO -> {
                this.width = width
                this.height = height
                this.frameRate = source.frameRate

                this.pixelWidthHeightRatio = source.pixelWidthHeightRatio

                this.rotationDegrees = source.rotationDegrees
            }
            Const.TYPE_AUDIO -> {
                this.channelCount = audioChannelCount
                this.sampleRate = audioSampleRate
                this.pcmEncoding = source.pcmEncoding
            }
            else -> {
                Logger.log("Unsupported format type")
            }
        }

        // The bitrates are copied for every track type without checking them, so `Format.NO_VALUE`
        // (-1) can pass through unchanged.
        this.bitrate = bitRate
        this.averageBitrate = source.averageBitrate
        this.peakBitrate = source.peakBitrate
    }

    override fun describeContents(): Int = 0
    /**
     * The write order here is the wire format and must match the read order in `createFromParcel`.
     * A null `projectionData` is written with length -1, and `createByteArray` reads that back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        dest.writeInt(trackType)
        dest.writeString(mimeType)

        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeFloat(frameRate)

        dest.writeFloat(pixelWidthHeightRatio)
        dest.writeByteArray(projectionData)
        dest.writeInt(rotationDegrees)

        dest.writeInt(channelCount)
        dest.writeInt(sampleRate)
        dest.writeInt(pcmEncoding)

        dest.writeInt(bitrate)
        dest.writeInt(averageBitrate)
        dest.writeInt(peakBitrate)
    }

    /**
     * Fields that do not belong to the track type are left out. A `TYPE_NONE` track shows only the
     * id, type, MIME type and bitrates.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append("Format(\n")
            append("\tid:$id,")
            append("\n\ttype:$trackType")
            append("\n\tmimeType:$mimeType")

            when (trackType) {
                Const.TYPE_VIDEO -> {
                    append("\n\twidth:$width")
                    append("\n\theight:$height")
                    append("\n\tframeRate:$frameRate")

                    append("\n\tpixelWidthHeightRatio:$pixelWidthHeightRatio")

                    append("\n\trotationDegrees:$rotationDegrees")
                }
                Const.TYPE_AUDIO -> {
                    append("\n\tchannelCount:$channelCount")
                    append("\n\tsampleRate:$sampleRate")
                    append("\n\tpcmEncoding:$pcmEncoding")
                }
            }
            append("\n\tbitrate:$bitrate")
            append("\n\taverageBitrate:$averageBitrate")
            append("\n\tpeakBitrate:$peakBitrate")
        }

        return builder.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaFormat> = MediaFormatCreator()
    }

    class MediaFormatCreator : Parcelable.Creator<MediaFormat> {
        override fun createFromParcel(source: Parcel): MediaFormat {
            // `id` is always written from a non-null String, so the `!!` fails only if the parcel
            // was written some other way.
            return MediaFormat(
                id = source.readString()!!,
                trackType = source.readInt(),
                mimeType = source.readString(),

                width = source.readInt(),
                height = source.readInt(),
                frameRate = source.readFloat(),

                pixelWidthHeightRatio = source.readFloat(),
                projectionData = source.createByteArray(),
                rotationDegrees = source.readInt(),

                channelCount = source.readInt(),
                sampleRate = source.readInt(),
                pcmEncoding = source.readInt(),

                bitrate = source.readInt(),
                averageBitrate = source.readInt(),
                peakBitrate = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<MediaFormat?> {
            return arrayOfNulls(size)
        }
    }
}
