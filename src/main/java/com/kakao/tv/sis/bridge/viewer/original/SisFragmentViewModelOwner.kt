/*
 * Returns the wrapped fragment as the view model owner.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.fragment.app.Fragment

internal class SisFragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
