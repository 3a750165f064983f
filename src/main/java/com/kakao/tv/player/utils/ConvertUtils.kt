package com.kakao.tv.player.utils

/**
 * 단위변환 유틸
 */
internal object ConvertUtils
