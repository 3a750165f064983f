/*
 * Chooses how the player and its cover image scale for one video item, from the player view's
 * current size and the video's resolution. Portrait video in a 9:16 player fills by height and
 * crops the cover. Every other case fits the whole frame and sets the cover's aspect ratio from
 * the resolution.
 */
package com.kakao.tv.shortform.player

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.resize.ResizeMode
import com.kakao.tv.shortform.data.model.ShortsListItem

class CoverResizeRunnable(private val view: KakaoTVPlayerView, private val item: ShortsListItem, private val holder: ShortFormPlayerViewHolder) : Runnable {
    override fun run() {
        // The item must be a Video; any other subtype throws ClassCastException here.
        val video = item as ShortsListItem.Video
        val width = video.item.videoResolution?.width ?: -1
        val height = video.item.videoResolution?.height ?: -1
        val playerViewWidth = view.width
        val playerViewHeight = view.height
        // fit to height only when the player is at 9:16 and the video itself is portrait
        val isVertical = width != -1 && height != -1 && run {
            val playerRatio = playerViewWidth.toFloat() / playerViewHeight
            // Both checks together hold only when the ratio is exactly 0.5625: a 1080x1920 view
            // passes, while 1080x2000 (0.54) fails the second check.
            playerRatio <= 0.5625f
                    && (100 - playerRatio / 0.5625f * 100 <= 0 && width.toFloat() / height < 1)
        }
        view.setResizeMode(
            if (isVertical) {
                ResizeMode.FIT_HEIGHT
            } else {
                ResizeMode.FIT
            }
        )
        with(holder.binding.content.coverImage) {
            if (isVertical) {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                val params = layoutParams as? ConstraintLayout.LayoutParams
                params?.dimensionRatio = "$width:$height"
                layoutParams = params
            }
        }
    }
}
