/*
 * Gives web pages access to the recent-keyword store through four commands chosen by first path
 * segment: select, insert, delete and status. Each branch reads its query parameters and builds
 * callback scripts from the onSuccess and onError names with callbackScript. It then evaluates a
 * wrapped snippet that calls the bridge function for the matching request class and chains then
 * and catch onto the promise it returns. Text from the user, such as q and t, is escaped into
 * single-quoted JS literals, while limit and the status flag go in as bare numbers and booleans.
 * Every matched branch returns success once the script is handed to the WebView.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import net.daum.android.daum.webkit.javascript.DeleteRecentKeywordRequestForGlue
import net.daum.android.daum.webkit.javascript.GetRecentKeywordStatusRequestForGlue
import net.daum.android.daum.webkit.javascript.InsertRecentKeywordRequestForGlue
import net.daum.android.daum.webkit.javascript.SelectRecentKeywordRequestForGlue
import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequestForGlue
import net.daum.android.daum.webkit.javascript.getBridgeFunctionName
import net.daum.android.daum.webkit.javascript.wrapInFunction

class GlueRecentKeywordActor : GlueActor() {
    companion object {
        private const val BROWSER_HOST_RECENT_SEARCH_SELECT = "select"
        private const val BROWSER_HOST_RECENT_SEARCH_INSERT = "insert"
        private const val BROWSER_HOST_RECENT_SEARCH_DELETE = "delete"
        private const val BROWSER_HOST_RECENT_SEARCH_STATUS = "status"
        private const val URI_QUERY_Q = "q"
    }

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        val uri = request.uri
        return when {
            BROWSER_HOST_RECENT_SEARCH_SELECT.equals(request.firstPathSegment, ignoreCase = true) -> run {
                // A missing q is passed as the empty literal '', so the bridge is still called.
                val query = uri.getQueryParameter(URI_QUERY_Q) ?: ""
                // limit falls back to 0 when it is absent or not an integer. For limit=10 the call
                // ends with ", 10)", and for limit=ten it ends with ", 0)".
                val limit = runCatching {
                    Integer.parseInt(uri.getQueryParameter("limit") ?: "")
                }.getOrDefault(0)
                val onSuccess = run {
                    val a: String = uri.getQueryParameter("onSuccess").let {
                        (if (it == null) "" else it)
                    }
                    // The selected keywords reach the page as a JSON string, because
                    // JSON.stringify(value) is the argument. The error callback gets no argument
                    // because the catch handler takes none.
                    callbackScript(a, "JSON.stringify(value)")
                }
                val onError = run {
                    val a: String = uri.getQueryParameter("onError").let {
                        (if (it == null) "" else it)
                    }
                    callbackScript(a, "")
                }
                // escapeJsString replaces backslashes first, so the escapes added for quotes and
                // line breaks are not doubled. A query such as it's becomes 'it\'s' and cannot end
                // the literal early.
                view.evaluateJavascript(
                    wrapInFunction(
                        """
                        ${getBridgeFunctionName(SelectRecentKeywordRequestForGlue::class)}('${escapeJsString(query)}', $limit)
                            .then((value) => { $onSuccess })
                            .catch(() => { $onError })
                        """.trimIndent()
                    ),
                    null
                )
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_RECENT_SEARCH_INSERT.equals(request.firstPathSegment, ignoreCase = true) -> run {
                val query = uri.getQueryParameter(URI_QUERY_Q) ?: ""
                // t is the second string argument to the insert bridge function and is escaped
                // like q. When it is absent it becomes ''.
                val type = uri.getQueryParameter("t") ?: ""
                val onSuccess = run {
                    val a: String = uri.getQueryParameter("onSuccess").let {
                        (if (it == null) "" else it)
                    }
                    // Insert and delete pass no value to onSuccess, so both callbacks are built
                    // with an empty argument list.
                    callbackScript(a, "")
                }
                val onError = run {
                    val a: String = uri.getQueryParameter("onError").let {
                        (if (it == null) "" else it)
                    }
                    callbackScript(a, "")
                }
                view.evaluateJavascript(
                    wrapInFunction(
                        """
                        ${getBridgeFunctionName(InsertRecentKeywordRequestForGlue::class)}('${escapeJsString(query)}', '${escapeJsString(type)}')
                            .then(() => { $onSuccess })
                            .catch(() => { $onError })
                        """.trimIndent()
                    ),
                    null
                )
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_RECENT_SEARCH_DELETE.equals(request.firstPathSegment, ignoreCase = true) -> run {
                val query = uri.getQueryParameter(URI_QUERY_Q) ?: ""
                val onSuccess = run {
                    val a: String = uri.getQueryParameter("onSuccess").let {
                        (if (it == null) "" else it)
                    }
                    callbackScript(a, "")
                }
                val onError = run {
                    val a: String = uri.getQueryParameter("onError").let {
                        (if (it == null) "" else it)
                    }
                    callbackScript(a, "")
                }
                view.evaluateJavascript(
                    wrapInFunction(
                        """
                        ${getBridgeFunctionName(DeleteRecentKeywordRequestForGlue::class)}('${escapeJsString(query)}')
                            .then(() => { $onSuccess })
                            .catch(() => { $onError })
                        """.trimIndent()
                    ),
                    null
                )
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            BROWSER_HOST_RECENT_SEARCH_STATUS.equals(request.firstPathSegment, ignoreCase = true) -> run {
                // This parameter decides whether status reads or writes: blank or missing means
                // read the current status, and any other text means set it.
                val usingRecentSearchQuery = uri.getQueryParameter("usingRecentSearchQuery") ?: ""
                val onSuccess = run {
                    val a: String = uri.getQueryParameter("onSuccess").let {
                        (if (it == null) "" else it)
                    }
                    callbackScript(a, "JSON.stringify(value)")
                }
                val onError = run {
                    val a: String = uri.getQueryParameter("onError").let {
                        (if (it == null) "" else it)
                    }
                    callbackScript(a, "")
                }
                // isBlank also covers values made only of whitespace, so
                // usingRecentSearchQuery=%20 reads rather than sets.
                if (usingRecentSearchQuery.isBlank()) {
                    view.evaluateJavascript(
                        wrapInFunction(
                            """
                            ${getBridgeFunctionName(GetRecentKeywordStatusRequestForGlue::class)}()
                                .then((value) => { $onSuccess })
                                .catch(() => { $onError })
                            """.trimIndent()
                        ),
                        null
                    )
                } else {
                    // toBoolean maps true, in any case, to true, and every other text, such as yes
                    // or 1, to false. That value is then sent to the setter.
                    runCatching {
                        usingRecentSearchQuery.toBoolean()
                    }.onSuccess { usingRecentSearch ->
                        view.evaluateJavascript(
                            wrapInFunction(
                                """
                                ${getBridgeFunctionName(SetRecentKeywordStatusRequestForGlue::class)}($usingRecentSearch)
                                    .then((value) => { $onSuccess })
                                    .catch(() => { $onError })
                                """.trimIndent()
                            ),
                            null
                        )
                    }.onFailure {
                        // If the conversion throws, only the error callback script is evaluated
                        // and there is no bridge call. An empty onError makes this an empty
                        // wrapped function.
                        view.evaluateJavascript(
                            wrapInFunction(
                                """
                                $onError
                                """.trimIndent()
                            ),
                            null
                        )
                    }
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    // Calls the page function named by a dotted path, passed as a string literal rather than as script
    private fun callbackScript(name: String, args: String): String {
        // A blank name gives an empty string, so the matching then or catch body is empty and that
        // outcome is ignored.
        val path = name.trim()
        if (path.isEmpty()) return ""
        val argList = if (args.isEmpty()) "" else ", $args"
        // The line separators U+2028 and U+2029 are escaped here, after escapeJsString, because
        // that helper leaves them unchanged.
        return "(function(p){var o=window;for(var i=0;i<p.length-1;i++){o=o[p[i]];}o[p[p.length-1]].call(o$argList);})('${escapeJsString(path).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")}'.split('.'))"
    }

    // Escapes a value placed inside a single-quoted JavaScript string literal
    private fun escapeJsString(value: String): String =
        value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")

    override fun purge() {}
}
