/*
 * Contract for binding an ad to a TalkNativeAdLayout under a Lifecycle, reporting bound state and
 * a feedback URL, unbinding, and routing clicks and private ad events to listeners.
 */
package com.kakao.adfit.ads.talk

import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.OnPrivateAdEventListener
import androidx.annotation.Keep

@Keep
interface TalkNativeAdBinder {
    val isBound: Boolean

    val feedbackUrl: String?

    fun bind(lifecycle: Lifecycle, layout: TalkNativeAdLayout)

    fun setPrivateAdEventListener(listener: OnPrivateAdEventListener?)

    fun unbind()

    fun setAdClickListener(listener: AdClickListener?)

    @Keep
    interface AdClickListener {
        fun onAdClicked(binder: TalkNativeAdBinder)
    }
}
