/*
 * Renders SearchScreenHeader with an empty text value and no-op callbacks, so it shows the empty
 * header without reacting.
 */
package net.daum.android.daum.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

object SearchScreenHeaderPreviewContent {
    @Composable
    operator fun invoke() {
        SearchScreenHeader(
            textFieldValue = TextFieldValue(""),
            onClickSearchButton = {},
            onClickBackButton = {},
            onClickClearButton = {},
        ) { }
    }
}
