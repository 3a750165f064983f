/*
 * Wraps a List and marks it @Immutable, so Compose can treat the parameter as stable.
 */
package net.daum.android.daum.core.ui.utils

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableList<T>(val value: List<T> = emptyList<T>())
