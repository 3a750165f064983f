package net.daum.android.daum.history

/**
 * The rows of the history list; the ordinal is the adapter's view type (0 a date header, 1 a
 * visited page).
 */
enum class HistoryViewType {
    Group,
    Content,
}
