/*
 * Holds the ad controller, banner and visibility state that ad views observe, and decides when a
 * banner impression counts and when the banner expires. Playback progress is fed repeatedly into
 * checkImpression, which sends the impression tracking URLs once when the threshold is crossed and
 * later marks the banner expired. onShow and onHide set paused and recompute adViewVisible.
 * onCleared resets the banner, impression and expiry state but leaves ready and paused as they
 * were.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.AdBannerViewData
import com.kakao.tv.ad.model.KTVAdControllerViewData
import com.kakao.tv.player.access.provider.TrackingProvider
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.controller.ControllerObserver
import com.kakao.tv.player.view.player.PlayerSettings

internal class KTVAdViewModel(
    playerSettings: MutableLiveData<PlayerSettings>
) : KTVViewModel(), ControllerObserver {

  val controllerData = MutableLiveData<KTVAdControllerViewData>()
  internal val controllerDataReadOnly: LiveData<KTVAdControllerViewData>
    get() = controllerData

  val bannerViewData = MutableLiveData<AdBannerViewData>()
  internal val bannerViewDataReadOnly: LiveData<AdBannerViewData>
    get() = bannerViewData

  /*
  status = 0: none, 1: display time elapsed, 2: impression tracked
   */
  val impressionState = MutableLiveData<Int>()
  internal val impressionStateReadOnly: LiveData<Int>
    get() = impressionState

  val adViewVisible = MutableLiveData<Boolean>()
  internal val adViewVisibleReadOnly: LiveData<Boolean>
    get() = adViewVisible

  /**
   * The dim, play/pause and fullscreen flags invert the matching hide settings and follow every
   * settings change; these derived maps are not put in liveDataList.
   */
  val adDimViewVisible: LiveData<Boolean> =
      playerSettings.map { !it.hideAdDimView }
  val adPlayPauseButtonVisible: LiveData<Boolean> =
      playerSettings.map { !it.hideAdPlayPauseButton }
  val adFullscreenButtonVisible: LiveData<Boolean> =
      playerSettings.map { !it.hideAdFullscreenButton }
  val playerType: LiveData<KakaoTVEnums.PlayerType> = playerSettings.map { it.playerType }

  private var visible = false
  private var impressionTracked = false
  var banner: ADBanner? = null
  var expired = false
  private var impressionTime = 0L

  var ready = false
  var paused = false
  var stopped = false
  var trackingProvider: TrackingProvider? = null

  init {
    liveDataList.add(controllerData)
    liveDataList.add(bannerViewData)
    impressionState.value = 0
    liveDataList.add(impressionState)
    liveDataList.add(adViewVisible)
  }

  override fun onShow() {
    this.paused = false
    updateVisibility(true)
  }

  override fun onHide() {
    this.paused = true
    updateVisibility(false)
  }

  override fun onCleared() {
    this.bannerViewData.value = null
    this.impressionState.value = 0
    updateVisibility(false)
    impressionTracked = false
    banner = null
    expired = false
    stopped = false
    impressionTime = 0L
  }

  // Tracks the banner impression once playback passes the banner's percent threshold,
  // then expires the banner after its display time in seconds.
  fun checkImpression(
      currentTime: Long,
      position: Long,
      duration: Long
  ) {
    if (stopped) return
    if (expired) return
    // A zero duration also guards the percentage division below.
    if (position == 0L) return
    if (duration == 0L) return

    val banner = this.banner ?: return
    // Threshold and display time are stored as strings, so a missing or non-numeric value turns
    // the whole check into a no-op.
    val impressionPercent = banner.displayPer?.toIntOrNull() ?: return
    val durationSec = banner.duration?.toIntOrNull() ?: return

    if (!impressionTracked) {
      // Integer percent: position 30000 of duration 120000 gives 25, which meets a threshold of
      // 25.
      if ((position * 100 / duration) >= impressionPercent) {
        impressionTracked = true
        impressionTime = currentTime
        // Uses only the last show/hide flag; ready and paused are not rechecked here.
        adViewVisible.value = visible

        val tracking = banner.impressionTrackingUrls
        val provider = trackingProvider
        if (provider != null && tracking != null) {
          for (url in tracking) {
            provider.sendTracking("adbanner impression", "kakaotv/http", url)
          }
        }
        // Swapping in an empty list keeps these URLs from being sent again for this banner object.
        banner.impressionTrackingUrls = mutableListOf()
        impressionState.value = 1 shl 1
      }
      // Because of this return, expiry is measured only on calls after the one that tracked the
      // impression.
      return
    }

    // With a banner duration of 5, expiry happens once currentTime is at least 5000 past
    // impressionTime, so currentTime must be in milliseconds.
    if ((currentTime - impressionTime) >= (durationSec * 1000L)) {
      expired = true
      impressionState.value = 1 shl 0
    }
  }

  /**
   * visible keeps the last show/hide request so that checkImpression can apply it once the
   * impression is tracked.
   */
  private fun updateVisibility(isVisible: Boolean) {
    visible = isVisible
    adViewVisible.value = impressionTracked && ready && !paused && isVisible
  }

  companion object
}
