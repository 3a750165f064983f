/*
 * One-off browser screen commands; SaveThumbnail names the tab by its id.
 */
package net.daum.android.daum.browser

sealed class BrowserUiAction {

    object UpdateFindInPage : BrowserUiAction()
    object ExpandAddressBar : BrowserUiAction()

    data class SaveThumbnail(val id: String)  : BrowserUiAction()
}
