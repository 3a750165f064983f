/*
 * Carries a playback snapshot (live flag, link id, position, ad and play state, video profile,
 * saved ad banner) across a Parcel. Instances come either from Builder, whose fields start at
 * false, zero, the player's default profile and null, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Booleans
 * travel as single bytes and the profile as its enum ordinal.
 */
package com.kakao.tv.player.models.skip

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.ad.model.AdBannerSavedInstance
import com.kakao.tv.player.common.KakaoTVEnums
import com.kakao.tv.player.view.KakaoTVPlayerView

class SkipTransfer : Parcelable {
    /**
     * Copies each builder value into a val, so later setter calls on the same builder do not
     * change an already built instance.
     */
    private constructor(builder: Builder) {
        isLive = builder.isLive
        linkId = builder.linkId
        currentPosition = builder.currentPosition
        isAdPlaying = builder.isAdPlaying
        isPlaying = builder.isPlaying
        currentProfile = builder.currentProfile
        adBannerSavedInstance = builder.adBannerSavedInstance
    }

    val isLive: Boolean

    val linkId: Long

    val currentPosition: Long

    val isAdPlaying: Boolean

    val isPlaying: Boolean

    val currentProfile: KakaoTVEnums.VideoProfile

    val adBannerSavedInstance: AdBannerSavedInstance?

    constructor(parcel: Parcel) {
        // Reads fields in exactly the order writeToParcel writes them; a byte of 0 is false and
        // any other value is true.
        isLive = parcel.readByte().toInt() != 0
        linkId = parcel.readLong()
        currentPosition = parcel.readLong()
        isAdPlaying = parcel.readByte().toInt() != 0
        isPlaying = parcel.readByte().toInt() != 0
        // Indexes values() by the stored ordinal, so reordering VideoProfile constants changes
        // what an old parcel decodes to, and an out-of-range index throws.
        currentProfile = KakaoTVEnums.VideoProfile.values()[parcel.readInt()]
        // Uses this class's loader to resolve the banner class; a null written by writeToParcel
        // reads back as null.
        adBannerSavedInstance = parcel.readParcelable(AdBannerSavedInstance::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (isLive) 1 else 0).toByte())
        dest.writeLong(linkId)
        dest.writeLong(currentPosition)
        dest.writeByte((if (isAdPlaying) 1 else 0).toByte())
        dest.writeByte((if (isPlaying) 1 else 0).toByte())
        // For example, a profile at ordinal 2 is written as the int 2 and restored as values()[2].
        dest.writeInt(currentProfile.ordinal)
        dest.writeParcelable(adBannerSavedInstance, flags)
    }

    class Builder {
        internal var isLive: Boolean = false
        internal var linkId: Long = 0
        internal var currentPosition: Long = 0
        internal var isAdPlaying: Boolean = false
        internal var isPlaying: Boolean = false
        internal var currentProfile: KakaoTVEnums.VideoProfile = KakaoTVPlayerView.DEFAULT_PROFILE
        internal var adBannerSavedInstance: AdBannerSavedInstance? = null

        fun isLive(isLive: Boolean): Builder {
            this.isLive = isLive
            return this
        }

        fun linkId(linkId: Long): Builder {
            this.linkId = linkId
            return this
        }

        fun currentPosition(currentPosition: Long): Builder {
            this.currentPosition = currentPosition
            return this
        }

        fun isAdPlaying(isAdPlaying: Boolean): Builder {
            this.isAdPlaying = isAdPlaying
            return this
        }

        fun currentProfile(currentProfile: KakaoTVEnums.VideoProfile): Builder {
            this.currentProfile = currentProfile
            return this
        }

        fun isPlaying(isPlaying: Boolean): Builder {
            this.isPlaying = isPlaying
            return this
        }

        /**
         * Takes only a non-null banner; not calling it keeps the null default.
         */
        fun adBannerSavedInstance(adBannerSavedInstance: AdBannerSavedInstance): Builder {
            this.adBannerSavedInstance = adBannerSavedInstance
            return this
        }

        fun build(): SkipTransfer {
            return SkipTransfer(this)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipTransfer> = object : Parcelable.Creator<SkipTransfer> {
            override fun createFromParcel(source: Parcel): SkipTransfer {
                return SkipTransfer(source)
            }

            override fun newArray(size: Int): Array<SkipTransfer?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
