/*
 * Binds an image view into a function that takes an Int and uses it as the view's visibility.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.widget.ImageView

import kotlin.jvm.internal.FunctionReferenceImpl

private class ImageViewVisibilityFunction(
    view: ImageView
) : FunctionReferenceImpl(1, view, ImageView::class.java, "setVisibility", "setVisibility(I)V", 0),
    Function1<Int, Any?> {

    /**
     * The stored receiver is cast back to ImageView on every call.
     */
    override fun invoke(p1: Int): Any? = run {
        (this.receiver as ImageView).visibility = p1
    }
}
