/*
 * Lays out one catalog product in a horizontal row: an image frame, a title, a price row with an
 * optional sale percent and struck-through original price, and an arrow icon. The base class owns
 * the item binding. Its item setter first calls onItemChanged, which decides which price TextView
 * plays which role. The setter then writes the texts into those roles. onMeasure fixes the title's
 * line gap, and onLayout places the title and price baselines at fixed dp offsets.
 * setNightModeActivated switches colors, the arrow icon and the empty-image placeholder between
 * light and dark resources.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.ba.BannerAdView
import com.kakao.adfit.ads.media.catalog.CatalogItem
import com.kakao.adfit.ads.media.widget.FrameMediaLayout
import com.kakao.adfit.util.ViewUtils

import kotlin.math.ceil

class CatalogAdHorizontalTypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CatalogAdItemView(context, attrs, defStyleAttr) {

    /**
     * Scale factor that turns the dp constants used in onMeasure and onLayout into pixels.
     */
    private val density: Float = context.resources.displayMetrics.density

    // views
    private val imageFrameLayout: FrameMediaLayout
    private val mediaView: MediaAdView
    private val titleView: TextView
    private val priceLayout: LinearLayout
    private val salePercentView: TextView
    private val firstPriceTextView: TextView
    private val secondPriceTextView: TextView
    private val arrowImageView: ImageView

    // states
    private var nightMode = false

    /**
     * Inflates the layout into this view, then fills both the private fields and the base class
     * role fields. The starting roles (first view shows the sale price, second shows the original)
     * match the sale case in onItemChanged.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.adfit_catalog_ad_horizontal_type_item_view, this, true)
        imageFrameLayout = findViewById(R.id.imageFrameLayout)
        mediaView = imageFrameLayout.findViewById(R.id.mediaAdView)
        this.mediaAdView = mediaView
        titleView = findViewById(R.id.titleTextView)
        this.titleTextView = titleView
        priceLayout = findViewById(R.id.priceLayout)
        salePercentView = priceLayout.findViewById(R.id.salePercentTextView)
        firstPriceTextView = priceLayout.findViewById(R.id.firstPriceTextView)
        secondPriceTextView = priceLayout.findViewById<TextView>(R.id.secondPriceTextView).apply {
            // The second price view is always struck through, because in the sale layout it shows
            // the original price.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        this.salePercentTextView = salePercentView
        this.salePriceTextView = firstPriceTextView
        this.priceTextView = secondPriceTextView
        arrowImageView = findViewById(R.id.arrowImageView)

        // nightMode is still false at this point, so the light placeholder is chosen; the dark one
        // arrives only through setNightModeActivated.
        emptyImageDrawable = if (nightMode) {
            resources.getDrawable(R.drawable.adfit_catalog_ad_template_empty_image_dark, null)
        } else {
            resources.getDrawable(R.drawable.adfit_catalog_ad_template_empty_image, null)
        }
        // In the editor preview, applies the host's actual night mode. A false result returns
        // early because nightMode is already false.
        if (isInEditMode) {
            setNightModeActivated(ViewUtils.isNightMode(this))
        }
    }

    /**
     * Runs before the base setter writes any text, so the role reassignments here decide which
     * TextView receives which string. Example: price "10,000" and sale price "8,000" shows 8,000
     * in the first view and a struck-through 10,000 in the second.
     */
    override fun onItemChanged(old: CatalogItem?, new: CatalogItem?) {
        // With a null item the current roles and visibilities stay as they are; the base setter
        // then blanks their texts.
        if (new == null) {
            return
        }
        if (!new.price.isNullOrEmpty()) {
            if (priceLayout.visibility != VISIBLE) {
                priceLayout.visibility = VISIBLE
            }
            if (!new.salePrice.isNullOrEmpty()) {
                this.salePriceTextView = firstPriceTextView
                this.priceTextView = secondPriceTextView
                secondPriceTextView.visibility = VISIBLE
                // The sale percent is shown only when it has text, even while a sale price is
                // present.
                salePercentView.visibility = if (new.salePercent.isNullOrEmpty()) GONE else VISIBLE
            } else {
                // Without a sale, salePriceTextView becomes null so the setter skips the sale
                // price. The regular price moves into the first, unstruck view, and the second
                // view is hidden.
                this.salePriceTextView = null
                this.priceTextView = firstPriceTextView
                secondPriceTextView.visibility = GONE
                salePercentView.visibility = GONE
            }
        } else {
            // With no price, both roles are cleared so no price text is written, and the whole row
            // is hidden.
            this.salePriceTextView = null
            this.priceTextView = null
            if (priceLayout.visibility == VISIBLE) {
                priceLayout.visibility = GONE
            }
        }
    }

    // Adjusts the title's line spacing so that consecutive baselines are 17dp apart.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight > 0) {
            // The title's layout is null until the title has been measured, and single-line titles
            // need no adjustment.
            titleView.layout?.let { layout ->
                if (layout.lineCount > 1) {
                    // Target baseline gap in pixels, rounded up. For example, at density 1.5 it is
                    // 17 × 1.5 = 25.5, which becomes 26.
                    val standardLineSpacingMultiplier = 17f * density
                    val standardLineSpacing = ceil(standardLineSpacingMultiplier).toInt()
                    // Pixels to add to the current gap. If the baselines are 24px apart, this
                    // gives 26 − 24 = 2; a negative value tightens the lines.
                    val lineSpacing = standardLineSpacing - (layout.getLineBaseline(1) - layout.getLineBaseline(0))
                    if (lineSpacing != 0) {
                        titleView.setLineSpacing(
                            titleView.lineSpacingExtra + lineSpacing,
                            1f
                        )
                        // Measures again so the title's new height is counted. On the next pass
                        // the gap already matches, so lineSpacing is 0 and no further re-measure
                        // happens.
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                    }
                }
            }
        }
    }

    // Places the title and price baselines depending on the title's line count and price visibility.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (bottom - top <= 0) {
            return
        }
        // Four layouts depend on price visibility and the title's line count. Offsets are in dp;
        // for example, 22.5 at density 2 is 45px.
        if (priceLayout.visibility == VISIBLE) {
            if (titleView.lineCount >= 2) {
                ViewUtils.alignBaseline(titleView, 22.5f * density)
                // The price row is aligned using the first price text's baseline; that view stays
                // visible whenever the row is visible.
                ViewUtils.alignBaseline(priceLayout, 57f * density, firstPriceTextView.baseline)
            } else {
                ViewUtils.alignBaseline(titleView, 31.25f * density)
                ViewUtils.alignBaseline(priceLayout, 48.25f * density, firstPriceTextView.baseline)
            }
        } else {
            if (titleView.lineCount >= 2) {
                ViewUtils.alignBaseline(titleView, 30.25f * density)
            } else {
                ViewUtils.alignBaseline(titleView, 39.25f * density)
            }
        }
    }

    fun setNightModeActivated(activated: Boolean) {
        // Repeating the current mode does nothing, so resources are not reloaded.
        if (nightMode == activated) {
            return
        }
        nightMode = activated
        if (activated) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    /**
     * Recolors the title, the sale percent and the first price, and swaps the arrow icon. The
     * placeholder is replaced through the base setter, which changes the shown image only while
     * the placeholder is on screen.
     */
    private fun applyDarkTheme() {
        BannerAdView.applyTextColor(titleView, ViewUtils.getColorCompat(this, R.color.adfit_catalog_ad_template_text_dark))
        BannerAdView.applyTextColor(salePercentView, ViewUtils.getColorCompat(this, R.color.adfit_catalog_ad_template_sale_percent_dark))
        BannerAdView.applyTextColor(firstPriceTextView, ViewUtils.getColorCompat(this, R.color.adfit_catalog_ad_template_text_dark))
        arrowImageView.setImageResource(R.drawable.adfit_icon_catalog_arrow_dark)

        emptyImageDrawable = ViewUtils.getDrawableCompat(this, R.drawable.adfit_catalog_ad_template_empty_image_dark)
        // In the editor no item loads an image, so the preview image is set directly.
        if (isInEditMode) {
            mediaView.getMainImageView().setImageResource(R.drawable.adfit_catalog_ad_template_empty_image_dark)
        }
    }

    /**
     * Mirrors applyDarkTheme with the light colors, icon and placeholder.
     */
    private fun applyLightTheme() {
        BannerAdView.applyTextColor(titleView, ViewUtils.getColorCompat(this, R.color.adfit_catalog_ad_template_text))
        BannerAdView.applyTextColor(salePercentView, ViewUtils.getColorCompat(this, R.color.adfit_catalog_ad_template_sale_percent))
        BannerAdView.applyTextColor(firstPriceTextView, ViewUtils.getColorCompat(this, R.color.adfit_catalog_ad_template_text))
        arrowImageView.setImageResource(R.drawable.adfit_icon_catalog_arrow)

        emptyImageDrawable = ViewUtils.getDrawableCompat(this, R.drawable.adfit_catalog_ad_template_empty_image)
        if (isInEditMode) {
            mediaView.getMainImageView().setImageResource(R.drawable.adfit_catalog_ad_template_empty_image)
        }
    }

}
