/*
 * Opens the flower special-search history screen when a page asks for it, using only the web
 * view's context.
 */
package net.daum.android.daum.browser.jsobject.action

import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature
import net.daum.android.daum.webkit.AppWebView

class OpenFlowerSearchHistory(view: AppWebView) : ActionRunnable(view) {
    override fun run() {
        // Returns quietly when no context is available; no callback is ever sent.
        val context = context ?: return
        SpecialSearchFeature.openSpecialSearchHistory(
            context = context,
            specialSearch = SpecialSearch.Flower.instance
        )
    }
}
