package com.kakao.tv.player.listener

/**
 * 플레이어 에러 이벤트를 전달받기 위한 리스너입니다.
 */
interface MediaPlayerErrorListener
