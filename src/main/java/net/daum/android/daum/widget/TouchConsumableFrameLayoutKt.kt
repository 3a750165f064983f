/*
 * Extension setter that assigns the layout's callback, or clears it with null.
 */
package net.daum.android.daum.widget

fun TouchConsumableFrameLayout.setCallback(callback: TouchConsumableFrameLayout.ConsumeTouchCallback?) {
    this.callback = callback
}
