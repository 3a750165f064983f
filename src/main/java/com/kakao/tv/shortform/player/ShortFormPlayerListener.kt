/*
 * Reacts to player events for one short-form item by updating its view holder's controls and
 * showing one-time hints. Each progress call runs three checks in order: a swipe hint, a last-item
 * action snackbar and a comment bubble. Each check is recorded per adapter key in a
 * PrefOneTimeValue map so that it fires once. onAdStart clears the snackbar's record so that check
 * can run again.
 */
package com.kakao.tv.shortform.player

import android.view.View
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.shortform.FeedType
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.extension.hide
import com.kakao.tv.shortform.utils.Alert
import com.kakao.tv.shortform.utils.PctTracker
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.shortform.utils.timer
import com.kakao.tv.shortform.utils.timerInView
import com.kakao.tv.shortform.widget.ShortFormHintSnackBar
import kotlin.math.roundToLong

class ShortFormPlayerListener(private val viewHolder: ShortFormPlayerViewHolder) : SimplePlayerListener() {
    override fun onLiveStateChanged(isLive: Boolean) {
        if (isLive) {
            viewHolder.owner.mediaButtonManager.updatePlaybackState(3)

        } else {
            viewHolder.owner.mediaButtonManager.updatePlaybackState(2)
        }
    }

    override fun onPlayerStateChanged(state: Int) {
        when (state) {
            -1 -> {
                viewHolder.showNormalState()
            }
            3 -> {
                viewHolder.getCoverPlayButton().visibility = View.GONE
                PrefOneTimeValue.checked = true
            }
            4 -> {
                // When secondFlag is set, state 4 leaves the cover play button as it is.
                if (PrefOneTimeValue.secondFlag.get()) return
                viewHolder.getCoverPlayButton().visibility = View.VISIBLE
                viewHolder.getCoverPlayButton().setImageResource(R.drawable.ktv_short_play)
            }
        }
    }

    override fun onFullScreenExit() {
        viewHolder.showNormalState()
    }

    override fun onProgress(runningTimeMilliseconds: Long, playTimeMilliseconds: Long) {
        // Lazy values are computed only when a condition reaches them, so the && chains below skip
        // work once an earlier test fails.
        val isLastItem by lazy { viewHolder.video?.isLastShortSlotInFeed == true }
        val isProgressLongEnough by lazy { playTimeMilliseconds > 5000L }
        // For example, with a 20000 ms clip the swipe hint becomes eligible once running time
        // passes 8000 ms.
        val isProgressReady4SwipeHint by lazy { runningTimeMilliseconds > playTimeMilliseconds * 0.4f }
        val isProgressReady4LastItem by lazy { isProgressLongEnough.not() || runningTimeMilliseconds > playTimeMilliseconds * 0.8f }
        // Rounded to whole seconds: 14600 ms gives 15, which passes isPlayed15Sec, while 20400 ms
        // gives 20, which fails the comment bubble's > 20 check.
        val totalPlaySecond by lazy { (playTimeMilliseconds / 1000f).roundToLong() }
        val isNotLastItemInCurrentContext by lazy { viewHolder.bindingAdapter?.itemCount?.let { it > 1 } ?: false }
        val isPlayed15Sec by lazy { totalPlaySecond >= 15L }

        if (PrefOneTimeValue.thirdFlag.get().not()
            && (PrefOneTimeValue.firstMap[viewHolder.getAdapterKey()] ?: false).not()
            && isProgressReady4SwipeHint
            && isProgressLongEnough
            && isNotLastItemInCurrentContext
            && isPlayed15Sec
            && viewHolder.owner.isAutoPlaying.not()
            && isLastItem.not()
        ) {
            viewHolder.video?.swipeHint?.let {
                EventBus.post(ViewEvent.SnackBar.Hint(it))
            }
            // Marked even when the video has no swipeHint, so the hint is not tried again for this
            // key.
            PrefOneTimeValue.firstMap[viewHolder.getAdapterKey()] = true
        }

        if ((PrefOneTimeValue.secondMap[viewHolder.getAdapterKey()] ?: false).not()) {
            // isProgressReady4LastItem is already true for clips of 5000 ms or less, and a 10000
            // ms clip qualifies after 8000 ms.
            if (isLastItem && (isProgressLongEnough.not() || isProgressReady4LastItem)) {
                val headerTitle = viewHolder.viewModel.header.value?.title.orEmpty()
                val lastItemMessage = viewHolder.itemView.context.getString(
                    if (viewHolder.getFeedType() == FeedType.CHANNEL) R.string.ktv_short_channel_last_message else R.string.ktv_short_tag_last_message)
                val params = viewHolder.video?.recommendLinkData?.params
                if (!params.isNullOrEmpty()) {
                    val actionButtonLabel = viewHolder.video?.recommendLinkData?.linkText.orEmpty()
                    val linkUrl = viewHolder.viewModel.getSequenceUrl(params)
                    EventBus.post(ViewEvent.SnackBar.ActionButton(headerTitle, lastItemMessage, linkUrl, actionButtonLabel))
                }
                // Set whether or not a snackbar was posted, so an item with no params is not
                // retried until onAdStart resets it.
                PrefOneTimeValue.secondMap[viewHolder.getAdapterKey()] = true
            }
        }

        // When flagLiveData is true, the comment bubble check is skipped; the two checks above
        // have already run.
        if (PrefOneTimeValue.flagLiveData.value == true) return
        val likeCount = viewHolder.video?.item?.likeCount ?: 0L
        val commentCount = viewHolder.video?.item?.commentCount ?: 0L
        val comment = viewHolder.video?.item?.commentBubble?.content.orEmpty()
        val alreadyShown = PrefOneTimeValue.thirdMap[viewHolder.getAdapterKey()] ?: false
        if (!alreadyShown
            && commentCount >= 20L
            && likeCount > 0L
            && PrefOneTimeValue.thirdFlag.get().not()
            && ShortFormHintSnackBar.isShowing.not()
            && comment.isNotEmpty()
            && totalPlaySecond > 20L) {
            // The ratio defaults to 50 percent: for a 30000 ms clip the bubble waits until running
            // time reaches 15000 ms.
            val showDurationRatio = viewHolder.video?.item?.commentBubble?.showDurationRatio ?: 50
            // Returning here leaves thirdMap unset, so the check repeats on later progress calls
            // until the threshold is met.
            if (runningTimeMilliseconds < (showDurationRatio / 100f * playTimeMilliseconds).toLong()) return
            PctTracker.track("bubble")
            viewHolder.getTextBubbleContainer().timerInView()
            PrefOneTimeValue.thirdMap[viewHolder.getAdapterKey()] = true
        }
    }

    override fun onOpenError(errorCode: String) {
        viewHolder.showNormalState()
    }

    override fun onAdStart() {
        // Only when every condition holds are the shared timer cancelled and cleared, the text
        // bubble hidden and NextPlayer posted.
        if (PrefOneTimeValue.thirdFlag.get().not()
            && viewHolder.video?.isContinuousPlay == true
            && viewHolder.owner.isAutoPlaying != true
            && viewHolder.video?.isLastShortSlotInFeed != true
            && viewHolder.getDescriptionView().expanded != true
            && viewHolder.owner.isScrolling.not()
            && Alert.dialog?.isShowing != true) {
            timer?.cancel()
            timer = null
            viewHolder.getTextBubbleContainer().hide()
            EventBus.post(ViewEvent.NextPlayer)
        }
        // Runs on every ad start, re-enabling the last-item check for this adapter key.
        PrefOneTimeValue.secondMap[viewHolder.getAdapterKey()] = false
    }

    override fun onAdProgress(progressType: Int) {
        when (progressType) {
            // Type 1 sends the player's current running time as feedback tracking; type 2 shows
            // the loading indicator, and types 3 and 4 hide it.
            1 -> viewHolder.sendFeedbackTracking(viewHolder.getPlayerView().runningTimeMilliseconds.toString())
            2 -> viewHolder.getLoadingProgress().show()
            3 -> viewHolder.getLoadingProgress().hide()
            4 -> viewHolder.getLoadingProgress().hide()
        }
    }
}
