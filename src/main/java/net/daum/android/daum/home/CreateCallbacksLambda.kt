/*
 * Back-press handler that moves the home web view one page back, and does nothing while the
 * fragment has no web.
 */
package net.daum.android.daum.home

import androidx.activity.OnBackPressedCallback

internal class CreateCallbacksLambda(private val fragment: HomeTabFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        fragment.web?.goBack()
    }
}
