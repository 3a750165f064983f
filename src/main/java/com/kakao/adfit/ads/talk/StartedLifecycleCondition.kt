/*
 * Reports, when invoked, whether the provider's lifecycle has reached at least the STARTED state.
 */
package com.kakao.adfit.ads.talk

import androidx.lifecycle.Lifecycle

internal class StartedLifecycleCondition : () -> Boolean {

    lateinit var provider: TalkNativeAdProvider

    override fun invoke(): Boolean =
            provider.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
