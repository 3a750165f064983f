/*
 * Stores the UseDevServer flag in one Boolean key, whose default is false, and converts it to and
 * from the UseDevServer wrapper.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.UseDevServer

object UseDevServerAccessor : UniqueKeyAccessor<UseDevServer>(
    keys = *arrayOf(
        BooleanKey(
            name = "key.server.mode.dev",
            defaultValue = false,
        ),
    ),
) {
    /**
     * Returns a one-element array holding the flag, aligned with the single BooleanKey.
     */
    override fun toKeyValues(setting: UseDevServer): Array<Any> = arrayOf((setting as UseDevServer).value)

    /**
     * Reads only the first value as a Boolean; an empty list or a null value throws.
     */
    override fun fromKeyValues(values: List<Any?>): UseDevServer = UseDevServer(value = values.first() as Boolean)
}
