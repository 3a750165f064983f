package com.kakao.tv.player.listener

/**
 * 플레이어의 재생 상태에 따라 Media Meta 데이터 정보를 받아오는 리스너입니다.
 */
interface MetaDataListener
