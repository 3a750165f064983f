/*
 * A call-to-action button that inflates its own layout and shows a label's text with a colour
 * style and an arrow icon. setStyle paints the background, text colour and arrow from a Style
 * entry. setBoundAd stores the label and shows its text, and setHighlighted then repaints only the
 * background. Because both setStyle and setHighlighted write the background, whichever of them
 * runs last decides its colour.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.naver.gfpsdk.internal.mediation.nativead.LabelResource
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ColorUtils
import unnamed.ViewLayoutHelpers

class NaverTodayCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewLayoutHelpers {

    /**
     * Both child views are looked up on first use, so they must not be read before init has
     * inflated the layout.
     */
    private val textView: TextView by lazy { findViewById(R.id.gfp__ad__naver_today_cta_text) }
    private val arrowView: ImageView by lazy { findViewById(R.id.gfp__ad__naver_today_cta_arrow) }

    /**
     * Starts as LIGHT without painting anything, and setHighlighted(false) reads it to pick the
     * background colour.
     */
    private var style = Style.LIGHT
    private var boundAd: LabelResource? = null
    private var highlighted = false

    val ctaText: CharSequence get() = textView.text
    val currentStyle: Style get() = style
    val isHighlighted: Boolean get() = highlighted
    val boundLabel: LabelResource? get() = boundAd

    fun setStyle(style: Style) {
        this.style = style
        style.applyTo(this)
    }

    fun setBoundAd(ad: LabelResource?) {
        // A null label also clears the shown text, because null is written straight to the text
        // view.
        boundAd = ad
        textView.text = ad?.textValue
    }

    fun applyLayout(layout: NaverTodayLayout) {
        setPadding(layout.paddingPx, 0, layout.marginEndPx, 0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.textSizePx)
    }

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        // The highlighted colour comes from the bound label's resource. It falls back to
        // DEFAULT_BG_COLOR when there is no label or any step of that chain yields null. When not
        // highlighted, the current style's background colour is used.
        val bgColor = if (highlighted) {
            boundAd?.createResource()?.highlightedBgColor ?: DEFAULT_BG_COLOR
        } else {
            context.getColor(style.backgroundRes)
        }
        background = ColorDrawable(bgColor)
    }

    enum class Style {
        LIGHT {
            override val backgroundRes = R.color.gfp__ad__naver_today_cta_bg_color_light
            override val textColorRes = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
            override val arrowRes = R.drawable.gfp__ad__naver_today_arrow_light
        },
        DARK {
            override val backgroundRes = R.color.gfp__ad__naver_today_cta_bg_color_dark
            override val textColorRes = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
            override val arrowRes = R.drawable.gfp__ad__naver_today_arrow_dark
        };

        abstract val backgroundRes: Int
        abstract val textColorRes: Int
        abstract val arrowRes: Int

        /**
         * Reaches the button's private views directly and does not look at the highlighted flag,
         * so calling this on a highlighted button replaces its highlight colour with the style's.
         */
        fun applyTo(button: NaverTodayCtaButton) {
            button.background = ColorDrawable(button.context.getColor(backgroundRes))
            button.textView.setTextColor(button.context.getColor(textColorRes))
            button.arrowView.setImageResource(arrowRes)
        }
    }

    init {
        inflate(context, R.layout.gfp__ad__naver_today_cta_button, this)
    }

    companion object {
        @JvmField
        val DEFAULT_BG_COLOR = ColorUtils.parseColor("#6f9dd7")
    }
}
