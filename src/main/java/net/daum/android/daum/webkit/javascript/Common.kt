package net.daum.android.daum.webkit.javascript

import net.daum.android.daum.webkit.AppWebView

fun wrapInFunction(vararg statements: String): String = "(function(){${statements.joinToString(";")}})();"

val clearBodyScript = wrapInFunction("""
    if (document == null || document.body == null) {
        window.addEventListener('DOMContentLoaded', (event) => {
            document.body.innerText = "";
        });
    } else {
        document.body.innerText = "";
    }
""").trimIndent()

fun AppWebView.callJsIfDefined(
        functionName: String
) {
    if (functionName.isBlank()) return
    val script = wrapInFunction("""
        if (typeof $functionName === 'function') {
            $functionName();
        }
    """.trimIndent())
    evaluateJavascript(script, null)
}

fun AppWebView.callJsWithArg(
        functionName: String,
        value: String
) {
    if (functionName.isBlank()) return
    evaluateJavascript(wrapInFunction("""
        if (typeof $functionName === 'function') {
            $functionName($value);
        }
    """.trimIndent()), null)
}
