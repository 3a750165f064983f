/*
 * Returns the media source factory for a URI, loading through the given HTTP factory.
 */
package com.kakao.tv.player.player.adapter

import android.net.Uri
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.source.MediaSourceFactory

interface ExoPlayerAdapter {
    fun createMediaSourceFactory(factory: DefaultHttpDataSource.Factory, uri: Uri): MediaSourceFactory
}
