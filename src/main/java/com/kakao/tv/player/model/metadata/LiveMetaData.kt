/*
 * Carries a live broadcast's metadata as mutable properties that are filled once, from a Builder.
 * Each Builder setter stores its argument and returns the same builder through apply, so calls
 * chain in any order and a later call to the same setter overwrites the earlier value. build()
 * hands the builder to the private constructor, whose property initializers copy the builder's
 * current values. Fields never set keep the builder defaults of null, 0 or false, except
 * shouldShowHDLabel, which starts true.
 */
package com.kakao.tv.player.model.metadata

/**
 * Metadata of a live broadcast, created through [Builder].
 */
class LiveMetaData private constructor(builder: Builder) {

  var liveLinkId: String? = builder.liveLinkId
  var coverImageUrl: String? = builder.coverImageUrl
  var title: String? = builder.title
  /**
   * Stays 0 when the builder's channelId setter is never called.
   */
  var channelId: Long = builder.channelId
  var channelImage: String? = builder.channelImage
  var channelName: String? = builder.channelName
  var ccuCount: String? = builder.ccuCount
  var playCount: String? = builder.playCount
  var shouldHideInKakaoTV: Boolean = builder.shouldHideInKakaoTV
  var shouldShowHDLabel: Boolean = builder.shouldShowHDLabel
  var isPaidProductPlacementNotify: Boolean = builder.isPaidProductPlacementNotify

  class Builder {

    /**
     * Each call creates a new instance from the builder's current values, so changing the builder
     * afterwards does not alter instances already built.
     */
    fun build(): LiveMetaData = LiveMetaData(this)

    fun ccuCount(ccuCount: String?) = apply { this.ccuCount = ccuCount }
    fun channelId(channelId: Long) = apply { this.channelId = channelId }
    fun channelImage(channelImage: String?) = apply { this.channelImage = channelImage }
    fun channelName(channelName: String?) = apply { this.channelName = channelName }
    fun coverImageUrl(coverImageUrl: String?) = apply { this.coverImageUrl = coverImageUrl }
    fun enableDVR(enableDVR: Boolean) = apply { this.enableDVR = enableDVR }
    fun isPaidProductPlacementNotify(isPaidProductPlacementNotify: Boolean) = apply {
      this.isPaidProductPlacementNotify = isPaidProductPlacementNotify
    }

    fun liveLinkId(liveLinkId: String?) = apply { this.liveLinkId = liveLinkId }
    fun playCount(playCount: String?) = apply { this.playCount = playCount }
    fun reserveTime(reserveTime: String?) = apply { this.reserveTime = reserveTime }
    fun reservedThumbnail(reservedThumbnail: String?) = apply {
      this.reservedThumbnail = reservedThumbnail
    }

    fun shouldHideInKakaoTV(shouldHideInKakaoTV: Boolean) =
      apply { this.shouldHideInKakaoTV = shouldHideInKakaoTV }

    fun shouldShowHDLabel(shouldShowHDLabel: Boolean) =
      apply { this.shouldShowHDLabel = shouldShowHDLabel }

    fun title(title: String?) = apply { this.title = title }

    internal var liveLinkId: String? = null
    internal var coverImageUrl: String? = null
    internal var title: String? = null
    internal var channelId: Long = 0
    internal var channelImage: String? = null
    internal var channelName: String? = null
    private var reserveTime: String? = null
    internal var ccuCount: String? = null
    internal var playCount: String? = null
    internal var shouldHideInKakaoTV: Boolean = false
    private var reservedThumbnail: String? = null
    internal var enableDVR = false
    /**
     * Defaults to true, unlike the other flags, so the HD label shows unless it is turned off.
     */
    internal var shouldShowHDLabel = true
    internal var isPaidProductPlacementNotify = false
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()
  }
}
