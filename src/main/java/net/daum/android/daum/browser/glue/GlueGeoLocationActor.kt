/*
 * Handles getCurrentPosition by building a JavaScript snippet and running it in the page with
 * evaluateJavascript. The snippet calls the bridge function for GetCurrentPositionRequestForGlue
 * with a byUserAction flag, then sends the resolved value or the rejection to page callbacks named
 * by onSuccess and onError. Callback names are never pasted in as code: callbackScript turns each
 * one into a call that walks a dotted path from window. Other segments return the unknown-command
 * code.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequestForGlue
import net.daum.android.daum.webkit.javascript.getBridgeFunctionName
import net.daum.android.daum.webkit.javascript.wrapInFunction

class GlueGeoLocationActor : GlueActor() {

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        val uri = request.uri
        return when {
            request.firstPathSegment.equals("getCurrentPosition", ignoreCase = true) -> run {
                // Only the text true, in any case, gives true. A missing or different value gives
                // false, and the result is inserted as a bare JS boolean.
                val actionByUser = runCatching {
                    uri.getQueryParameter("byUserAction").let {
                        (if (it == null) "" else it).toBoolean()
                    }
                }.getOrDefault(false)
                val onSuccess = run {
                    val a = uri.getQueryParameter("onSuccess").let {
                        (if (it == null) "" else it)
                    }
                    // An empty or blank onSuccess gives an empty string, which leaves the then
                    // handler with an empty body, so the position is dropped.
                    callbackScript(a, "value")
                }
                val onError = run {
                    val a = uri.getQueryParameter("onError").let {
                        if (it == null) "" else it
                    }
                    callbackScript(a, "error")
                }
                // evaluateJavascript runs asynchronously with no result callback, so success here
                // means only that the script was queued, not that a position was obtained.
                view.evaluateJavascript(
                    wrapInFunction("""
                    ${getBridgeFunctionName(GetCurrentPositionRequestForGlue::class)}($actionByUser)
                        .then((value) => { $onSuccess })
                        .catch((error) => { $onError })
                    """.trimIndent()),
                    null
                )
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    // Calls the page function named by a dotted path, passed as a string literal rather than as script
    private fun callbackScript(name: String, args: String): String {
        // Trimming first means a name made only of spaces counts as empty and produces no call.
        val path = name.trim()
        if (path.isEmpty()) return ""
        val argList = if (args.isEmpty()) "" else ", $args"
        // Example: name app.geo.done with args value gives code that sets o to window.app.geo and
        // calls o.done with this bound to o and the promise value as its argument. A missing step
        // on the path throws inside the page, not in Kotlin.
        return "(function(p){var o=window;for(var i=0;i<p.length-1;i++){o=o[p[i]];}o[p[p.length-1]].call(o$argList);})('${escapeJsString(path)}'.split('.'))"
    }

    // Escapes a value placed inside a single-quoted JavaScript string literal
    private fun escapeJsString(value: String): String =
        value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    override fun purge() {}
}
