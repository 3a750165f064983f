/*
 * Builds and lays out slot templates inside a GridLayout. createTemplateView wraps the grid in a
 * ConsumerFunction and binds the native ad view once the ready listener delivers it; unbindAssets
 * releases the same assets_container view. computeSlotMargins gets GridLayout params from
 * createLayoutParams, then sets margins from slot spacing and rich-media padding in dp, converted
 * to pixels.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.GridLayout
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.CompanionManager
import unnamed.SizeUtils
import unnamed.SlotOrientation
import unnamed.ViewLayoutInfo

class SlotGridLayouts {

    companion object {

        @JvmStatic
        fun createTemplateView(
            gridLayout: GridLayout,
            nativeAdOptions: ViewLayoutInfo,
            callback: NativeAdTemplate.Callback,
            resolvedAdForTemplate: NativeNormalAdData,
            clickHandler: CompanionManager
        ): View =
            ConsumerFunction(gridLayout.context).apply {
                addView(gridLayout, resolvedAdForTemplate.slotTemplate().layoutType())
                setOnNativeAdViewReadyListener { nativeAdView ->
                    bindNativeAdView(
                        this,
                        nativeAdOptions,
                        callback,
                        resolvedAdForTemplate,
                        clickHandler,
                        nativeAdView
                    )
                }
            }

        @JvmStatic
        fun unbindAssets(gridLayout: GridLayout) {
            // Does nothing when no assets_container view is found.
            gridLayout
                .findViewById<SlotNativeTemplateView>(R.id.assets_container)
                ?.release()
        }

        /**
         * The defaults are the slot style's horizontal spacing on the left and vertical spacing on
         * the top; items in slot position 0 or first in their slot lose that spacing and get
         * rich-media padding instead. Example, VERTICAL without rich media: the first item of slot
         * 0 gets margins 0, 0, 0, 0, while a later item in slot 1 gets horizontalSpacing on the
         * left and verticalSpacing on the top.
         */
        fun computeSlotMargins(
            context: Context,
            indexInSlots: Int,
            richMediaPaddingInDp: Rect,
            slotGrid: SlotSizeCalculator
        ): GridLayout.LayoutParams {
            val layoutParams = createLayoutParams(indexInSlots, slotGrid)
            val slotSpacing = slotGrid.slotStyle().spacing
            val slotInPosition = slotGrid.slotPositionOf(indexInSlots)
            val firstIndexInSlot = slotGrid.firstIndexInSlot(slotInPosition)
            val firstIndexOfSlot = firstIndexInSlot == indexInSlots
            val lastIndexInSlot = slotGrid.lastIndexInSlot(slotInPosition)
            val lastIndexOfSlot = lastIndexInSlot == indexInSlots
            val hasRichMedia = slotSpacing.hasRichMedia(slotInPosition)
            var topMargin = slotSpacing.verticalSpacing
            var leftMargin = slotSpacing.horizontalSpacing

            var richMediaLeftPadding = 0f
            var richMediaTopPadding = 0f
            var rightMargin = 0f
            var bottomMargin = 0f

            // Rich media padding applies only to the outer edges of a slot.
            if (hasRichMedia) {
                when (slotGrid.orientation()) {
                    SlotOrientation.VERTICAL -> {
                        if (firstIndexOfSlot) {
                            richMediaLeftPadding = richMediaPaddingInDp.left.toFloat()
                        }
                        if (lastIndexOfSlot) {
                            rightMargin = richMediaPaddingInDp.right.toFloat()
                        }
                    }
                    SlotOrientation.HORIZONTAL -> {
                        if (firstIndexOfSlot) {
                            richMediaTopPadding = richMediaPaddingInDp.top.toFloat()
                        }
                        if (lastIndexOfSlot) {
                            bottomMargin = richMediaPaddingInDp.bottom.toFloat()
                        }
                    }
                    else -> {
                    }
                }
            }

            // For any orientation other than VERTICAL or HORIZONTAL, both paddings stayed 0 above,
            // so all four margins end up 0.
            when (slotGrid.orientation()) {
                SlotOrientation.VERTICAL -> {
                    if (slotInPosition == 0) {
                        topMargin = richMediaTopPadding
                    }
                    if (firstIndexOfSlot) {
                        leftMargin = richMediaLeftPadding
                    }
                }
                SlotOrientation.HORIZONTAL -> {
                    if (slotInPosition == 0) {
                        leftMargin = richMediaLeftPadding
                    }
                    if (firstIndexOfSlot) {
                        topMargin = richMediaTopPadding
                    }
                }
                else -> {
                    topMargin = richMediaTopPadding
                    leftMargin = richMediaLeftPadding
                }
            }

            // Each dp value is converted to pixels and then truncated by toInt, not rounded.
            layoutParams.setMargins(
                SizeUtils.dpToPixels(context, leftMargin).toInt(),
                SizeUtils.dpToPixels(context, topMargin).toInt(),
                SizeUtils.dpToPixels(context, rightMargin).toInt(),
                SizeUtils.dpToPixels(context, bottomMargin).toInt()
            )

            return layoutParams
        }

        /**
         * GridLayout.LayoutParams takes the row spec first, so in VERTICAL the slot position picks
         * the row and the span offset picks the column; other orientations swap them. The offset
         * is the summed spans of earlier items in the same slot: with first index 3, index 5 and
         * spans 1, 2, 1, it is 4 - 1 = 3, with size 1.
         */
        fun createLayoutParams(
            indexInSlots: Int,
            slotGrid: SlotSizeCalculator
        ): GridLayout.LayoutParams {
            val slotInPosition = slotGrid.slotPositionOf(indexInSlots)
            val columnSpec = GridLayout.spec(slotInPosition, 1)

            var firstIndexOfSlot = slotGrid.firstIndexInSlot(slotInPosition)

            val spanCount =
                (firstIndexOfSlot..indexInSlots).sumOf { slotGrid.spanOf(it) } -
                    slotGrid.spanOf(indexInSlots)
            val rowSpec =
                GridLayout.spec(
                    spanCount,
                    slotGrid.spanOf(indexInSlots)
                )

            return when (slotGrid.orientation()) {
                SlotOrientation.VERTICAL -> GridLayout.LayoutParams(columnSpec, rowSpec)
                else -> GridLayout.LayoutParams(rowSpec, columnSpec)
            }
        }

        private fun bindNativeAdView(
            templateContainer: ConsumerFunction,
            nativeAdOptions: ViewLayoutInfo,
            callback: NativeAdTemplate.Callback,
            resolvedAdForTemplate: NativeNormalAdData,
            clickHandler: CompanionManager,
            view: GfpNativeAdView?
        ) {
            // A null view throws at the !!, and assets_container must be a SlotNativeTemplateView
            // or the cast throws.
            view!!
            val templateView = templateContainer.findViewById<View>(R.id.assets_container)
            (templateView as SlotNativeTemplateView).putClickableView(
                view,
                nativeAdOptions,
                callback,
                resolvedAdForTemplate,
                clickHandler
            )
        }
    }
}
