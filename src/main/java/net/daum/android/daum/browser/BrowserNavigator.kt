/*
 * Declares the browser-screen actions an implementation must supply, from navigation and reload to
 * bookmarks, history, sharing, URL copying and home-screen shortcuts.
 */
package net.daum.android.daum.browser

interface BrowserNavigator {
    fun captureBrowser()
    fun openMenu()
    fun openBookmarkList()
    fun openAppSettings()
    fun openUrlInput()
    fun reloadOrStop()
    fun openHome()
    fun openTextSizeView()
    fun backward()
    fun forward()
    fun openHistory()
    fun addBookmark()
    fun openFindDialog()
    fun closeWindow()
    fun shareUrl()
    fun scrollTop()
    fun openOtherBrowser()
    fun copyUrl()
    fun addShortcut()
}
