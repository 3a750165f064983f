/*
 * Helpers that compose JavaScript text and run it in an AppWebView. Statements are joined with
 * semicolons, wrapped in an immediately invoked function, and passed to evaluateJavascript with no
 * result callback.
 */
package net.daum.android.daum.webkit.javascript

import kotlin.reflect.KClass
import net.daum.android.daum.webkit.AppWebView
import unnamed.NavigationTarget

fun wrapInFunction(vararg statements: String): String = "(function(){${statements.joinToString(";")}})();"

fun combineScripts(vararg scripts: String): String = scripts.joinToString(";")

/**
 * The page function a request class stands for, from its NavigationTarget: for example object
 * "daumApps.search" and function "f" give "window.daumApps.search.f"; null without one.
 */
fun getBridgeFunctionName(request: KClass<*>): String? =
    request.java.getAnnotation(NavigationTarget::class.java)?.let {
        "window.${it.targetObject}.${it.targetFunction}"
    }

/**
 * Empties the body text at once, or when DOMContentLoaded fires if there is no body yet;
 * trimIndent is applied to the already wrapped result.
 */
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
    // A blank name returns early, because it would produce invalid script.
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
    // value is spliced in as raw JavaScript source, so strings must arrive already quoted; the
    // call runs only if the name is a defined function.
    evaluateJavascript(wrapInFunction("""
        if (typeof $functionName === 'function') {
            $functionName($value);
        }
    """.trimIndent()), null)
}
