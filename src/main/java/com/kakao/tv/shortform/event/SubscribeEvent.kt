package com.kakao.tv.shortform.event

/**
 * EventBus.subscribe<SubscribeEvent>() receives all four objects, because its filter also matches
 * subtypes.
 */
sealed class SubscribeEvent : Event() {

    /**
     * 구독 기능 새로고침 이벤트
     */
    data object Refresh : SubscribeEvent()

    /**
     * 구독 기능 일시정지 이벤트
     */
    data object Pause : SubscribeEvent()

    /**
     * 구독 기능 다시 시작 이벤트
     */
    data object Resume : SubscribeEvent()

    /**
     * 구독 기능 랜딩 상태에서 Volume Key 이벤트
     */
    data object VolumeKey : SubscribeEvent()
}
