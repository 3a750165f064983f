/*
 * Stores the AppServerHost setting in a single string key and reads it back, with
 * AppServerHost.DEFAULT_VALUE as the default when nothing is stored.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.AppServerHost

object AppServerHostAccessor : UniqueKeyAccessor<AppServerHost>(
    keys = *arrayOf(
        StringKey(
            name = "key.server.mode.dev.app.server.host",
            defaultValue = AppServerHost.DEFAULT_VALUE,
        ),
    ),
) {
    /**
     * Returns a one-element array holding the wrapped host string, matching the single key
     * declared above.
     */
    override fun toKeyValues(setting: AppServerHost): Array<Any> = arrayOf((setting as AppServerHost).value)

    /**
     * Only the first value is read; an empty list or a null or non-String value makes this throw.
     */
    override fun fromKeyValues(values: List<Any?>): AppServerHost = AppServerHost(value = values.first() as String)
}
