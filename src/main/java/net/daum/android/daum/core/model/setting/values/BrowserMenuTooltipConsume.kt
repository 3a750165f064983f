/*
 * Wraps a Boolean as a BrowserSettings value; the empty companion can host extensions.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class BrowserMenuTooltipConsume(val value: Boolean) : BrowserSettings {
    companion object
}
