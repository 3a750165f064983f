/*
 * Handles retired commands: every request shows a short toast with remove_function_message and
 * returns the unknown-command code, whatever its path or parameters.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import android.widget.Toast
import net.daum.android.daum.R

class GlueDeprecatedActor : GlueActor() {

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        Toast.makeText(view.context, R.string.remove_function_message, Toast.LENGTH_SHORT).show()
        return GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND.also { purge() }
    }

    override fun purge() {}
}
