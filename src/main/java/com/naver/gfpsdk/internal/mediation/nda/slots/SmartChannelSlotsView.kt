/*
 * Builds the smart-channel variant of the slots view, with a light or dark right-edge gradient
 * chosen from the theme. When a style resolver supplies slot-view parameters, it also applies
 * their margins, corner radius and maximum width. Each onMeasure pass caps the width, re-measures
 * the recycler within the margins, sizes or hides the gradient, then compares the size with the
 * previous pass. A changed size posts a runnable that notifies the adapter with a size payload,
 * and the pending flag keeps at most one such post queued.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import com.naver.ads.ui.NasImageView
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdStyleResolver
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.internal.mediation.nativead.SlotSizeCalculator
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel.SmartChannelTemplateState
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdTheme2
import unnamed.ScrollableSlotsLayout
import unnamed.SlotsType
import unnamed.dpToPxFloored
import unnamed.dpToPxFlooredFloat
import unnamed.getDrawableById
import unnamed.isDarkMode
import unnamed.measureExactly
import unnamed.measureUnspecified

class SmartChannelSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    resolvedTheme: AdTheme2 = AdTheme2.SYSTEM,
    nativeSimpleBackgroundOption: NativeAdStyleResolver? = null
) : BaseSlotsView(context, attrs, defStyleAttr, resolvedTheme) {

    class Factory(
        private val nativeSimpleBackgroundOption: NativeAdStyleResolver
    ) : BaseSlotsView.SlotsViewCreator {
        override fun create(
            context: Context,
            resolvedTheme: AdTheme2
        ): BaseSlotsView {
            return SmartChannelSlotsView(
                context,
                resolvedTheme = resolvedTheme,
                nativeSimpleBackgroundOption = nativeSimpleBackgroundOption
            )
        }
    }

    /**
     * This is 550dp floored to pixels; updateRightGradient multiplies it by the first slot's scale
     * to decide whether the gradient shows.
     */
    private val minGridWidth = dpToPxFloored(550f)

    override val recyclerView: SlotRecyclerView
    override val gridView: GridLayout
    private val rightGradient: NasImageView

    /**
     * Stays 0 unless the resolver supplies slot-view parameters; layoutSlots clamps the recycler
     * only when this or marginEnd is positive.
     */
    var marginStart = 0
        private set

    var marginEnd = 0
        private set

    /**
     * Pixel cap on this view's measured width; 0 means no cap.
     */
    var maxWidth = 0
        private set

    /**
     * Holds the size from the previous measure pass for checkSizeChanged; 0 means no pass has been
     * recorded yet.
     */
    var lastWidth = 0
        private set

    var lastHeight = 0
        private set

    /**
     * Set between posting sizeChangedRunnable and running it, so rapid re-measures queue at most
     * one notification.
     */
    private var sizeChangePending = false

    init {
        inflate(context, R.layout.gfp__ad__smart_channel_slots_view, this)
        recyclerView = findViewById(R.id.gfp__ad__recycler_view)
        gridView = findViewById(R.id.gfp__ad__slot_grid_view)
        rightGradient = findViewById(R.id.gfp__ad__slot_right_gradient)
        val darkMode = isDarkMode(context, resolvedTheme)
        rightGradient.setImageDrawable(
            getDrawableById(
                if (darkMode) R.drawable.gfp__ad__smartchannel_right_gradient_dark
                else R.drawable.gfp__ad__smartchannel_right_gradient_light
            )
        )
        if (nativeSimpleBackgroundOption != null) {
            val slotViewParams = nativeSimpleBackgroundOption.getSlotView(context)
            if (slotViewParams != null) {
                // Resolver values are in dp and are floored to pixels, and the recycler receives
                // all four margins through its layout params.
                marginStart = dpToPxFloored(slotViewParams.leftMargin.toFloat())
                marginEnd = dpToPxFloored(slotViewParams.rightMargin.toFloat())
                maxWidth = dpToPxFloored(slotViewParams.maxWidth.toFloat())
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    marginStart,
                    dpToPxFloored(slotViewParams.topMargin.toFloat()),
                    marginEnd,
                    dpToPxFloored(slotViewParams.bottomMargin.toFloat())
                )
                recyclerView.layoutParams = params
                val marginPadding =
                    nativeSimpleBackgroundOption.getTotalMarginPx(context, false)
                val radius = slotViewParams.radius
                // With a positive total margin, only the gradient's top-right corner is rounded;
                // with none, every corner gets the radius.
                if (marginPadding > 0) {
                    rightGradient.setTopRightRadius(dpToPxFlooredFloat(radius.toFloat()))
                } else {
                    rightGradient.setCornerRadius(dpToPxFlooredFloat(radius.toFloat()))
                }
                // The gradient fills the parent's height at the right edge and shares the
                // recycler's top, bottom and end margins, so it lines up with the recycler's right
                // side.
                val slotRightGradientLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                slotRightGradientLayoutParams.setMargins(
                    0,
                    dpToPxFloored(slotViewParams.topMargin.toFloat()),
                    marginEnd,
                    dpToPxFloored(slotViewParams.bottomMargin.toFloat())
                )
                slotRightGradientLayoutParams.gravity = Gravity.RIGHT
                rightGradient.layoutParams = slotRightGradientLayoutParams
            }
        }
    }

    private val sizeChangedRunnable = Runnable { notifyAdapterSizeChanged() }

    override fun createAdapter(
        slotsType: SlotsType,
        slots: List<SlotAdView>
    ): SlotSizeCalculator? {
        // Scrollable layouts are sized against the recycler, and every other layout against the
        // grid.
        val viewForMeasure: View =
            if (slotsType.layoutType is ScrollableSlotsLayout) recyclerView
            else gridView
        return SlotSizeCalculator(viewForMeasure, slotsType, slots)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a queued notification and clears the flag, so that after a re-attach the next
        // size change can post again.
        removeCallbacks(sizeChangedRunnable)
        sizeChangePending = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Order matters: the width cap must be set before the recycler and gradient read
        // measuredWidth and measuredHeight, and the size check compares the final values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyMaxWidth()
        layoutSlots()
        updateRightGradient()
        checkSizeChanged()
    }

    private fun applyMaxWidth() {
        // Example: with maxWidth 400px and a measured width of 600px, the view becomes 400px wide
        // and keeps its height.
        if (maxWidth > 0 && measuredWidth > maxWidth) {
            setMeasuredDimension(maxWidth, measuredHeight)
        }
    }

    private fun layoutSlots() {
        // The recycler first takes its natural size. With a 1000px width and 40px margins on each
        // side, 920px remain, so a 1200px-wide recycler is re-measured to exactly 920px while an
        // 800px one keeps its width.
        measureUnspecified(recyclerView, measuredWidth, measuredHeight)
        if ((marginStart > 0 || marginEnd > 0)) {
            val viewWidth = measuredWidth - marginStart - marginEnd
            if (viewWidth > 0 && recyclerView.measuredWidth > viewWidth) {
                measureExactly(recyclerView, viewWidth, recyclerView.measuredHeight)
            }
        }
    }

    private fun updateRightGradient() {
        val adapter = sizeCalculatorAccessor
        // The scale comes from the first slot when it is a SmartChannelTemplateState; any other
        // slot, or no adapter, gives 1.
        val slotItem = adapter?.getSlotAt(0)
        val scale =
            if (slotItem is SmartChannelTemplateState) slotItem.scale
            else 1f
        // The gradient is only shown while the slots are narrower than the scaled minimum width
        if (measuredWidth.toFloat() >= minGridWidth * scale) {
            rightGradient.visibility = GONE
        } else {
            rightGradient.visibility = VISIBLE
            // The gradient width is the height times ASPECT_RATIO, so a 160px-tall view gives a
            // 100px-wide gradient.
            measureExactly(
                rightGradient,
                (measuredHeight * ASPECT_RATIO).toInt(),
                measuredHeight
            )
        }
    }

    // Posts a payload update to the adapter once the measured size differs from the last one
    private fun checkSizeChanged() {
        // While a post is pending, later passes neither post again nor update the recorded size.
        if (sizeChangePending) return
        val width = measuredWidth
        val height = measuredHeight
        // The first pass only records the size: going from 0x0 to 1000x300 posts nothing, but a
        // later 800x300 does. Posting moves the adapter notification out of the measure pass.
        if (lastWidth > 0 && lastHeight > 0) {
            if (lastWidth != width || lastHeight != height) {
                sizeChangePending = true
                post(sizeChangedRunnable)
            }
        }
        lastWidth = width
        lastHeight = height
    }

    fun notifyAdapterSizeChanged() {
        sizeChangePending = false
        // Does nothing but clear the flag when slotAdapter is null.
        val adapter = this.slotAdapter ?: return
        // Every item is marked changed with SIZE_CHANGED_PAYLOAD, so item binding can tell a size
        // refresh from a content change.
        adapter.notifyItemRangeChanged(
            0,
            adapter.getItemCount(),
            SIZE_CHANGED_PAYLOAD
        )
    }

    companion object {
        const val SIZE_CHANGED_PAYLOAD = "size_changed"

        /**
         * Width of the gradient as a fraction of the view's measured height.
         */
        private const val ASPECT_RATIO = 0.625f
    }
}
