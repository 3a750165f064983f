/*
 * Keeps the KakaoTvSdkPhase setting in a single StringKey, defaulting to
 * KakaoTvSdkPhase.defaultValue, and converts the stored string to and from the wrapper.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.KakaoTvSdkPhase

class KakaoTvSdkPhaseAccessor : UniqueKeyAccessor<KakaoTvSdkPhase>(
    *createKeys()
) {
    companion object {
        val instance = KakaoTvSdkPhaseAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("dev_kakao_tv_sdk_phase", KakaoTvSdkPhase.defaultValue)
        )
    }

    override fun toKeyValues(value: KakaoTvSdkPhase): Array<Any> {
        // The wrapped string is written unchanged, so fromKeyValues can rebuild an equal wrapper
        // from it.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): KakaoTvSdkPhase {
        // Reading assumes at least one entry that is a non-null String, and otherwise throws.
        return KakaoTvSdkPhase(values.first() as String)
    }
}
