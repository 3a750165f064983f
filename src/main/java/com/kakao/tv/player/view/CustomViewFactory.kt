package com.kakao.tv.player.view

import android.content.Context
import android.view.View

/**
 * A custom view that KakaoTVPlayerView keeps under a type key (VOD_CONTROL_TYPE, COVER_TYPE, ...)
 * in place of one of its own layouts.
 */
interface CustomViewProvider

/**
 * Makes the custom view of its key; the player view uses it only when it is of the type that the
 * key stands for.
 */
interface CustomViewFactory : CustomViewProvider {
    fun create(context: Context): View
}
