/*
 * Companion end card for a reward video, with an inflated RewardVideoCloseButton as its content.
 * prepareContent reads reward options from videoAdsRequest extras, decides whether the close
 * button shows and picks a reward display from rewardStatus. onRewardStatus records every later
 * status but pushes it to the content view only once the card is shown. Configuration changes
 * reapply the right margin from a dimension resource.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.AbstractCompanionView
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.RewardVideoCloseButton
import com.naver.gfpsdk.mediation.nda.R
import unnamed.Callback
import unnamed.CompanionSlot
import unnamed.RewardStatus

@SuppressLint("ViewConstructor")
internal class RewardVideoCompanionAdView @JvmOverloads constructor(
    context: Context,
    companionAdSlot: CompanionSlot,
    preSelectedCompanion: ResolvedCompanion? = null,
    companionCreatives: List<ResolvedCompanion> = emptyList()
) : AbstractCompanionView<RewardVideoCloseButton>(
    context, companionAdSlot, preSelectedCompanion, companionCreatives
), RewardStatusListener {
    override val adDescription: String
        get() {
            // Joins the localized companion-ad description, a space and the content view's own
            // description text.
            return buildString {
                append(resources?.getString(R.string.gfp__ad__fullscreen_companion_ad_desc))
                append(" ")
                append(contentView.descriptionText())
            }
        }

    /**
     * Read from the reward_grant extra in prepareContent, and 0 when the extra or the key is
     * missing.
     */
    var rewardGrant = 0L
    private var showCloseButton = false
    var rewardStatus: RewardStatus = RewardStatus.IDLE

    override fun prepareContent() {
        // A missing extras bundle or key reads as false.
        val hasRewardCallback = videoAdsRequest?.extra?.getBoolean("exist_reward_callback") == true
        rewardGrant = videoAdsRequest?.extra?.getLong("reward_grant") ?: 0L
        // Checkable when a grant is set and less than 50 remains, for example grant 30000 with
        // progress 29960 leaves 40 (true), while progress 20000 leaves 10000 (false). Progress
        // past the grant also gives true.
        val isRewardCheckable = rewardGrant > 0 && (rewardGrant - progressTime) < 50L

        // True only when show_close_button is explicitly false, so a missing key keeps the close
        // button visible.
        val extraCloseButton = videoAdsRequest?.extra?.getBoolean("show_close_button") == false
        showCloseButton = extraCloseButton.not()

        if (extraCloseButton.not()) {
            contentView.setCloseButtonVisible(true, 1L)
        }

        // GRANT and LOCK show their states directly. Any other status shows progress only if a
        // reward callback exists, and otherwise shows the reward state without a callback. Every
        // branch passes the negation of isRewardCheckable.
        when (rewardStatus) {
            RewardStatus.GRANT -> contentView.showRewardState(isRewardCheckable.not(), hasRewardCallback)
            RewardStatus.LOCK -> contentView.showRewardLocked(isRewardCheckable.not())
            else -> {
                if (hasRewardCallback) {
                    contentView.showRewardProgress(isRewardCheckable.not(), showCloseButton)
                } else {
                    contentView.showRewardState(isRewardCheckable.not(), false)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If the layout params are not FrameLayout params, or the resource lookup throws, the
        // margins stay as they are and no relayout is requested. Only the right margin is
        // replaced.
        runCatching {
            val params = contentView.layoutParams as FrameLayout.LayoutParams
            val rightMargin = context.resources.getDimensionPixelSize(
                R.dimen.gfp__ad__fullscreen_video_button_horizontal_margin
            )
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                rightMargin,
                params.bottomMargin,
            )
        }.onSuccess {
            requestLayout()
        }
    }

    override fun createContentView(): RewardVideoCloseButton {
        // Inflating with this view as the root attaches the layout, so the close button can then
        // be found by id.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__reward_video_companion, this)
        return findViewById<RewardVideoCloseButton>(R.id.gfp__ad__reward_video_close_button)
    }

    override fun setEndCardAction(listener: Callback) {
        // The close button's click runs the end-card callback.
        contentView.setCloseClickListener { listener.invoke() }
    }

    override fun onRewardStatus(rewardStatus: RewardStatus, hasRewardCallback: Boolean) {
        // Stored even before the card is shown, so prepareContent picks it up later.
        this.rewardStatus = rewardStatus
        if (shown) {
            contentView.updateRewardStatus(rewardStatus, hasRewardCallback, showCloseButton)
        }
    }
}
