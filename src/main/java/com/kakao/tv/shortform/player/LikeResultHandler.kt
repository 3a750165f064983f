/*
 * Applies the outcome of a like toggle to the holder's current video. It updates the like flag,
 * sends tracking, may play the particle animation and adjusts the like count. Nothing happens if
 * the holder has no video.
 */
package com.kakao.tv.shortform.player

import android.view.View
import com.kakao.tv.shortform.extension.ShowLikeParticleListener
import com.kakao.tv.shortform.extension.asMutableLiveData
import com.kakao.tv.shortform.utils.PctTracker
import com.kakao.tv.shortform.utils.PlayerTiaraTracker

class LikeResultHandler(
    private val viewHolder: ShortFormPlayerViewHolder,
    private val skipIgnite: Boolean) : (Boolean) -> Unit {
    override fun invoke(request: Boolean) {
        viewHolder.video?.apply {
            isLike.asMutableLiveData().value = request
            PctTracker.track("like", if (request) "add" else "cancel")
            PlayerTiaraTracker.sendPlayerTiara(viewHolder.getFeedType(), "\uc88b\uc544\uc694_\ud074\ub9ad", "Like",
                if (request) "Like_on" else "Like_off")
            likeCount.asMutableLiveData().apply {
                if (request) {
                    if (skipIgnite.not()) {
                        viewHolder.binding.shortFormView.viewOptionLikeParticle.run {
                            // play animation
                            if (isAnimating.not()) {
                                // Clearing old listeners first keeps repeated likes from stacking
                                // ShowLikeParticleListener instances on the same view.
                                removeAllAnimatorListeners()
                                visibility = View.VISIBLE
                                addAnimatorListener(ShowLikeParticleListener(this))
                                playAnimation()
                            }
                        }
                    }
                    // A null count stays null rather than becoming 1.
                    value = (likeCount.value?.let { it + 1 })
                } else {
                    // Clamped so a count of 0 stays 0 instead of going to -1.
                    value = (likeCount.value?.let { (it - 1).coerceAtLeast(0L) })
                }
            }
        }
    }
}
