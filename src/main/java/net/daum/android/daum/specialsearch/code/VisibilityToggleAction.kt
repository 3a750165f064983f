/*
 * A suspend-invokable action that applies one visibility flag to a result view binding through
 * SearchResultViews.setVisible.
 */
package net.daum.android.daum.specialsearch.code

import unnamed.SearchResultViewBinding
import unnamed.SearchResultViews

class VisibilityToggleAction(private val resultView: SearchResultViewBinding) {
    suspend operator fun invoke(visible: Boolean) {
        SearchResultViews.setVisible(resultView, visible)
    }
}
