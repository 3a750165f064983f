/*
 * Binds any view into a function that takes an Int and applies it as that view's visibility.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.view.View

import kotlin.jvm.internal.FunctionReferenceImpl

private class ViewVisibilityFunction(
    view: View
) : FunctionReferenceImpl(1, view, View::class.java, "setVisibility", "setVisibility(I)V", 0),
    Function1<Int, Any?> {

    /**
     * The stored receiver is cast back to View on each call.
     */
    override fun invoke(p1: Int): Any? = run {
        (this.receiver as View).visibility = p1
    }
}
