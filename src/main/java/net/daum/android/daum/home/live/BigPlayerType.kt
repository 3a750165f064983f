package net.daum.android.daum.home.live

/**
 * Two constants with no behavior, BIG and BIG_MULTI, ordered by declaration.
 */
enum class BigPlayerType {
    BIG, BIG_MULTI
}
