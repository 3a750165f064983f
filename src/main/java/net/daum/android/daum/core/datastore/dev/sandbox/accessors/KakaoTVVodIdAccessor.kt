/*
 * Converts the KakaoTVVodId setting to and from a single string entry whose default is
 * KakaoTVVodId.defaultValue, wrapping and unwrapping its value on each pass.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.SettingsKey
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.KakaoTVVodId

class KakaoTVVodIdAccessor : UniqueKeyAccessor<KakaoTVVodId>(*createKeys()) {
    companion object {
        val instance = KakaoTVVodIdAccessor()

        private fun createKeys(): Array<SettingsKey<*>> = arrayOf(
            StringKey("key.sandbox.player.vod.id", KakaoTVVodId.defaultValue)
        )
    }

    override fun toKeyValues(value: KakaoTVVodId): Array<Any> {
        // The array has one element, matching the one key declared in createKeys.
        return arrayOf(value.value)
    }

    override fun fromKeyValues(values: List<Any?>): KakaoTVVodId {
        // An empty list or a non-String first entry throws here; no default is substituted.
        return KakaoTVVodId(values.first() as String)
    }
}
