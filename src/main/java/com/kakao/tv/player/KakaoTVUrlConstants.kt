/*
 * An empty singleton object with no members declared.
 */
package com.kakao.tv.player

object KakaoTVUrlConstants
