/*
 * Linear search by pageId; returns null when nothing matches.
 */
package net.daum.android.daum.ui.viewer

fun findById(id: String, list: ArrayList<*>): WebViewerWeb? {
    for (item in list) {
        val web = item as WebViewerWeb
        if (web.pageId == id) return web
    }
    return null
}
