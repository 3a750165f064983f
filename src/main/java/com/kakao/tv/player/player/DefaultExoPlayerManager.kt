/*
 * Adds no members of its own; all behaviour comes from ExoPlayerManager.
 */
package com.kakao.tv.player.player

import android.content.Context

internal class DefaultExoPlayerManager(appContext: Context) : ExoPlayerManager(appContext)
