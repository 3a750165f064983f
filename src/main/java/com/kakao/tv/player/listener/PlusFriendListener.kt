package com.kakao.tv.player.listener

/**
 * 카카오 플러스 친구에 관한 이벤트를 받아오는 리스너입니다.
 */
interface PlusFriendListener
