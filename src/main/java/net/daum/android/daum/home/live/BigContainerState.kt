package net.daum.android.daum.home.live

/**
 * Two constants with no behavior, EXPANDED and COLLAPSED, ordered by declaration.
 */
enum class BigContainerState {
    EXPANDED, COLLAPSED
}
