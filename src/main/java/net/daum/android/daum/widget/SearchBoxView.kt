package net.daum.android.daum.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The home search box. It draws nothing itself: HomeSearchView paints its rounded background from
 * [bounds], [radius] and [paint] (a white fill, or the pattern bitmap tiled over it).
 */
class SearchBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val bounds = RectF()

    var radius = 0f
        private set

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        radius = h / 2f
    }

    fun setPatternBitmap(bitmap: Bitmap?) {
        paint.shader = bitmap?.let { BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
        (parent as? View)?.invalidate()
    }
}
