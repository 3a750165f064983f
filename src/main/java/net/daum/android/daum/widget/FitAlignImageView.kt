package net.daum.android.daum.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that scales its image to the view's width, keeping the aspect ratio, and aligns it to
 * the top; what does not fit below is cut off. Used for the home header's decorations.
 */
class FitAlignImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    // null while the super constructor runs, which may already set the image
    private val fitMatrix: Matrix? = Matrix()

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateMatrix()
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    private fun updateMatrix() {
        val m = fitMatrix ?: return
        val d = drawable ?: return
        val viewWidth = width - paddingLeft - paddingRight
        if (viewWidth <= 0 || d.intrinsicWidth <= 0) return
        val scale = viewWidth.toFloat() / d.intrinsicWidth
        m.reset()
        m.setScale(scale, scale)
        imageMatrix = m
    }
}
