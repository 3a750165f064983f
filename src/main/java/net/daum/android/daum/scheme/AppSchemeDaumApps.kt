package net.daum.android.daum.scheme

import android.content.Intent
import android.net.Uri

/**
 * An app scheme of the daumapps:// family, made by AppSchemeFactory from the scheme uri. The
 * launcher reads the uri's host and category to log the start.
 */
sealed interface AppSchemeDaumApps : AppScheme {
    val uri: Uri

    /**
     * Lets a scheme take what it needs from the intent that carried it; by default it takes
     * nothing.
     */
    fun handleIntent(intent: Intent) {
    }
}
