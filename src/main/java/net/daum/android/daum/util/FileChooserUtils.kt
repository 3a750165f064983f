/*
 * Builds an ACTION_CHOOSER intent that offers the given camera intents as extra choices next to
 * the target intent.
 */
package net.daum.android.daum.util

import android.annotation.SuppressLint
import android.content.Intent

object FileChooserUtils {
    @SuppressLint("QueryPermissionsNeeded")
    fun createChooserIntent(takePictureIntents: ArrayList<Intent>, intent: Intent?): Intent {
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, takePictureIntents.toTypedArray())
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
        return chooserIntent
    }
}
