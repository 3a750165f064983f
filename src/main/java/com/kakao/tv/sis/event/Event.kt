package com.kakao.tv.sis.event

/**
 * Sealed, so a when over events needs no else branch.
 */
sealed class Event {

    /** 플로팅 뷰어 재생 요청  */
    object ShowFloatingViewer : Event()

    /** 피처드 뷰어 재생 요청 */
    object ShowFeaturedViewer : Event()

    /** 플레이어 pause 요청 */
    object PausePlayer : Event()

    /** 리프레시 요청  */
    object Refresh : Event()
}
