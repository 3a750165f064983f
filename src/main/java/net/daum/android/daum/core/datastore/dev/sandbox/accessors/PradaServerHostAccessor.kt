/*
 * Stores the PradaServerHost setting in one string key and reads it back, falling back to
 * PradaServerHost.DEFAULT_VALUE when the key holds nothing.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.PradaServerHost

object PradaServerHostAccessor : UniqueKeyAccessor<PradaServerHost>(
    keys = *arrayOf(
        StringKey(
            name = "key.server.mode.dev.prada.server.host",
            defaultValue = PradaServerHost.DEFAULT_VALUE,
        ),
    ),
) {
    /**
     * Returns a one-element array holding the host string, aligned with the single key declared
     * above.
     */
    override fun toKeyValues(setting: PradaServerHost): Array<Any> = arrayOf((setting as PradaServerHost).value)

    /**
     * Reads only the first stored value as a String; an empty list, a null or any other type
     * throws, so reads and writes must keep one key.
     */
    override fun fromKeyValues(values: List<Any?>): PradaServerHost = PradaServerHost(
        value = values.first() as String,
    )
}
