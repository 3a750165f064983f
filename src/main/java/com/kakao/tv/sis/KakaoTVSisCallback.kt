package com.kakao.tv.sis

/**
 * A callback interface for Kakao TV SIS.
 */
interface KakaoTVSisCallback
