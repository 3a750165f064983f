/*
 * Wraps a bitmap as an Event2 that reads its size from the bitmap on each access and is shareable
 * unless told otherwise.
 */
package unnamed

import android.graphics.Bitmap

/** An image over one bitmap. */
class BitmapImage @JvmOverloads constructor(@JvmField val bitmap: Bitmap, private val isShareable: Boolean = true) : Event2 {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height

    override fun shareable(): Boolean = isShareable
}
