/*
 * An empty class with no members or state.
 */
package com.kakao.tv.player

class KakaoTVConstants
