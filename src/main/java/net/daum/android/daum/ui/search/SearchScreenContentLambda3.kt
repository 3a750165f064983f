/*
 * Singleton callback taking a SuggestUiModel.Suggest and an Int, whose body does nothing.
 */
package net.daum.android.daum.ui.search

import net.daum.android.daum.ui.search.item.SuggestUiModel

object SearchScreenContentLambda3 : Function2<SuggestUiModel.Suggest, Int, Unit> {
    override fun invoke(p1: SuggestUiModel.Suggest, p2: Int) {
    }
}
