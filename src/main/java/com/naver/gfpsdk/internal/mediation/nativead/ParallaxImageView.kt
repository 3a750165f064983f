/*
 * Scales its drawable to the view's width and slides it vertically as the view moves across the
 * screen, giving a parallax effect. Each pre-draw pass schedules at most one Choreographer frame
 * callback. On that frame the view's on-screen position becomes a progress value from 0 to 1,
 * which sets how far the scaled image is translated through its overflow. The pre-draw listener is
 * added on attach and removed, together with any pending frame, on detach. Unless the height is
 * measured exactly, the view measures as a square.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import unnamed.ImageSource
import unnamed.ImageViewFactory
import unnamed.RenderListener
import unnamed.getScreenHeight

/**
 * A simple parallax-capable [NativeAdImageView].
 */
internal class ParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeAdImageView(context, attrs, defStyleAttr), ViewTreeObserver.OnPreDrawListener {
    /**
     * Kept in a field so that the same callback instance can be removed in onDetachedFromWindow.
     */
    private val frameCallback = Choreographer.FrameCallback(::onFrame)
    /**
     * Prevents more than one frame callback from being posted when several pre-draw passes happen
     * before the next frame.
     */
    private var frameScheduled = false
    private var progress = 0f
    private var imageMatrix = Matrix()

    init {
        // MATRIX scale type is required for setImageMatrix to take effect.
        scaleType = ImageView.ScaleType.MATRIX
        fitImage()
    }

    private fun onFrame(frameTimeNanos: Long) {
        frameScheduled = false
        updateProgress()
    }

    private fun fitImage() {
        val drawable = drawable ?: return
        val view = width.toFloat()
        val vh = height.toFloat()
        if (view <= 0f || vh <= 0f) return
        val dw = drawable.intrinsicWidth.toFloat()
        val dh = drawable.intrinsicHeight.toFloat()
        if (dw <= 0f || dh <= 0f) return
        // The drawable is scaled to fill the width and then centred. For example, a 300x300 view
        // with a 100x200 drawable gives scale 3, a 300x600 image, tx 0 and ty -150.
        val scale = view / dw
        imageMatrix.reset()
        imageMatrix.setScale(scale, scale)
        val tx = (view - dw * scale) * 0.5f
        val ty = (vh - dh * scale) * 0.5f
        imageMatrix.postTranslate(tx, ty)
        setImageMatrix(imageMatrix)
    }

    private fun applyProgress(progress: Float) {
        val drawable = drawable ?: return
        val view = width.toFloat()
        val vh = height.toFloat()
        if (view <= 0f || vh <= 0f) return
        val dw = drawable.intrinsicWidth.toFloat()
        val dh = drawable.intrinsicHeight.toFloat()
        if (dw <= 0f || dh <= 0f) return
        val scale = view / dw
        imageMatrix.reset()
        imageMatrix.setScale(scale, scale)
        val tx = (view - dw * scale) * 0.5f
        // Progress 0 aligns the image's top with the view's top, and progress 1 aligns the
        // bottoms. In the 300x300 view with a 600-high image, this gives ty 0, -150 at 0.5, and
        // -300 at 1.
        val ty = -(dh * scale - vh) * progress
        imageMatrix.postTranslate(tx, ty)
        setImageMatrix(imageMatrix)
    }

    private fun computeScrollProgress(): Float? {
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        val top = loc[1]
        val bottom = top + height
        val screenHeight = context.getScreenHeight() ?: return null
        // When the view is fully off screen, null is returned and the last applied matrix stays as
        // it is.
        if (bottom <= 0 || top >= screenHeight) {
            return null
        }
        // The ratio is 1 when the view's centre is at the top edge of the screen and 0 when it is
        // at the bottom edge. For example, with height 300 and screen height 2000, totalTravel is
        // 2000, and top 850 gives currentTravel 1000, so the ratio is 0.5.
        val h = height * 0.5f
        val startOffset = -h
        val totalTravel = screenHeight - h - startOffset
        val currentTravel = top - startOffset
        val ratio = if (totalTravel > 0f) 1f - currentTravel / totalTravel else 0.5f
        val clamped = ratio.coerceIn(0f, 1f)
        return clamped
    }

    private fun updateProgress() {
        // Frames that arrive while the view is detached or not visible leave the image where it
        // is.
        if (!isAttachedToWindow || visibility != View.VISIBLE) {
            return
        }
        val p = computeScrollProgress() ?: return
        progress = p
        applyProgress(p)
    }

    private fun scheduleFrame() {
        if (!frameScheduled) {
            frameScheduled = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The height equals the width unless the parent gives an exact, positive height; the width
        // is taken from the spec whatever its mode.
        val finalHeight = when {
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY &&
                height > 0 -> height
            // Keep width
            else -> width
        }

        setMeasuredDimension(width, finalHeight)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The image is refitted whenever the drawable changes, because the old matrix was built
        // for the previous drawable's size.
        fitImage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(this)
        // Removing the pending callback and resetting the flag lets scheduling start again after a
        // later attach.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        frameScheduled = false
    }

    override fun onPreDraw(): Boolean {
        scheduleFrame()
        // Returning true lets the current draw go ahead; the image is moved on the next frame.
        return true
    }

    class ParallaxImageViewFactory : ImageViewFactory {
        override fun createImageView(
            context: Context,
            image: ImageSource,
            renderListener: RenderListener
        ): ImageView = ParallaxImageView(context).apply {
            setRenderListener(renderListener)
            setSource(image)
        }
    }
}
