/*
 * Flips the view model's expandable state each time the bound view is clicked.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.view.View

internal class SisFragmentExpandToggle(private val viewModel: SisViewModel) : (View) -> Unit {
    override fun invoke(view: View) = with(viewModel) {
        expandableState.value = expandableState.value.let {
            // Any value other than Open becomes Open, so a first toggle opens.
            if (it == ExpandableUiState.Open) ExpandableUiState.Close else ExpandableUiState.Open
        }
        Unit
    }
}
