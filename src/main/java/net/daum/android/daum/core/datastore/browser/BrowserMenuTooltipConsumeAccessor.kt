/*
 * Stores BrowserMenuTooltipConsume as a single boolean under one key, with false as the fallback.
 * toKeyValues wraps the flag in a one-element array, and fromKeyValues rebuilds the model from the
 * first element of the list it gets back.
 */
package net.daum.android.daum.core.datastore.browser

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.BrowserMenuTooltipConsume

class BrowserMenuTooltipConsumeAccessor : UniqueKeyAccessor<BrowserMenuTooltipConsume>(
    BooleanKey("browser.menu.tooltip.consume", false),
) {
    override fun toKeyValues(value: BrowserMenuTooltipConsume): Array<Any> {
        value as BrowserMenuTooltipConsume
        return arrayOf(value.value)
    }

    /**
     * An empty list or a non-Boolean first element throws here; listOf(true) yields
     * BrowserMenuTooltipConsume(true).
     */
    override fun fromKeyValues(values: List<Any?>): BrowserMenuTooltipConsume {
        val dataValue = values.first() as Boolean
        return BrowserMenuTooltipConsume(dataValue)
    }

    companion object {
        val instance = BrowserMenuTooltipConsumeAccessor()
    }
}
