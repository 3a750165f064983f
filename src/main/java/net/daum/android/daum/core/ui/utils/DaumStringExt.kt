/*
 * Compose helpers that resolve a DaumString with the Context from LocalContext, so they can only
 * be called inside a composable.
 */
package net.daum.android.daum.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun DaumString.composeString(): String {
    val context = LocalContext.current
    return resolve(context)
}

/**
 * A null string resolves to "".
 */
@Composable
@JvmName("composeNullableString")
fun composeString(daumString: DaumString?): String = daumString?.composeString() ?: ""
