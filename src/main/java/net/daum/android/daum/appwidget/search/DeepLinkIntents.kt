package net.daum.android.daum.appwidget.search

import android.content.Intent
import android.net.Uri

/**
 * Intents of the search widget's buttons: an app scheme link marked as coming from the widget, with
 * the click path and, when given, the DA flag and DA code, as AppWidgetSearchRenderer builds them.
 */
object DeepLinkIntents {
    fun create(uri: Uri, dpath: String, daFlag: Int? = null, da: String? = null): Intent {
        val intent = Intent()
        intent.putExtra("net.daum.android.daum.parent", "appwidget")
        intent.data = uri
        daFlag?.let { intent.putExtra("daFlag", it) }
        da?.let { intent.putExtra("DA", it) }
        intent.putExtra("dpath", dpath)
        return intent
    }
}
