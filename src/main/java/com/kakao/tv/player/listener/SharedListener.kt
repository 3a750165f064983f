package com.kakao.tv.player.listener

/**
 * 재생 중 의 공유 관한 이벤트를 받아오는 리스너입니다.
 */
interface SharedListener
