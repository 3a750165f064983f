package unnamed

import android.content.Intent
import android.net.Uri

/**
 * Intents that the simple-search notification sends to the app's scheme entry, carrying the same
 * extras as the search widget's buttons: the click path, and the DA code or flag when given.
 */
object SearchIntents {
    fun createIntent(uri: Uri, action: String, flags: Int? = null, bluetoothInput: String? = null): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("dpath", action)
        if (flags != null) {
            intent.putExtra("daFlag", flags)
        }
        if (bluetoothInput != null) {
            intent.putExtra("DA", bluetoothInput)
        }
        return intent
    }
}
