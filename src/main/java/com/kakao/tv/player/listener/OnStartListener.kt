package com.kakao.tv.player.listener

/**
 * 플레이어의 시작을 알려주는 콜백 객체입니다.
 */
interface OnStartListener
