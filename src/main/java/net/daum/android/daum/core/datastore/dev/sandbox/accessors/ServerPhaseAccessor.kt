/*
 * Stores the ServerPhase setting in one string key and reads it back, defaulting to
 * ServerPhase.DEFAULT_VALUE when the key is unset.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.ServerPhase

object ServerPhaseAccessor : UniqueKeyAccessor<ServerPhase>(
    keys = *arrayOf(
        StringKey(
            name = "key.server.phase",
            defaultValue = ServerPhase.DEFAULT_VALUE,
        ),
    ),
) {
    /**
     * Returns a one-element array holding the phase string, matching the single key.
     */
    override fun toKeyValues(setting: ServerPhase): Array<Any> = arrayOf((setting as ServerPhase).value)

    /**
     * Takes only the first value and casts it to String; an empty list or a null value throws.
     */
    override fun fromKeyValues(values: List<Any?>): ServerPhase = ServerPhase(value = values.first() as String)
}
