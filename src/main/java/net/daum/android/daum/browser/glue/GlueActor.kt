/*
 * Base contract for handlers that run one glue-scheme command against a WebView and report one of
 * the Int result codes defined in the companion.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView

abstract class GlueActor {
    companion object {
        const val GLUE_ACTOR_RESULT_PASS = 0
        const val GLUE_ACTOR_RESULT_SUCCESS = 1
        const val GLUE_ACTOR_RESULT_UNKNOWN_COMMAND = 2
    }

    abstract fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider
    ): Int

    abstract fun purge()
}
