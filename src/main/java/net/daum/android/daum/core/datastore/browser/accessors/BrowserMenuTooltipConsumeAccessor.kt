/*
 * Maps the BrowserMenuTooltipConsume setting onto one boolean preference key that defaults to
 * false, converting it to and from a one-element list of key values.
 */
package net.daum.android.daum.core.datastore.browser.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.BrowserMenuTooltipConsume

object BrowserMenuTooltipConsumeAccessor : UniqueKeyAccessor<BrowserMenuTooltipConsume>(
    BooleanKey(
        name = "browser.menu.tooltip.consume",
        defaultValue = false
    )
) {
    override fun toKeyValues(value: BrowserMenuTooltipConsume): Array<out Any?> {
        value as BrowserMenuTooltipConsume
        // The array holds exactly one entry because the accessor declares exactly one key.
        return arrayOf(value.value)
    }

    /**
     * Reads only the first element, so an empty list throws NoSuchElementException and a
     * non-Boolean element throws ClassCastException.
     */
    override fun fromKeyValues(keyValues: List<Any?>): BrowserMenuTooltipConsume {
        return BrowserMenuTooltipConsume(
            value = keyValues.first() as Boolean
        )
    }
}
