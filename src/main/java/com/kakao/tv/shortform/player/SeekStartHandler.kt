/*
 * At seek start, it fades out the options container unless options are shown, sets the shared
 * third flag and locks scrolling; SeekEndHandler reverses the flag and the lock.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.shortform.utils.fadeOutView

internal class SeekStartHandler(private val receiver: ShortFormPlayerViewHolder) : (Int, Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int, p3: Int) {
        if (receiver.viewModel.optionsShownLiveData.value != true) {
            receiver.getOptionsContainer().fadeOutView()
        }
        PrefOneTimeValue.thirdFlag.set(true)
        receiver.scrollLock(true)
    }
}
