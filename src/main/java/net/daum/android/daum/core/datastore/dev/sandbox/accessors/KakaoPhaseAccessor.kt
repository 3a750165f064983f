/*
 * Stores the KakaoPhase setting in one string key and reads it back, with KakaoPhase.DEFAULT_VALUE
 * as the default when the key is unset.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.KakaoPhase

object KakaoPhaseAccessor : UniqueKeyAccessor<KakaoPhase>(
    keys = *arrayOf(
        StringKey(
            name = "key.kakao.phase",
            defaultValue = KakaoPhase.DEFAULT_VALUE,
        ),
    ),
) {
    /**
     * Returns a one-element array holding the phase string, in the same order as the single key.
     */
    override fun toKeyValues(setting: KakaoPhase): Array<Any> = arrayOf((setting as KakaoPhase).value)

    /**
     * Reads only the first value; an empty list or a non-String value throws.
     */
    override fun fromKeyValues(values: List<Any?>): KakaoPhase = KakaoPhase(value = values.first() as String)
}
