/*
 * Holds one browser tab's page data: its id, URL, title, metadata used for sharing, collected
 * touch icon URLs and the last scroll position that triggered a thumbnail. Share getters prefer
 * metadata values and fall back to the page's own title or URL. saveState and restoreState write
 * and read only the id, URL, title and text zoom through a Bundle.
 */
package net.daum.android.daum.browser

import android.os.Bundle
import android.webkit.WebView
import java.util.UUID
import kotlin.math.abs
import net.daum.android.daum.browser.model.BrowserMetaData
import net.daum.android.daum.webkit.AppWebViewInfo

/**
 * The default id is a random UUID passed to AppWebViewInfo. restoreState later reassigns only this
 * property.
 */
class BrowserWebViewInfo(var webViewId: String = UUID.randomUUID().toString()) : AppWebViewInfo(webViewId) {
    var title: String? = null
    var url: String? = null
    var referer: String? = null
    var parentBrowserViewId: String? = null
    var isNewTask = false
    var browserMetaData: BrowserMetaData? = null
    var webViewState: Bundle? = null
    var isCodeResultTab = false
    var recoveryUrl: String? = null
    var textZoom: Int = 100
    var isSnapshotDataChanged = false
    /**
     * Scroll position at which shouldUpdateThumbnail last returned true; resetLastScrollPosition
     * sets it back to 0,0.
     */
    private var lastScrollX = 0
    private var lastScrollY = 0
    var isBookmarked = false // 북마크 정보

    private val touchIconUrlList = mutableListOf<String>()
    var parentTabIndex = -1

    fun resetLastScrollPosition() {
        lastScrollX = 0
        lastScrollY = 0
    }

    fun shouldUpdateThumbnail(
        w: WebView,
        x: Int,
        y: Int,
    ): Boolean {
        val isEmpty = WebViewUtils.isEmptyContent(w)
        if (isEmpty) {
            return false
        }

        val dx = abs(x - lastScrollX)
        val dy = abs(y - lastScrollY)

        // Needs a move of more than one full view width or height. Example: width 1080, last X 0,
        // x 1200 gives dx 1200, so it returns true and stores 1200; a following x of 1500 gives dx
        // 300, so it returns false.
        if (dx > w.width || dy > w.height) {
            lastScrollX = x
            lastScrollY = y
            return true
        }
        return false
    }

    fun getShareTitle(): String? {
        // The page title is used when og:title is null or blank.
        return if (browserMetaData?.ogTitle.isNullOrBlank()) {
            title
        } else {
            browserMetaData?.ogTitle
        }
    }

    fun getSiteName(): String? {
        return browserMetaData?.ogSiteName
    }

    fun getShareDescription(): String? {
        return browserMetaData?.ogDescription
    }

    fun getShareUrl(): String? {
        return url
    }

    fun getShareImgUrl(): String? {
        return browserMetaData?.ogImageUrl
    }

    val isValidUrl: Boolean
        get() = !url.isNullOrBlank()

    fun getPLink(): String? {
        // Precedence is dgPLink, then pLink, then ogUrl. Null metadata, or all three null or
        // empty, falls back to url.
        return browserMetaData?.run {
            when {
                !dgPLink.isNullOrEmpty() -> dgPLink
                !pLink.isNullOrEmpty() -> pLink
                !ogUrl.isNullOrEmpty() -> ogUrl
                else -> null
            }
        } ?: url
    }

    fun isScrapRestricted(): Boolean {
        // False when there is no metadata.
        return browserMetaData?.isDgScrapRestriction() == true
    }

    fun getTouchIconUrlList(): List<String> {
        // This returns the internal list itself, so later adds and clears show through to whoever
        // holds it.
        return touchIconUrlList
    }

    fun setTouchIconUrl(touchIconUrl: String) {
        // Entries are appended as given, duplicates included.
        touchIconUrlList.add(touchIconUrl)
    }

    /**
     * TouchIcon UrlList Clear
     */
    fun clearTouchIconList() {
        touchIconUrlList.clear()
    }

    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            webViewId = bundle.getString(ID) ?: UUID.randomUUID().toString()
            url = bundle.getString(CURRURL)
            title = bundle.getString(CURRTITLE)
            textZoom = bundle.getInt(TEXT_ZOOM, 100)
        }
    }

    fun saveState(outState: Bundle?) {
        // Metadata, webViewState and the touch icon list are not written.
        outState?.let { bundle ->
            bundle.putString(ID, webViewId)
            bundle.putString(CURRURL, url)
            bundle.putString(CURRTITLE, title)
            bundle.putInt(TEXT_ZOOM, textZoom)
        }
    }

    companion object {
        private const val CURRURL = "currentUrl"
        private const val CURRTITLE = "currentTitle"
        private const val ID = "ID"
        private const val TEXT_ZOOM = "text.zoom"
    }
}
