package com.kakao.tv.player.listener

/**
 * 플레이어 영상을 준비하는데 발생하는 에러를 전달받기 위한 리스너입니다.
 */
interface OpenErrorListener
