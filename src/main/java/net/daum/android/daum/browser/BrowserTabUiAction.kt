/*
 * Closed set of commands for a browser tab: load or open a URL, or load from a platform Message.
 */
package net.daum.android.daum.browser

import android.os.Bundle
import android.os.Message

sealed class BrowserTabUiAction {

    /**
     * Load and Open share fields but are separate types, so a when on the action can treat them
     * differently. State and headers are optional.
     */
    data class Load(val state: Bundle? = null, val url: String, val headers: Map<String, String>? = null) : BrowserTabUiAction()

    data class Open(val state: Bundle? = null, val url: String, val headers: Map<String, String>? = null) : BrowserTabUiAction()

    data class LoadMessage(val message: Message) : BrowserTabUiAction()

}
