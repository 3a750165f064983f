/*
 * A playback control view in which any click dispatches a ClickEvent, whichever child view was
 * tapped. Its constructor is private, so instances come only from Factory, which builds it with
 * the layout for clickable out-stream video controls.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes

import com.naver.gfpsdk.mediation.nda.R

import unnamed.AdView
import unnamed.ClickEvent
import unnamed.ContextFactory

@SuppressLint("ViewConstructor")
class ClickableVideoControlView private constructor(
    context: Context,
    @LayoutRes layout: Int
) : PlaybackControlView(context, layout) {

    override fun onClick(v: View?) {
        dispatchEvent(ClickEvent)
    }

    class Factory : ContextFactory {
        @LayoutRes
        private val layout = R.layout.gfp__ad__out_stream_video_control_view_for_clickable

        override fun create(context: Context): AdView = ClickableVideoControlView(context, layout)
    }
}
