/*
 * Handles the special-search history command. A first path segment of history, ignoring case,
 * opens the special-search history screen with the view's context and returns success, and any
 * other segment returns the unknown-command code. purge() runs after the result is chosen and
 * holds nothing.
 */
package net.daum.android.daum.browser.glue

import android.content.Context
import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference
import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature

class GlueSpecialSearchActor : GlueActor() {
    companion object {
        private const val SPECIAL_HOST_NAME_HISTORY = "history"
    }

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        return (if (SPECIAL_HOST_NAME_HISTORY.equals(request.firstPathSegment, ignoreCase = true)) {
            run {
                val host: Context? = WeakReference<View?>(view).get()?.context
                if (host != null) {
                    // The category passed is SpecialSearch.Music, the same value the music actor
                    // uses for its history command.
                    SpecialSearchFeature.openSpecialSearchHistory(host, SpecialSearch.Music)
                }
            }
            GlueActor.GLUE_ACTOR_RESULT_SUCCESS
        } else {
            GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }).also { purge() }
    }

    override fun purge() {}
}
