/*
 * Builds one shared PlayerSettings value with normal completion mode, the control view shown
 * without its title, the auto-complete view on, and the complete view and every related-video
 * display off.
 */
package com.kakao.tv.sis

import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.player.PlayerSettings

/**
 * Default player settings.
 */
internal val DEFAULT_SETTINGS = PlayerSettings.Builder(null).apply {
    completionMode = KakaoTVEnums.CompletionMode.NORMAL
    setShowAutoCompleteView(true)
    setShowCompleteView(false)
    setShowRelatedVideoAtError(false)

    setShowControlView(true)
    setControlViewTitleEnabled(false)

    setShowRelatedVideoAtThumbnail(false)
    setShowRelatedVideoAfterCompletion(false)
}.build()
