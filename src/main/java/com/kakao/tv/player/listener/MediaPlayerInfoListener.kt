package com.kakao.tv.player.listener

/**
 * 플레이어의 정보를 받아오기 위한 리스너입니다.
 */
interface MediaPlayerInfoListener
