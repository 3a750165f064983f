/*
 * Stores the KakaoTVPhase setting in one string key, named as shown below, and reads it back; the
 * default is KakaoTVPhase.DEFAULT_VALUE.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.KakaoTVPhase

object KakaoTVPhaseAccessor : UniqueKeyAccessor<KakaoTVPhase>(
    keys = *arrayOf(
        StringKey(
            name = "key.sandbox.player.server.host",
            defaultValue = KakaoTVPhase.DEFAULT_VALUE,
        ),
    ),
) {
    /**
     * Returns a one-element array holding the wrapped string, matching the single declared key.
     */
    override fun toKeyValues(setting: KakaoTVPhase): Array<Any> = arrayOf((setting as KakaoTVPhase).value)

    /**
     * Takes only the first value and casts it to String; an empty list or a null value throws.
     */
    override fun fromKeyValues(values: List<Any?>): KakaoTVPhase = KakaoTVPhase(
        value = values.first() as String,
    )
}
