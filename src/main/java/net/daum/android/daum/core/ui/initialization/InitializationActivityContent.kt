package net.daum.android.daum.core.ui.initialization

import androidx.activity.compose.setContent
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

/**
 * InitializationActivity's content: the initialization route in the app theme. The start button
 * stores the walk through as seen.
 */
fun InitializationActivity.setInitializationContent() {
    setContent {
        DaumTheme {
            InitializationRoute(onStartClick = viewModel.value::consumeWalkThrough)
        }
    }
}
