package com.kakao.tv.sis

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Subclasses must implement the open, close, event and link callbacks. URL override, close script
 * and back handling have defaults.
 */
abstract class KakaoTVSisDelegate {

    /**
     * Called when the activity is opened.
     *
     * @param activity The activity associated with the event.
     */
    abstract fun onOpen(activity: FragmentActivity)

    /**
     * Called when the activity is closed.
     *
     * @param activity The activity that is being closed.
     */
    abstract fun onClose(activity: FragmentActivity)

    /**
     * Called when an event occurs.
     *
     * @param activity The activity where the event occurs.
     * @param name The name of the event.
     * @param subject The subject of the event.
     * @param params Additional parameters associated with the event.
     */
    abstract fun onEvent(activity: FragmentActivity, name: String, subject: String, params: Map<*, *>)

    /**
     * Called when a link is clicked.
     *
     * @param activity The activity where the link is clicked.
     * @param url The URL of the link.
     */
    abstract fun onLink(activity: FragmentActivity, url: String)

    /**
     * Called to determine if the specified URL should be overridden.
     * @param activity The [FragmentActivity] that opens the URL.
     * @param url The URL to be opened.
     * @return `true` if the URL should be overridden, `false` otherwise.
     */
    open fun shouldOverrideUrl(activity: FragmentActivity, url: String): Boolean {
        // By default no URL is overridden, so openUrl() returns false.
        return false
    }

    /**
     * Gets the close script for the current context.
     * @return The close script as a string.
     */
    open val closeScript: String
        get() = "javascript:window.close();"

    /**
     * Appends the close script as `returnUrl` and passes the URL to [shouldOverrideUrl].
     */
    fun openUrl(activity: FragmentActivity, url: String): Boolean {
        // Example: "a?b=1" becomes "a?b=1&returnUrl=javascript:window.close();" and "a" becomes
        // "a?returnUrl=javascript:window.close();". closeScript is appended without encoding.
        val separator = if (url.indexOf('?') != -1) "&" else "?"
        return shouldOverrideUrl(activity, "$url$separator" + "returnUrl=" + closeScript)
    }

    /**
     * Called before the floating player starts or resumes playback.
     * @param context The floating player's context.
     * @return `true` if playback may go on, which is the default.
     */
    open fun onResumeRequested(context: Context): Boolean = true

    /**
     * Determines if the back action is allowed.
     * @return `true` if the back action is allowed, `false` otherwise.
     */
    open val isBackAllowed: Boolean
        get() = true
}
