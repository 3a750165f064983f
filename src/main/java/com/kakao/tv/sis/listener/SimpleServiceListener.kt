package com.kakao.tv.sis.listener

/**
 * [ServiceListener] 의 기본 구현
 */
public abstract class SimpleServiceListener : ServiceListener
