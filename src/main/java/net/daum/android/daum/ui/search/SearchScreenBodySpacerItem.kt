/*
 * Emits an empty 10 dp vertical gap as a lazy list item, using the item scope it is placed in.
 */
package net.daum.android.daum.ui.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SearchScreenBodySpacerItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with (scope) {
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
