/*
 * Shows or hides the fragment's content info block from a boolean. It uses GONE, so the hidden
 * block takes no layout space.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.view.View

internal class InitContentInfoVisibilityLambda(private val fragment: ZzimTagEditFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isVisible: Boolean) {
        fragment.viewBinding.contentInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
