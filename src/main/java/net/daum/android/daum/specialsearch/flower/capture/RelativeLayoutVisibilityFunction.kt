/*
 * Binds a relative layout into a function that takes an Int and applies it as the layout's
 * visibility.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.widget.RelativeLayout

import kotlin.jvm.internal.FunctionReferenceImpl

private class RelativeLayoutVisibilityFunction(
    layout: RelativeLayout
) : FunctionReferenceImpl(1, layout, RelativeLayout::class.java, "setVisibility", "setVisibility(I)V", 0),
    Function1<Int, Any?> {

    /**
     * The receiver is the layout given at construction, cast back on each call.
     */
    override fun invoke(p1: Int): Any? = run {
        (this.receiver as RelativeLayout).visibility = p1
    }
}
