/*
 * Binds an image view into a function that takes an Int and sets it as the view's background
 * color.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.widget.ImageView

import kotlin.jvm.internal.FunctionReferenceImpl

private class ImageViewBackgroundColorFunction(
    view: ImageView
) : FunctionReferenceImpl(1, view, ImageView::class.java, "setBackgroundColor", "setBackgroundColor(I)V", 0),
    Function1<Int, Any?> {

    /**
     * The Int is a packed color value, not a color resource id.
     */
    override fun invoke(p1: Int): Any? = run {
        (this.receiver as ImageView).setBackgroundColor(p1)
    }
}
