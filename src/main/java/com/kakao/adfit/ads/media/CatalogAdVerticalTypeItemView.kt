/*
 * Shows one catalog ad item as an image frame with an optional sale badge above up to two text
 * lines, and rearranges those lines for each item. onItemChanged picks one of three layouts: title
 * only, price with title, or sale price over a struck-through original price. It does this by
 * reassigning the inherited title, price and sale-price view roles. onMeasure then evens out the
 * spacing of a wrapped title, and onLayout aligns text baselines to fixed dp targets, while
 * nightModeActivated swaps colors and the placeholder image.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.ba.BannerAdView
import com.kakao.adfit.ads.media.model.CatalogAdItem
import com.kakao.adfit.ads.media.widget.FrameMediaLayout
import com.kakao.adfit.util.ViewUtils
import kotlin.math.ceil

class CatalogAdVerticalTypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CatalogAdItemView(context, attrs, defStyle) {

    /**
     * Pixels per dp, used to turn the dp targets in onLayout and onMeasure into pixels; for
     * example, 17dp at density 2.0 is 34px.
     */
    private val density = context.resources.displayMetrics.density
    private val imageFrameLayout: FrameMediaLayout
    private val itemMediaAdView: MediaAdView
    private val salePercentLayout: FrameLayout
    private val itemSalePercentTextView: TextView
    private val firstLineTextView: TextView
    private val secondLineTextView: TextView

    /**
     * The setter does nothing when the value is unchanged, so a theme is applied only on a real
     * switch, and no theme method runs while the flag keeps its initial false.
     */
    var nightModeActivated: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value) {
                applyDarkTheme()
            } else {
                applyLightTheme()
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.adfit_catalog_ad_vertical_type_item_view, this, true)

        imageFrameLayout = findViewById(R.id.imageFrameLayout)
        itemMediaAdView = imageFrameLayout.findViewById(R.id.mediaAdView)
        salePercentLayout = imageFrameLayout.findViewById(R.id.salePercentLayout)
        itemSalePercentTextView = salePercentLayout.findViewById(R.id.salePercentTextView)
        // Hands the inflated media view and badge text to the inherited properties.
        this.mediaAdView = itemMediaAdView
        this.salePercentTextView = itemSalePercentTextView
        firstLineTextView = findViewById(R.id.firstLineTextView)
        // The second line starts out as the original price, so it is struck through from the
        // start, matching the initial roles set just below.
        secondLineTextView = findViewById<TextView>(R.id.secondLineTextView).apply {
            // 취소선 추가
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Initial roles are sale price on the first line and original price on the second; the
        // guards in onItemChanged compare against these to tell whether the layout must change.
        this@CatalogAdVerticalTypeItemView.salePriceTextView = firstLineTextView
        this@CatalogAdVerticalTypeItemView.priceTextView = secondLineTextView

        // The flag still holds its initial false here, so this picks the light placeholder; later
        // theme switches replace it.
        emptyImageDrawable = if (nightModeActivated) {
            resources.getDrawable(R.drawable.adfit_catalog_ad_template_empty_image_dark, null)
        } else {
            resources.getDrawable(R.drawable.adfit_catalog_ad_template_empty_image, null)
        }

        // In a layout preview the night flag follows the editor's current mode, so the preview
        // shows matching colors.
        if (isInEditMode) {
            nightModeActivated = ViewUtils.isNightMode(this)
        }
    }

    /**
     * Both theme methods set the same badge background, two text colors and placeholder, so they
     * must stay in step; in a preview the placeholder is also put into the main image so the
     * change shows.
     */
    private fun applyDarkTheme() {
        salePercentLayout.setBackgroundResource(R.drawable.adfit_shape_catalog_ad_sale_percent_background_dark)
        BannerAdView.applyTextColor(firstLineTextView, ViewUtils.getColor(this, R.color.adfit_catalog_ad_template_text_dark))
        BannerAdView.applyTextColor(secondLineTextView, ViewUtils.getColor(this, R.color.adfit_catalog_ad_template_sub_text_dark))
        emptyImageDrawable = ViewUtils.getDrawable(this, R.drawable.adfit_catalog_ad_template_empty_image_dark)
        if (isInEditMode) {
            itemMediaAdView.mainImageView.setImageResource(R.drawable.adfit_catalog_ad_template_empty_image_dark)
        }
    }

    private fun applyLightTheme() {
        salePercentLayout.setBackgroundResource(R.drawable.adfit_shape_catalog_ad_sale_percent_background)
        BannerAdView.applyTextColor(firstLineTextView, ViewUtils.getColor(this, R.color.adfit_catalog_ad_template_text))
        BannerAdView.applyTextColor(secondLineTextView, ViewUtils.getColor(this, R.color.adfit_catalog_ad_template_sub_text))
        emptyImageDrawable = ViewUtils.getDrawable(this, R.drawable.adfit_catalog_ad_template_empty_image)
        if (isInEditMode) {
            itemMediaAdView.mainImageView.setImageResource(R.drawable.adfit_catalog_ad_template_empty_image)
        }
    }

    /**
     * Each guard below checks which layout is already in place and touches views only on a switch;
     * a null item leaves the view as it is.
     */
    override fun onItemChanged(oldValue: CatalogAdItem?, newValue: CatalogAdItem?) {
        if (newValue == null) {
            return
        }
        val price = newValue.price

        // 가격이 없는 경우 - 첫 줄에 타이틀만 두 줄로 표시
        if (price.isNullOrEmpty()) {
            // A hidden second line means title mode is already set up, so nothing changes.
            if (secondLineTextView.visibility == View.VISIBLE) {
                firstLineTextView.apply {
                    // Title mode uses a smaller, regular-weight first line fixed at two lines
                    // tall, with both price roles cleared.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.5f)
                    setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    isSingleLine = false
                    maxLines = 2
                    setLines(maxLines)
                }
                titleTextView = firstLineTextView
                priceTextView = null
                salePriceTextView = null
                secondLineTextView.visibility = View.GONE
                salePercentLayout.visibility = View.GONE
            }
            return
        }

        // Leaving title mode restores the bold single-line style before choosing between the two
        // price layouts.
        if (secondLineTextView.visibility != View.VISIBLE) {
            firstLineTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.5f)
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                isSingleLine = true
                maxLines = 1
            }
            secondLineTextView.visibility = View.VISIBLE
        }

        val salePrice = newValue.salePrice
        if (salePrice.isNullOrEmpty()) {
            // With no sale price, the plain price takes the bold first line and the second line
            // becomes the title, so its strike-through is removed; coming from title mode,
            // priceTextView is null, so this branch runs.
            if (priceTextView != firstLineTextView) {
                priceTextView = firstLineTextView
                secondLineTextView.paintFlags = secondLineTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                titleTextView = secondLineTextView
                salePriceTextView = null
                salePercentLayout.visibility = View.GONE
            }
            return
        }
        // The sale layout puts the sale price on top and the struck-through original price below,
        // with no title; badge visibility is recomputed for every sale item because only the
        // discount text decides it.
        if (priceTextView != secondLineTextView) {
            salePriceTextView = firstLineTextView
            secondLineTextView.paintFlags = secondLineTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceTextView = secondLineTextView
            titleTextView = null
        }
        salePercentLayout.visibility = if (newValue.salePercent.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * After children are placed, each visible text's first baseline is aligned to a dp target:
     * 17dp and 32dp for two lines (15dp apart), or 16dp for the title alone; at density 2.0 those
     * are 34px, 64px and 32px.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val contentHeight = bottom - top
        if (contentHeight <= 0) {
            return
        }

        if (salePercentLayout.visibility == View.VISIBLE) {
            // The badge text is aligned to 11.75dp, about 35px at density 3.0.
            ViewUtils.alignFirstBaseline(itemSalePercentTextView, 11.75f * density)
        }

        if (secondLineTextView.visibility == View.VISIBLE) {
            ViewUtils.alignFirstBaseline(firstLineTextView, 17f * density)
            ViewUtils.alignFirstBaseline(secondLineTextView, 32f * density)
        } else {
            ViewUtils.alignFirstBaseline(firstLineTextView, 16f * density)
        }
    }

    /**
     * Only a first line that wraps to two or more lines (title mode) is adjusted, so that its
     * first two baselines sit 15dp apart, the same gap as in the two-line price layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight <= 0) {
            return
        }
        firstLineTextView.apply {
            val lines = layout
            // With no text layout yet, or a single line, there is nothing to even out; this return
            // leaves onMeasure itself.
            if (lines == null || lines.lineCount <= 1) {
                return
            }
            val firstBaseline =
                layout.getLineBaseline(0)
            val secondBaseline =
                layout.getLineBaseline(1)
            // 첫째 줄과 둘째 줄의 베이스라인 간격을 15dp로 맞춘 뒤 다시 측정
            val extra = ceil(density * 15f).toInt() - (secondBaseline - firstBaseline)
            // At density 3.0 the target is ceil(45.0) = 45px; a measured gap of 40px gives extra
            // 5, so line spacing grows by 5px and the children are measured again, and the next
            // pass sees a 45px gap and extra 0.
            if (extra != 0) {
                setLineSpacing((lineSpacingExtra + extra), 1f)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
