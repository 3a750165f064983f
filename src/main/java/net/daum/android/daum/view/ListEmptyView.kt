/*
 * Shows an empty-list placeholder built from an icon, a title and a summary, which must be child
 * views with the framework ids icon, text1 and text2. onFinishInflate binds them, so
 * initFromAttributes and every setter may run only after inflation completes; earlier calls fail
 * on the uninitialized lateinit fields. initFromAttributes reads a style resource and forwards
 * each value it finds to the matching public setter, so styled and code-driven changes take the
 * same path.
 */
package net.daum.android.daum.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import net.daum.android.daum.R

class ListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var imageView: ImageView
    private lateinit var textViewTitle: TextView
    private lateinit var textViewSummary: TextView

    /**
     * A null theme leaves a null array, so every read falls back: margins to -1 and sizes to 0,
     * which are skipped, and colours to each view's current colour, which changes nothing. -1
     * marks an absent margin because 0 is a valid one, while a size of 0 or less counts as unset.
     * The array is recycled in finally even if a read throws.
     */
    fun initFromAttributes(theme: Resources.Theme?, defStyle: Int) {
        val a: TypedArray? =
            theme?.obtainStyledAttributes(defStyle, R.styleable.ListEmptyView)

        try {
            val titleTopMarginInPixel: Int = a?.getDimensionPixelSize(
                4, -1
            ) ?: -1
            if (titleTopMarginInPixel >= 0) {
                setTitleTopMargin(titleTopMarginInPixel)
            }
            val titleTextSize: Float =
                a?.getDimension(6, 0f)
                    ?: 0f
            if (titleTextSize > 0f) {
                // getDimension already returns pixels, hence COMPLEX_UNIT_PX rather than a scaled
                // unit.
                setTitleTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            }
            setTitleTextColor(
                a?.getColor(
                    5,
                    textViewTitle.currentTextColor
                ) ?: textViewTitle.currentTextColor
            )

            val summaryTopMarginInPixel: Int = a?.getDimensionPixelSize(
                1, -1
            ) ?: -1
            if (summaryTopMarginInPixel >= 0) {
                setSummaryTopMargin(summaryTopMarginInPixel)
            }
            val summaryBottomMarginInPixel: Int = a?.getDimensionPixelSize(
                0, -1
            ) ?: -1
            if (summaryBottomMarginInPixel >= 0) {
                setSummaryBottomMargin(summaryBottomMarginInPixel)
            }
            val summaryTextSize: Float =
                a?.getDimension(3, 0f)
                    ?: 0f
            if (summaryTextSize > 0f) {
                setSummaryTextSize(TypedValue.COMPLEX_UNIT_PX, summaryTextSize)
            }
            setSummaryTextColor(
                a?.getColor(
                    2,
                    textViewSummary.currentTextColor
                ) ?: textViewSummary.currentTextColor
            )
        } finally {
            a?.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        imageView = findViewById(android.R.id.icon)
        textViewTitle = findViewById(android.R.id.text1)
        textViewSummary = findViewById(android.R.id.text2)
    }

    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setTitle(resid: Int) {
        textViewTitle.setText(resid)
    }

    fun setTitleTextSize(unit: Int, size: Float) {
        textViewTitle.setTextSize(unit, size)
    }

    fun setTitleTextColor(color: Int) {
        textViewTitle.setTextColor(color)
    }

    /**
     * Requires the title's parent to be a LinearLayout, since any other layout params type throws
     * ClassCastException; the existing params object is changed in place.
     */
    fun setTitleTopMargin(marginPixels: Int) {
        val lp: LinearLayout.LayoutParams =
            textViewTitle.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = marginPixels
    }

    /**
     * Resolves the string and goes through the CharSequence overload.
     */
    fun setSummary(resId: Int) {
        setSummary(context.resources.getString(resId))
    }

    fun setSummary(text: CharSequence?) {
        textViewSummary.text = text
    }

    fun setSummaryTextSize(unit: Int, size: Float) {
        textViewSummary.setTextSize(unit, size)
    }

    fun setSummaryTextColor(color: Int) {
        textViewSummary.setTextColor(color)
    }

    /**
     * Same LinearLayout requirement and in-place change as setTitleTopMargin;
     * setSummaryBottomMargin below follows it too.
     */
    fun setSummaryTopMargin(marginPixels: Int) {
        val lp: LinearLayout.LayoutParams =
            textViewSummary.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = marginPixels
    }

    fun setSummaryBottomMargin(marginPixels: Int) {
        val lp: LinearLayout.LayoutParams =
            textViewSummary.layoutParams as LinearLayout.LayoutParams
        lp.bottomMargin = marginPixels
    }

    /**
     * Uses GONE, not INVISIBLE, so a hidden part gives up its space and the remaining parts close
     * up.
     */
    @SuppressWarnings("BooleanParameter")
    fun showChildViews(showImage: Boolean, showTitle: Boolean, showSummary: Boolean) {
        imageView.visibility = if (showImage) View.VISIBLE else View.GONE
        textViewTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        textViewSummary.visibility = if (showSummary) View.VISIBLE else View.GONE
    }
}
