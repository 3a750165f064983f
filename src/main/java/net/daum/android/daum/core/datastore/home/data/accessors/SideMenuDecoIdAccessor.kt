/*
 * Maps SideMenuDecoId onto one string key that defaults to "", converting it to and from a
 * one-element list of key values.
 */
package net.daum.android.daum.core.datastore.home.data.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.SideMenuDecoId

object SideMenuDecoIdAccessor : UniqueKeyAccessor<SideMenuDecoId>(
    StringKey(
        name = "key.home.data.side.menu.deco.id",
        defaultValue = ""
    )
) {
    override fun toKeyValues(value: SideMenuDecoId): Array<out Any?> {
        value as SideMenuDecoId
        return arrayOf(value.value)
    }

    /**
     * Reads only the first element, so an empty list throws NoSuchElementException and a
     * non-String element throws ClassCastException.
     */
    override fun fromKeyValues(keyValues: List<Any?>): SideMenuDecoId {
        return SideMenuDecoId(
            value = keyValues.first() as String
        )
    }
}
