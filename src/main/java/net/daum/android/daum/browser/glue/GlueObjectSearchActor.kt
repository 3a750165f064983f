/*
 * Handles search scheme requests from a web view. A "scan" command serializes a scan parameter
 * carrying the request's DA value to JSON and runs an OpenFlowerSearch action with it. A "history"
 * command only shows a toast. Commands match case-insensitively.
 */
package net.daum.android.daum.browser.glue

import android.widget.Toast
import net.daum.android.daum.R
import net.daum.android.daum.browser.jsobject.action.OpenFlowerSearch
import net.daum.android.daum.core.common.utils.serialization.json
import net.daum.android.daum.webkit.AppWebView

class GlueObjectSearchActor : GlueActor() {
    override fun handleSchemeRequest(
        view: AppWebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        val command = request.command
        // Stays 2 unless the scan branch finishes, and any throw before then leaves it at 2. A
        // failed JSON encoding still yields 1.
        var result = 2
        try {
            if (command.equals("scan", ignoreCase = true)) {
                val appParam = OpenFlowerSearch.Param().also {
                    it.da = request.getParameter("DA")
                    it.isScan = true
                }
                runCatching { json.encodeToString(OpenFlowerSearch.Param.serializer(), appParam) }
                    .getOrNull()?.let {
                        val action = OpenFlowerSearch(view, it)
                        action.run()
                    }
                result = 1
            } else if (command.equals("history", ignoreCase = true)) {
                Toast.makeText(view.context, R.string.remove_function_message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Throwable) {
        }
        return result
    }
}
