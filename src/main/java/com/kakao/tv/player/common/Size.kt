package com.kakao.tv.player.common

/** A width and height in pixels that its holders update in place (view, surface and track limits). */
class Size(var width: Int, var height: Int)
