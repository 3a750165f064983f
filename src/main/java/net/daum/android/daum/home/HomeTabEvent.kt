package net.daum.android.daum.home

/**
 * Events for the home tab.
 */
sealed class HomeTabEvent {
    /**
     * A data object gives a readable toString and needs no payload.
     */
    data object ReloadHome: HomeTabEvent()
}
