/*
 * Holds one popover reference and a visibility flag, with no logic.
 */
package net.daum.android.daum.browser.ui.popover

internal class TextAdjustPopoverController {
    var popover: PopoverView? = null
    var isVisible: Boolean = false
}
