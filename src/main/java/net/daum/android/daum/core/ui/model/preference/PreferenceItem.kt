/*
 * One preference list row, pairing an identity key with composable content to draw.
 */
package net.daum.android.daum.core.ui.model.preference

import androidx.compose.runtime.Composable
import java.util.UUID

data class PreferenceItem(
    val key: String = UUID.randomUUID().toString(),
    val content: @Composable () -> Unit = {},
)
