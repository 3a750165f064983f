/*
 * Binds an image view into a function that takes a Bitmap and shows it through setImageBitmap.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.graphics.Bitmap
import android.widget.ImageView

import kotlin.jvm.internal.FunctionReferenceImpl

private class ImageViewBitmapFunction(
    view: ImageView
) : FunctionReferenceImpl(1, view, ImageView::class.java, "setImageBitmap", "setImageBitmap(Landroid/graphics/Bitmap;)V", 0),
    Function1<Bitmap, Any?> {
    /**
     * The parameter is a non-null Bitmap, so this function cannot be used to clear the image with
     * null.
     */
    override fun invoke(p0: Bitmap): Any? = run {
        (this.receiver as ImageView).setImageBitmap(p0)
    }
}
