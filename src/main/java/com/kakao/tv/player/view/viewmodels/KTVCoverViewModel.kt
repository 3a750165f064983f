/*
 * Derives what the cover screen shows from the parent's media data, settings and live flag,
 * reusing the common view model for screen mode. durationState pairs the VOD duration, 0 for other
 * media, with whether it may be shown.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.data.KTVMediaData

internal class KTVCoverViewModel(
    parent: KTVPlayerViewModel
) : KTVViewModel() {
  val commonViewModel = parent.commonViewModel
  val durationState = parent.mediaDataAlias.zip3(parent.settingsLive, parent.isLiveVideo) { mediaData, settingsData, isLive ->
    val duration = (mediaData as? KTVMediaData.Vod)?.duration ?: 0L
    // A null live flag counts as not live, so the duration can show before liveness is known.
    val canShowDurationText = settingsData.showDuration && isLive != true
    Pair(duration, canShowDurationText)
  }

  val isVisibleTitle: LiveData<Boolean> = parent.settingsLive.map { it.showTitle }

  val isVisibleLiveIcon = parent.settingsLive.zip(parent.isLiveVideo)
  { settingsData, isLive -> settingsData.showLiveIcon && isLive == true }

  /**
   * In FULL screen mode the close button always shows; otherwise FEED players and the
   * hideCloseButton setting hide it.
   */
  val isVisibleCloseButton =
      parent.settingsLive.zip(commonViewModel.screenModeReadOnly) { settingsData, screenMode ->
        if (screenMode == KakaoTVEnums.ScreenMode.FULL) true
        else settingsData.playerType != KakaoTVEnums.PlayerType.FEED && !settingsData.hideCloseButton
      }
}
