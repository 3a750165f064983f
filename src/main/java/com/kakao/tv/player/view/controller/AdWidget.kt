/*
 * Bundles the ad controller's views and two margins so every behavior works on one shared set of
 * references; marginWithController is added to the floating image width, marginWithoutController
 * is used alone.
 */
package com.kakao.tv.player.view.controller

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kakao.tv.player.widget.PlayPauseView

internal data class AdWidget(
    val controller: KakaoTVAdController,

    val adBottomContainer: ConstraintLayout,
    val imageFull: ImageView,
    val viewDim: View,
    val buttonPlayPause: PlayPauseView,

    val imageFloating: ImageView,
    val imageMute: ImageView,
    val textAdMore: TextView,

    val marginWithController: Int,
    val marginWithoutController: Int
)
