/*
 * Maps WebViewerUrl to and from a single String under one fixed key, which is paired with a
 * literal URL string rather than a model defaultValue.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.WebViewerUrl

internal object WebViewerUrlAccessor : UniqueKeyAccessor<WebViewerUrl>(StringKey("key.sandbox.web.viewer.url", "https://viewer.example/v/20230714152936970")) {
    override fun toKeyValues(model: WebViewerUrl) = arrayOf((model as WebViewerUrl).value)

    /**
     * Throws if the first value is missing, null or not a String.
     */
    override fun fromKeyValues(values: List<Any?>) = WebViewerUrl(values.first() as String)
}
