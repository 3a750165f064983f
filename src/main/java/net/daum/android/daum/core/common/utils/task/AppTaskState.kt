package net.daum.android.daum.core.common.utils.task

/**
 * Whether the app's process is in the foreground (resumed) or in the background.
 */
enum class AppTaskState {
    FOREGROUND,
    BACKGROUND,
}
