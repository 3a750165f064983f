/*
 * Stacks three SuggestActionButton instances in one Column over the background scheme color.
 * Unlike the other files, this one has no separate Surface-wrapped variant.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

// Shared composable lambdas for SuggestActionButton.
object ComposableSingletonsSuggestActionButton {
    /**
     * The Column draws its own background with RectangleShape, so square corners are used in place
     * of a Surface.
     */
    @JvmField
    val suggestActionButtons: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = getBackgroundColorScheme().background,
                shape = RectangleShape,
            ),
        ) {
            // The buttons are laid out top to bottom in the order One, Two, Three. Each gets a
            // freshly built item.
            SuggestActionButton(
                suggestActionButtonItem = SuggestActionItemOne(),
            )

            SuggestActionButton(
                suggestActionButtonItem = SuggestActionItemTwo(),
            )

            SuggestActionButton(
                suggestActionButtonItem = SuggestActionItemThree(),
            )
        }
    }
}
