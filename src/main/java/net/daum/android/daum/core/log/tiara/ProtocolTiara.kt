/*
 * Turns name templates containing %s into per-call builders for protocol logging. Each create
 * function takes a fresh builder from its stored Action and fills the name. When a URL is given,
 * it attaches the URL as a click URL with the query string removed.
 */
package net.daum.android.daum.core.log.tiara

import android.net.Uri

object ProtocolTiara {
    val schemeAction = Action(ActionBuilder("scheme_%s", page = "custom", section = "protocol"))
    val daumAppsAction = Action(ActionBuilder("da_%s", page = "daumapps", section = "protocol"))
    val daumGlueAction = Action(ActionBuilder("dg_%s", page = "daumglue", section = "protocol"))
    val jsInterfaceAction = Action(ActionBuilder("js_%s", page = "js_interface", section = "protocol"))

    /**
     * Blank path segments are dropped before joining, so path ["open", "", "view"] gives
     * "open_view" for the name. Inside runCatching, this is the url string. A failure there is
     * swallowed, and the builder is returned without a click URL.
     */
    fun createDaumGlueAction(url: String?, path: Array<out String>): ActionBuilder {
        return daumGlueAction.build().apply {
            formatName(path.filter { it.isNotBlank() }.joinToString("_"))
            url?.runCatching {
                // The click URL is logged without its query string.
                val clickUrl = Uri.parse(this).buildUpon().clearQuery().toString()
                configureClick { this.clickUrl(clickUrl) }
            }
        }
    }

    /**
     * Works like createDaumGlueAction, but the function name fills the template as given, with no
     * blank check.
     */
    fun createJsInterfaceAction(function: String, url: String?): ActionBuilder {
        return jsInterfaceAction.build().apply {
            formatName(function)
            url?.runCatching {
                val clickUrl = Uri.parse(this).buildUpon().clearQuery().toString()
                configureClick { this.clickUrl(clickUrl) }
            }
        }
    }
}
