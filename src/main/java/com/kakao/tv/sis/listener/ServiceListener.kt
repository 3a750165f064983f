package com.kakao.tv.sis.listener

/**
 * SIS 서비스 이벤트를 받는 리스너
 */
public sealed interface ServiceListener
