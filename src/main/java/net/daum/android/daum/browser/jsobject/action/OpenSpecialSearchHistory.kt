/*
 * Opens the special search history for the Music type when a web page asks for it, and does
 * nothing when no context is available.
 */
package net.daum.android.daum.browser.jsobject.action

import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature
import net.daum.android.daum.webkit.AppWebView

class OpenSpecialSearchHistory(view: AppWebView?) : ActionRunnable(view) {
    override fun run() {
        val context = context ?: return
        SpecialSearchFeature.openSpecialSearchHistory(
            context = context,
            type = SpecialSearch.Music,
        )
    }
}
