package net.daum.android.daum.home.live

/**
 * Three constants with no behavior, None, Progress and Done, in ordinal order.
 */
enum class LoadState {
    None, Progress, Done
}
