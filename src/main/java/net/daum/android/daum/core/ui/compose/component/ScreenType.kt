/*
 * Models what a screen shows: an empty state, or a retry state that takes its click handling from
 * the given event.
 */
package net.daum.android.daum.core.ui.compose.component

sealed interface ScreenType {
    data object Empty : ScreenType

    class Retry(onClick: RetryButtonClickEvent) : ScreenType, RetryButtonClickEvent by onClick
}
