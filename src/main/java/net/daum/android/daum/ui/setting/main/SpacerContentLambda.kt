/*
 * Stores a composable lambda that draws an empty Spacer 40 dp wide and 40 dp high, taking up room
 * without drawing anything.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerContentLambda {
    val content: @Composable () -> Unit =
        @Composable
        {
            Spacer(
                modifier = Modifier.size(40.dp),
            )
        }
}
