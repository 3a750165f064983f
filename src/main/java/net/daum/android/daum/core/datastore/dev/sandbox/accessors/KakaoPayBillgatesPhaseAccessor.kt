/*
 * Saves and restores the KakaoPayBillgatesPhase setting as one string entry, defaulting to
 * KakaoPayBillgatesPhase.defaultValue.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.KakaoPayBillgatesPhase

class KakaoPayBillgatesPhaseAccessor: UniqueKeyAccessor<KakaoPayBillgatesPhase>(
    *createKeys()
) {
    companion object {
        val instance = KakaoPayBillgatesPhaseAccessor()

        /**
         * This single key is position 0 for both conversions below, so adding a key here means
         * updating toKeyValues and fromKeyValues together.
         */
        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("key.kakaopay.billgates.server.host", KakaoPayBillgatesPhase.defaultValue)
        )
    }

    override fun toKeyValues(value: KakaoPayBillgatesPhase): Array<Any> {
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): KakaoPayBillgatesPhase {
        // A null or non-String first entry throws ClassCastException rather than yielding the
        // default.
        return KakaoPayBillgatesPhase(values.first() as String)
    }
}
