/*
 * Sealed base type for the events sent through HomeLiveMiniViewModel.playerEventFlow.
 */
package net.daum.android.daum.home.live

sealed class HomeLivePlayerEvent
