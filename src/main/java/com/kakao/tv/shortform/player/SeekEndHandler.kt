/*
 * Runs when seeking ends. It sends a seek-bar tracking event and may post a swipe hint. It then
 * undoes the options fade, flag and scroll lock set by SeekStartHandler, and decides whether to
 * show or hide the comment text bubble. PrefOneTimeValue maps keyed by the adapter key let the
 * hint and the bubble each fire at most once per key.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.extension.hide
import com.kakao.tv.shortform.utils.PctTracker
import com.kakao.tv.shortform.utils.PlayerTiaraTracker
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.shortform.utils.fadeInView
import com.kakao.tv.shortform.utils.timerInView
import com.kakao.tv.shortform.widget.ShortFormHintSnackBar
import kotlin.math.roundToLong

internal class SeekEndHandler(private val receiver: ShortFormPlayerViewHolder) : (Int, Int, Int) -> Unit {

    override fun invoke(currentPosition: Int, duration: Int, p3: Int) {
        // Seekbar Tiara
        PlayerTiaraTracker.sendPlayerTiara(receiver.getFeedType(), "seekingbar_클릭", "SeekingBar")

        val video = receiver.video
        val isLastSlotInFeed =
            video?.isLastShortSlotInFeed ?: false

        // The duration is divided by 1000 and rounded. For example, 14600 becomes 15 and qualifies
        // for the hint, while 14400 becomes 14 and does not.
        val durationSec = (duration / 1000f).roundToLong()
        if (PrefOneTimeValue.firstMap[receiver.getAdapterKey()] != true &&
            durationSec >= 15L &&
            !isLastSlotInFeed) {
            video?.swipeHint?.let {
                EventBus.post(ViewEvent.SnackBar.Hint(it))
            }
            // The flag is set even when the video has no swipe hint, so this check is not made
            // again for the same adapter key.
            PrefOneTimeValue.firstMap[receiver.getAdapterKey()] = true
        }

        if (receiver.viewModel.optionsShownLiveData.value != true) {
            receiver.getOptionsContainer().fadeInView()
        }
        PrefOneTimeValue.thirdFlag.set(false)
        receiver.scrollLock(false)

        if (PrefOneTimeValue.flagLiveData.value != true) {
            val likeCount = video?.item?.likeCount ?: 0L
            val commentCount = video?.item?.commentCount ?: 0L
            val content = video?.item?.commentBubble?.content ?: ""

            if (PrefOneTimeValue.thirdMap[receiver.getAdapterKey()] != true &&
                commentCount > 20L &&
                likeCount > 0L &&
                content.isNotEmpty()) {
                if (!ShortFormHintSnackBar.isShowing) {
                    // The ratio is a percentage of the duration and defaults to 50. A duration of
                    // 30000 with a ratio of 40 gives 12000, so the bubble shows only if the seek
                    // ends at or after 12000.
                    val showDuration =
                        (duration * ((video?.item?.commentBubble?.showDurationRatio
                            ?: 50) / 100f)).toLong()

                    if (currentPosition >= showDuration) {
                        PctTracker.track("bubble")
                        receiver.getTextBubbleContainer().timerInView()
                        PrefOneTimeValue.thirdMap[receiver.getAdapterKey()] = true
                    }
                } else {
                    receiver.getTextBubbleContainer().hide()
                }
            } else {
                receiver.getTextBubbleContainer().hide()
            }
        }
    }
}
