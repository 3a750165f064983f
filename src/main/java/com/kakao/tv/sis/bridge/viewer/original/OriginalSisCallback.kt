/*
 * Declares a callback type that adds no members to KakaoTVSisCallback.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.KakaoTVSisCallback

class OriginalSisCallback : KakaoTVSisCallback
