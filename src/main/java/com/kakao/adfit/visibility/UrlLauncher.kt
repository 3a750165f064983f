package com.kakao.adfit.visibility

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Decides where a URL of the AdFit in-app browser opens: web pages load in the browser itself, any other
 * scheme (intent:, market:, tel:, an app's own scheme) is handed to the app that handles it.
 */
object UrlLauncher {

    /** Script and local-file URLs are never loaded from an ad page. */
    fun shouldBlock(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return scheme == "javascript" || scheme == "file" || scheme == "content"
    }

    /** Opens a URL that is not a web page in the app that handles it; false for http(s) URLs or when nothing opens it. */
    fun openExternal(context: Context, url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == null || scheme == "http" || scheme == "https") {
            return false
        }
        return startView(context, url)
    }

    /** A navigation the page starts: it opens outside the in-app browser. */
    fun handleUrl(context: Context, url: String) {
        if (shouldBlock(url)) {
            return
        }
        startView(context, url)
    }

    fun reportError(context: Context, errorCode: Int, description: String?, failingUrl: String?) {
        Logger2.warn("In-app browser page failed. [code = $errorCode] [description = $description] [url = $failingUrl]")
    }

    private fun startView(context: Context, url: String): Boolean {
        return try {
            val intent = if (url.startsWith("intent:")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger2.warn("No activity opens the URL. [url = $url]")
            false
        } catch (e: Exception) {
            Logger2.warn("Failed to open the URL. [url = $url]", e)
            false
        }
    }
}
