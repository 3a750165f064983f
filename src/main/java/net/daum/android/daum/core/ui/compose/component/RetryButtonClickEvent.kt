/*
 * Single-method callback for a retry button click, usable as a lambda.
 */
package net.daum.android.daum.core.ui.compose.component

fun interface RetryButtonClickEvent {
    fun invoke()
}
