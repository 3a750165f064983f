package net.daum.android.daum.browser

/**
 * What the browser screen shows: LOADING until the tabs are read and the login is checked, then
 * CONTENT.
 */
enum class BrowserScreenMode {
    LOADING,
    CONTENT,
}
