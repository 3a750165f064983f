/*
 * Stores HomeShortsIconUrl as one string under its own key, with the model's defaultValue as the
 * fallback. The two methods convert the URL text to a one-element list and back.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.HomeShortsIconUrl

class HomeShortsIconUrlAccessor : UniqueKeyAccessor<HomeShortsIconUrl>(
    StringKey("home_shorts_icon_url", HomeShortsIconUrl.defaultValue),
) {
    override fun toKeyValues(value: HomeShortsIconUrl): Array<Any> {
        value as HomeShortsIconUrl
        return arrayOf(value.value)
    }

    /**
     * The text is wrapped as it is read, with no URL check, so whatever string was stored comes
     * back unchanged.
     */
    override fun fromKeyValues(values: List<Any?>): HomeShortsIconUrl {
        val dataValue = values.first() as String
        return HomeShortsIconUrl(dataValue)
    }

    companion object {
        val instance = HomeShortsIconUrlAccessor()
    }
}
