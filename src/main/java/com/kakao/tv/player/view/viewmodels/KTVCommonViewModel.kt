/*
 * Exposes the screen mode and display state shared by player views, derived from the parent's
 * media data and settings. The title carries a full-VOD flag that is false for non-VOD media.
 * Close buttons show only for the NORMAL player type when not hidden by settings, and screen mode
 * starts as NORMAL.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.data.KTVMediaData

class KTVCommonViewModel(
    parent: KTVPlayerViewModel
) : KTVViewModel() {

  val screenMode = MutableLiveData<KakaoTVEnums.ScreenMode>()
  internal val screenModeReadOnly: LiveData<KakaoTVEnums.ScreenMode>
    get() = screenMode

  val videoTitle: LiveData<VideoTitle> = parent.mediaDataAlias.map {
    VideoTitle(it.title, (it as? KTVMediaData.Vod)?.isFullVod ?: false)
  }

  val coverThumbnailUrl: LiveData<String?> = parent.mediaDataAlias.map { it.description }
  val isVisibleCloseButton: LiveData<Boolean> = parent.settingsLive.map {
    it.playerType == KakaoTVEnums.PlayerType.NORMAL && !it.hideCloseButton
  }
  /**
   * Reads the separate error-screen hide flag, so the normal and error close buttons can differ.
   */
  val isVisibleCloseButtonForError: LiveData<Boolean> = parent.settingsLive.map {
    it.playerType == KakaoTVEnums.PlayerType.NORMAL && !it.hideCloseButtonOnError
  }

  init {
    liveDataList.add(screenMode)
    this.screenMode.value = KakaoTVEnums.ScreenMode.NORMAL
  }
}
