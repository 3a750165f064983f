/*
 * Shows one slots ad as a vertical stack: a title above a media view. A RichMediaSlotsAd
 * controller renders the media area, and the title follows the horizontally scrolled slot. render
 * records the theme, binds the first title and hands this view's media view to the controller, and
 * release destroys the controller. A TitleScrollListener on each created slots view feeds
 * bindPosition and applyScrollOffset, which pick and animate the title. The measurement override
 * fixes the title's height and keeps the media square.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.mediation.nativead.BlurTarget
import com.naver.gfpsdk.internal.mediation.nativead.LabelResource
import com.naver.gfpsdk.internal.mediation.nativead.MediaRenderingOptions
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdRenderer2
import com.naver.gfpsdk.internal.mediation.nativead.NativeAssetSource
import com.naver.gfpsdk.internal.mediation.nativead.isPlaceholderLink
import com.naver.gfpsdk.mediation.nda.R
import java.util.Collections
import kotlin.math.min
import unnamed.AdTheme2
import unnamed.SlotsType
import unnamed.TextRenderHelper
import unnamed.ViewLayoutHelpers
import unnamed.ViewLayoutInfo
import unnamed.isDarkMode
import unnamed.measureExactly

@SuppressLint("ViewConstructor")
internal class SlotItemView(
    context: Context,
    private val resolvedAd: NativeAssetSource,
    private val nativeAdOptions: ViewLayoutInfo,
    slotsType: SlotsType,
    private val clickHandler: NativeAdRenderer2.LinkClickHandler
) : LinearLayout(context, null, 0), ViewLayoutHelpers, BlurTarget {

    /**
     * This must be initialized before slotsController, which receives it, because property
     * initializers run in declaration order.
     */
    private val slotsViewFactory = SlotsViewFactory()
    private val slotsController = RichMediaSlotsAd(resolvedAd, nativeAdOptions, slotsType, slotsViewFactory)
    /**
     * render sets this, and bindPosition reads it to choose the fallback title color, so a bind
     * made before render uses the light color.
     */
    private var isDarkTheme = false

    /**
     * Every slots view it creates gets a TitleScrollListener bound to this view, so horizontal
     * scrolling drives bindPosition and applyScrollOffset.
     */
    private inner class SlotsViewFactory : BaseSlotsView.SlotsViewCreator {
        override fun create(context: Context, resolvedTheme: AdTheme2): BaseSlotsView {
            val slotsView = DefaultSlotsView(context)
            slotsView.recyclerView.addOnScrollListener(
                TitleScrollListener(slotsView, this@SlotItemView)
            )
            return slotsView
        }
    }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.gfp__ad__interaction_collection_media_view, this)
    }

    private val titleView: NasTextView by lazy { findViewById(R.id.title) }
    private val mediaView: GfpMediaView by lazy { findViewById(R.id.media) }

    override fun setBlurDrawable(blurDrawable: Drawable) {}
    override fun clearBlur() {}

    fun release() {
        slotsController.destroy()
    }

    fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: NativeAdRenderer2.RenderCallback
    ) {
        // The theme is resolved before bindPosition so that the initial title gets the theme's
        // color.
        isDarkTheme = isDarkMode(context, renderingOptions.resolvedTheme)

        // Shows the first asset's title before any scrolling happens.
        bindPosition(0, 0f)

        // The controller renders into this view's own media view instead of whichever one the
        // options carried.
        val fixedRenderingOptions = renderingOptions.copy(
            mediaView = mediaView
        )

        slotsController.render(context, fixedRenderingOptions, callback)
    }

    fun bindPosition(firstVisiblePosition: Int, scrollOffset: Float) {
        // A negative position, such as RecyclerView's NO_POSITION of -1, leaves the current title
        // untouched.
        if (firstVisiblePosition < 0) return

        // Past the halfway point the next item's title is shown.
        val effectivePosition = if (scrollOffset <= 0.5f) firstVisiblePosition else firstVisiblePosition + 1

        val assets = resolvedAd.assetList
        // Clamping keeps the + 1 above from running past the last asset. For example, position 4
        // with offset 0.7 on five assets gives 5, which is clamped to 4.
        val fixedIndex = effectivePosition.coerceIn(0, assets.lastIndex)

        val fixedItem = assets[fixedIndex]

        // The title stays hidden until bindTitle finds a title asset. It is also recolored with
        // the theme default, so a color left by a previous item's resource is replaced.
        titleView.visibility = INVISIBLE
        val textColorRes = if (isDarkTheme) {
            R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
        } else {
            R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
        }
        titleView.setTextColor(context.getColor(textColorRes))

        fixedItem.getTextAssetValue("title")?.let {
            bindTitle(titleView, it)
        }

        // The listener is cleared on every bind so that a link from the previously shown item
        // cannot stay attached. Only a link whose style passes isPlaceholderLink gets a new
        // listener, and that listener reports the clamped index.
        titleView.setOnClickListener(null)

        fixedItem.getLinkAsset("title")
            ?.adStyle
            ?.takeIf { it.isPlaceholderLink() }
            ?.let { adStyle ->
                titleView.setOnClickListener {
                    dispatchClick(clickHandler, this@SlotItemView, adStyle, fixedIndex, it)
                }
            }
    }

    private fun bindTitle(view: NasTextView, resource: LabelResource) {
        val isBoldText = resource.createResource().isBold
        val textColor = resource.createResource().getTextColor(view.context)
        val bgColor = resource.createResource().getBgColor(view.context)
        val borderColor = resource.createResource().getBorderColor(view.context)

        view.visibility = VISIBLE
        view.text = resource.textValue
        view.contentDescription = resource.textValue
        if (isBoldText) {
            view.setTypeface(null, Typeface.BOLD)
        }
        textColor?.let { view.setTextColor(it) }
        bgColor?.let { view.setBackgroundColor(it) }
        borderColor?.let { view.setBorderColor(it) }
    }

    private fun dpToPx(value: Float): Float = dpToPxFlooredFloat(value)

    /**
     * In the first half of a page scroll, the current title fades out while sliding left; in the
     * second half, the next title fades in from the right. For example, offset 0.25 gives t 0.5,
     * alpha 0.5 and translationX of minus 5 dp, while 0.75 gives alpha 0.5 and plus 5 dp. The
     * switch at 0.5 matches the one in bindPosition.
     */
    fun applyScrollOffset(scrollOffset: Float) {
        val slidePx = dpToPx(SLIDE_DISTANCE_DP)
        if (scrollOffset <= 0.5f) {
            val t = (scrollOffset * 2f).coerceIn(0f, 1f)
            titleView.alpha = 1f - t
            titleView.translationX = -slidePx * t
        } else {
            val t = ((scrollOffset - 0.5f) * 2f).coerceIn(0f, 1f)
            titleView.alpha = t
            titleView.translationX = slidePx * (1f - t)
        }
    }

    /**
     * Sizes the title and media children itself and leaves any other child to LinearLayout.
     */
    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ) {
        when (child) {
            titleView -> {
                // Without a width bound, the title gets a zero-size unspecified width spec and a
                // single-line height of ITEM_HEIGHT_DP.
                if (View.MeasureSpec.getMode(parentWidthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
                    val h = View.MeasureSpec.makeMeasureSpec(
                        dpToPx(ITEM_HEIGHT_DP).toInt(),
                        View.MeasureSpec.EXACTLY
                    )
                    titleView.measure(0, h)
                } else {
                    val parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec)
                    val horizontalPadding = paddingLeft + paddingRight
                    val childHorizontalMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        leftMargin + rightMargin
                    } ?: 0
                    val childWidth = parentWidth - horizontalPadding - childHorizontalMargin - widthUsed
                    // Line counts are measured with the title view's current text settings at the
                    // real available width.
                    val textLayout = TextRenderHelper.captureTextLayout(titleView)
                    val config = textLayout.copy(availableWidth = childWidth)
                    // This takes the largest line count over every asset's title, not only the
                    // shown one, so the title height stays fixed while titles change during
                    // scrolling. For example, a longest title of three lines is clamped to 2,
                    // giving 42 dp, and no titles at all gives 1 line, or 21 dp.
                    val maxLines = resolvedAd.assetList
                        .mapNotNull { it.getTextAssetValue("title")?.textValue }
                        .maxOfOrNull { TextRenderHelper.countLines(config, it) } ?: 1
                    val clampedLines = maxLines.coerceIn(1, 2)
                    val titleHeight = dpToPx(ITEM_HEIGHT_DP * clampedLines).toInt()
                    titleView.measureExactly(childWidth, titleHeight)
                }
            }
            mediaView -> {
                if (View.MeasureSpec.getMode(parentHeightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
                    super.measureChildWithMargins(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        parentHeightMeasureSpec,
                        heightUsed
                    )
                } else {
                    val parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
                    val verticalPadding = paddingTop + paddingBottom
                    val childVerticalMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        topMargin + bottomMargin
                    } ?: 0
                    val childHeight = parentHeight - verticalPadding - childVerticalMargin - heightUsed
                    // Extra width for the left and right bounds of the layout info, added on top
                    // of the square media size.
                    val frameOverhang = nativeAdOptions.bounds.run {
                        this@SlotItemView.dpToPxFloored((left + right).toFloat())
                    }

                    if (View.MeasureSpec.getMode(parentWidthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
                        mediaView.measureExactly(frameOverhang + childHeight, childHeight)
                    } else {
                        val parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec)
                        val horizontalPadding = paddingLeft + paddingRight
                        val childHorizontalMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                            leftMargin + rightMargin
                        } ?: 0
                        val availableWidth = parentWidth - horizontalPadding - childHorizontalMargin - frameOverhang - widthUsed
                        // The media stays square at the smaller of the free width and the height.
                        // For example, width 300 px with no padding or margins, an overhang of 16
                        // and a height of 200 gives 284 free, a 200 px square and a 216 by 200
                        // measure.
                        val mediaSize = min(availableWidth, childHeight)
                        mediaView.measureExactly(frameOverhang + mediaSize, mediaSize)
                    }
                }
            }
            else -> {
                super.measureChildWithMargins(
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    parentHeightMeasureSpec,
                    heightUsed
                )
            }
        }
    }

    private companion object {
        /**
         * Opens the link using the view's context, passing the slot index as the custom parameter
         * slot_index.
         */
        fun dispatchClick(
            handler: NativeAdRenderer2.LinkClickHandler,
            view: SlotItemView,
            adStyle: NativeData.Link,
            index: Int,
            clickedView: View
        ) = with(view) {
            handler.handleLink(
                context, adStyle,
                customParams = Collections.singletonMap("slot_index", index)
            )
        }

        const val SLIDE_DISTANCE_DP = 10f
        const val ITEM_HEIGHT_DP = 21f
    }
}
