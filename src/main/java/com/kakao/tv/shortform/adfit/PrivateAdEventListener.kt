package com.kakao.tv.shortform.adfit

import com.kakao.adfit.ads.OnPrivateAdEventListener
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent

/**
 * The ad row's handler of an ad's private event: the short form opens the event's URL itself, as an
 * internal web page (the form CommentViewModel posts for its redirect).
 */
internal class PrivateAdEventListener : OnPrivateAdEventListener {
    override fun invoke(url: String) {
        EventBus.post(ViewEvent.OpenWeb("INTERNAL", url, false))
    }
}
