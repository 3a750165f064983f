package com.kakao.tv.player.listener

/**
 * 플레이어 컨트롤 뷰와 연동된 이벤트를 전달받기 위한 리스너입니다.
 */
interface PlayerControllerListener
