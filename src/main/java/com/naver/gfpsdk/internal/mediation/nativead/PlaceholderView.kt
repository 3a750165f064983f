/*
 * Draws a placeholder with a background colour and a centred image, each picked for dark or light
 * appearance through the resolved theme. The constructor applies the background before adding the
 * image, and both read the placeholder passed in, which defaults to Placeholder.DEFAULT. At
 * measure time the image gets a fixed size while this view takes whatever size the parent's specs
 * give.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.DisplayUtils
import unnamed.Placeholder
import unnamed.ResolvedTheme
import unnamed.ViewLayoutHelpers
import unnamed.isDarkTheme
import unnamed.measureExactly

@SuppressLint("ViewConstructor")
internal class PlaceholderView(
    private val context: Context,
    private val resolvedTheme: ResolvedTheme,
    private val placeholder: Placeholder = Placeholder.DEFAULT
) : FrameLayout(context), ViewLayoutHelpers {

    companion object {
        private const val FIXED_HEIGHT = 220f
    }

    private var placeholderImage: ImageView? = null

    init {
        // Both steps run during construction, so the view is fully set up before it is attached or
        // measured.
        applyBackground()
        addPlaceholderImage()
    }

    private fun applyBackground() {
        // The background pair is destructured as light first, dark second; each raw value is
        // converted with toInt before use as a colour.
        val (rawLightBackgroundColor, rawDarkBackgroundColor) = placeholder.background
        val normalizedLightBackgroundColor = rawLightBackgroundColor.toInt()
        val normalizedDarkBackgroundColor = rawDarkBackgroundColor.toInt()
        // Only one of the two colours is applied, chosen once here; a later theme change does not
        // re-run this.
        if (context.isDarkTheme(resolvedTheme)) {
            setBackgroundColor(normalizedDarkBackgroundColor)
        } else {
            setBackgroundColor(normalizedLightBackgroundColor)
        }
    }

    private fun addPlaceholderImage() {
        // The light image is always this fixed drawable, whereas the dark image comes from the
        // placeholder's darkResId.
        val rawLightImageResId = R.drawable.gfp__ad__banner_container_default_image
        val rawDarkImageResId = placeholder.image.darkResId
        ImageView(context).apply {
            // WRAP_CONTENT with Gravity.CENTER centres the image inside this FrameLayout.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )

            if (context.isDarkTheme(resolvedTheme)) {
                setImageResource(rawDarkImageResId)
            } else {
                setImageResource(rawLightImageResId)
            }

            // Kept so onMeasure can size the image later.
            placeholderImage = this
        }.also { addView(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val image = placeholder.image

        // The image is measured through measureExactly with dp values converted to pixels, so its
        // size does not follow the image content.
        placeholderImage?.let {
            measureExactly(
                it,
                DisplayUtils.dpToPx(context, 22f).toInt(),
                DisplayUtils.dpToPx(context, 20f).toInt()
            )
        }
        // Uses the spec sizes as they are, ignoring the spec mode, so the view fills exactly the
        // space the parent offers.
        setMeasuredDimension(widthSize, heightSize)
    }
}
