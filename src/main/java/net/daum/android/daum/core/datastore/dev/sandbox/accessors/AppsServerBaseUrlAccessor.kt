/*
 * Stores AppsServerBaseUrl as one string under a single key. Writing puts the URL text in a
 * one-element array, and reading wraps the first element back into the model.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.AppsServerBaseUrl

/**
 * The fallback is AppsServerBaseUrl.defaultValue, so the key's default follows the model's own
 * constant.
 */
class AppsServerBaseUrlAccessor : UniqueKeyAccessor<AppsServerBaseUrl>(
    StringKey("dev_apps_server_base_url", AppsServerBaseUrl.defaultValue),
) {
    override fun toKeyValues(value: AppsServerBaseUrl): Array<Any> {
        value as AppsServerBaseUrl
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): AppsServerBaseUrl {
        val dataValue = values.first() as String
        return AppsServerBaseUrl(dataValue)
    }

    companion object {
        val instance = AppsServerBaseUrlAccessor()
    }
}
