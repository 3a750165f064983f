/*
 * Turns the slot configurations of a span layout into pixel sizes for each ad item. It picks a
 * width-driven, height-driven or proportional height-sharing strategy based on the orientation, on
 * whether the rendering options are RichMediaOptions and on whether a maximum height is given.
 * Callers enter through measureHeight and computeSizesForParent, and computeSizesWithConstraints
 * routes to computeSizesByHeight, computeScaledSizesForHeight or computeSizesForWidth. Each of
 * those stores its result through the sizes setter, which hands each SizeF to its item. Slot
 * configs are read through getSlotAt, whose slotCache is emptied when the parent's measured size
 * changes or hasSizeChanged finds a different slot height. Spacing and padding are in pixels,
 * while SlotConfig dimensions are in dp and go through dpToPx at each use.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.graphics.Rect
import android.util.SizeF
import android.util.SparseArray
import android.view.ViewGroup
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView.SlotConfig
import java.lang.ref.WeakReference
import kotlin.math.min
import unnamed.RichMediaOptions
import unnamed.SlotOrientation
import unnamed.SlotsType
import unnamed.dpToPx

/**
 * Utility class to calculate slot sizes for streamlined native ad layouts.
 *
 * A streamlined native ad layout is defined by the provided SlotsType, which determines the
 * arrangement of ad slots in either a vertical or horizontal orientation.
 *
 * Each slot provides a SlotConfig object containing sizing details such as width, height,
 * media height, non-media height and aspect ratio, which are used to distribute the available
 * space across the span groups of the layout.
 */
internal class SlotSizeCalculator(
    viewGroup: ViewGroup,
    private val slotsType: SlotsType,
    items: List<SlotAdView>
) : SpanLayout<SlotAdView>(
    layoutSpec = slotsType.spec,
    items = items
) {

    /**
     * Weak reference to the parent. Once the parent is collected, getSlotAt returns null for every
     * position, hasSizeChanged reports false and createLayoutInfo sees only zero sizes.
     */
    private val groupRef = WeakReference(viewGroup)

    /**
     * Application context used for dimension conversions.
     */
    private val context = viewGroup.context.applicationContext

    /**
     * Both spacings are converted from dp once, at construction, and truncated to whole pixels.
     * Every computation below uses these same integer gaps.
     */
    private val horizontalSpacing = viewGroup.context.dpToPx(slotsType.spec.horizontalSpacingDp).toInt()
    private val verticalSpacing = viewGroup.context.dpToPx(slotsType.spec.verticalSpacingDp).toInt()

    /**
     * True only when the inherited renderingOptions is a RichMediaOptions.
     * computeSizesWithConstraints and measureHeight use it to choose their fixed-slot branches.
     */
    private val fixedSlots = renderingOptions is RichMediaOptions

    /**
     * Maps item position to its SlotConfig. getSlotAt fills it lazily and stores only non-null
     * results. It is cleared when sizeKey changes or when hasSizeChanged detects a new slot
     * height.
     */
    private val slotCache = SparseArray<SlotConfig>(items.size)
    /**
     * Holds the "measuredWidth-measuredHeight" text of the parent as seen by the last getSlotAt
     * call, and any different value clears slotCache. While the parent is collected the text is
     * built from two nulls.
     */
    var sizeKey: String? = null
    /**
     * Last computed sizes, one per item in position order. Every compute path assigns it through
     * also { sizes = it }.
     */
    var sizes: List<SizeF>? = null
        set(value) {
            field = value
            // Sizes are handed to the items only when the counts match. A null or mismatched list
            // is stored without touching any item.
            if (value != null && items.size == value.size) {
                items.forEachIndexed { index, item ->
                    item.setSize(value[index])
                }
            }
        }

    /**
     * Computes sizes for the slots when the layout is constrained to a specific height.
     *
     * @param totalHeight Maximum allowed height for the layout in pixels
     * @return List of computed SizeF dimensions for each item
     */
    internal fun computeSizesByHeight(
        totalHeight: Int,
        totalWidth: Int,
        richMediaPaddingInDp: Rect
    ): List<SizeF> {
        // Vertical orientation finds the smallest base height any item receives, sizes media to
        // fit it and applies one width-to-height ratio to every item. Horizontal orientation sizes
        // the span groups so that their heights add up to the available height.
        return when (spanConfig) {
            SlotOrientation.VERTICAL -> {
                // Despite the name, this holds pixels: the smallest base height among all items.
                // It is later passed to computeMediaScaleForHeight as the height every slot must
                // fit into.
                val minScale = (0 until itemCount).minOf { position ->
                    val spanSize = getSpanSize(position)
                    val groupIndex = getSpanGroupIndex(position)
                    // Padding is subtracted only when the item's span group has additional space.
                    // It shrinks the space split into borders, but not the height used for
                    // full-span items.
                    val availableHeight = totalHeight - getSpanVerticalPadding(richMediaPaddingInDp, groupIndex)

                    val itemBorders = computeItemBorders(availableHeight)

                    // An item spanning all columns takes the whole height, without padding. Any
                    // other item takes its border slice minus an equal share of the gaps. Example:
                    // borders [0, 33, 66, 100], spanCount 3 and spacing 12 give a single-span item
                    // 33 − 24/3 = 25.
                    if (spanSize == spanCount) {
                        totalHeight.toFloat()
                    } else {
                        val spanIndex = position.spanIndex()
                        val scale = itemBorders[spanIndex + spanSize] - itemBorders[spanIndex]
                        scale - (verticalSpacing * (spanCount - 1)).toFloat() / spanCount
                    }
                }
                val itemPositions = (0 until itemCount).toList()

                // Example with pixel values: a slot with media 200 and non-media 100, at a minimum
                // base height of 250, gets factor 0.75. computeSpanScale then divides width 300 ×
                // 0.75 = 225 by height 100 + 150 = 250, giving a ratio of 0.9.
                val mediaScaleFactor = computeMediaScaleForHeight(itemPositions, minScale)
                val spanScale = computeSpanScale(itemPositions, mediaScaleFactor)

                // Smallest authored slot width in pixels over all resolved slots. When no slot
                // resolves, the cap is Float.MAX_VALUE, so the later min leaves widths unchanged.
                val widthCap =
                    itemPositions.mapNotNull { position -> getSlotAt(position)?.let { context.dpToPx(it.width) } }
                        .minOrNull()
                        ?: Float.MAX_VALUE

                (0 until itemCount).map { position ->
                    val horizontalSpanIndex = position.spanIndex()
                    val spanSize = getSpanSize(position)
                    val groupIndex = getSpanGroupIndex(position)
                    // Same per-item base height as in the minimum search above, recomputed here
                    // for the final sizes.
                    val availableHeight = totalHeight - getSpanVerticalPadding(richMediaPaddingInDp, groupIndex)
                    val itemBorders = computeItemBorders(availableHeight)

                    val baseHeight = if (spanSize == spanCount) {
                        totalHeight.toFloat()
                    } else {
                        val scale = itemBorders[horizontalSpanIndex + spanSize] - itemBorders[horizontalSpanIndex]
                        scale - (verticalSpacing * (spanCount - 1)).toFloat() / spanCount
                    }
                    // Width starts from the shared ratio: base height 400 with spanScale 0.9 gives
                    // 360.
                    var finalWidth = baseHeight * spanScale

                    val spanWidth = totalWidth
                    // Full-width options ignore the ratio and take the total width. Fixed-media
                    // slots keep the ratio width. All others are capped at the smallest slot
                    // width, so 360 with a cap of 300 becomes 300.
                    finalWidth = when {
                        renderingOptions.isFullWidth -> {
                            spanWidth.toFloat()
                        }

                        else -> {
                            val slot = getSlotAt(position)
                            if (slot != null && slot.isMediaFixed) {
                                finalWidth
                            } else {
                                min(finalWidth, widthCap)
                            }
                        }
                    }

                    // Height is derived again from the capped width only when media needed no
                    // shrinking (computeMediaScaleForHeight returns 1 when content fits) and the
                    // layout is not full width. In the example, 300 / 0.9 ≈ 333.3 replaces 400. In
                    // every other case, and for fixed-media slots, the base height stays.
                    val finalHeight = when {
                        mediaScaleFactor >= 1f && spanScale > 0f && !renderingOptions.isFullWidth -> {
                            val slot = getSlotAt(position)
                            if (slot != null && slot.isMediaFixed) {
                                baseHeight
                            } else {
                                finalWidth / spanScale
                            }
                        }

                        else -> baseHeight
                    }

                    SizeF(finalWidth, finalHeight)
                }
            }
            SlotOrientation.HORIZONTAL -> {
                // Space left for the span groups once the vertical gaps between them are taken
                // out.
                val availableHeight = totalHeight - verticalSpacing * (spanGroupCount - 1)
                // Despite the name, these are heights: each group's first-item width divided by
                // its aspect ratio, which is the height the group takes at full column width.
                val baseWidths = (0 until spanGroupCount).map { groupIndex ->
                    val itemPosition = groupIndex.findFirstPositionOfSpanGroup()
                    val aspectRatio = getAspectRatioAt(itemPosition)
                    val hasAdditionalSpace = renderingOptions.hasAdditionalSpace(groupIndex)
                    val additionalSpace = getSpanHorizontalPadding(richMediaPaddingInDp, groupIndex)
                    computeItemWidth(
                        position = itemPosition,
                        totalWidth = totalWidth,
                        itemBorders = computeItemBorders(totalWidth - additionalSpace),
                        hasAdditionalSpace = hasAdditionalSpace,
                        additionalHorizontalSpace = additionalSpace
                    ) / aspectRatio
                }

                // When the natural heights overflow, media is shrunk group by group before widths
                // are solved. Otherwise the unscaled aspect ratios are used.
                val baseSum = baseWidths.sum()
                if (baseSum > availableHeight) {
                    // Each group gets a share of the available height proportional to its natural
                    // height. For example, natural heights 400 and 200 with 450 available give
                    // targets 300 and 150.
                    val ratios = baseWidths.map { it / baseSum }
                    val desiredHeights = ratios.map { it * availableHeight }

                    val groupPositions = (0 until spanGroupCount).map { groupIndex ->
                        (0 until itemCount).filter { position ->
                            getSpanGroupIndex(position) == groupIndex
                        }
                    }

                    // Per-group media factor so that the group's slots fit its target height. The
                    // factor is 1 when they already fit.
                    val mediaScales = (0 until spanGroupCount).map { groupIndex ->
                        computeMediaScaleForHeight(groupPositions[groupIndex], desiredHeights[groupIndex])
                    }

                    // Ratios after scaling, taken from each group's first position. Fixed-media
                    // slots keep their authored ratio.
                    val groupAspectRatios = (0 until spanGroupCount).map { groupIndex ->
                        computeScaledAspectRatio(groupIndex.findFirstPositionOfSpanGroup(), mediaScales[groupIndex])
                    }

                    // Ratios become integers that keep three decimals (toLong truncates the rest),
                    // so their least common multiple can act as a common denominator. For example,
                    // 1.5 and 2.0 become 1500 and 2000, with lcm 6000.
                    val lcmValue = lcmAll(groupAspectRatios.map { (it * 1000f).toLong() })

                    var totalUnits = 0L
                    var totalSpacingAdjust = 0L

                    (0 until spanGroupCount).forEach { groupIndex ->
                        val representativeIndex = groupIndex.findFirstPositionOfSpanGroup()
                        // The group's first item stands in for the whole group.
                        val spanSize = getSpanSize(representativeIndex)
                        val groupScaleFixed = (groupAspectRatios[groupIndex] * 1000f).toLong()
                        val factor = if (groupScaleFixed > 0L) lcmValue / groupScaleFixed else 1L
                        // Padding share per item: the span group's horizontal padding divided by
                        // spanCount and truncated.
                        val additionalSpace = getItemHorizontalPadding(richMediaPaddingInDp, groupIndex)

                        // Each group's height is (unit × spanSize + gaps − padding share ×
                        // spanSize) / ratio. Multiplying by factor = lcm / (ratio × 1000) keeps
                        // every term integral: 6000 / 1500 = 4 and 6000 / 2000 = 3.
                        totalSpacingAdjust += ((spanSize - 1) * horizontalSpacing - spanSize * additionalSpace) * factor * 1000L
                        totalUnits += spanSize * factor * 1000L
                    }

                    // Solves for the per-span width unit that makes the group heights sum to
                    // availableHeight. Example: two single-span groups without padding, factors 4
                    // and 3, units 7000, adjust 0 and 700 available give 700 × 6000 / 7000 = 600.
                    // The heights are then 600 / 1.5 = 400 and 600 / 2 = 300. A zero unit total
                    // yields a unit of 0.
                    val baseWidthUnit = if (totalUnits > 0L) {
                        (availableHeight * lcmValue - totalSpacingAdjust).toFloat() / totalUnits
                    } else 0f

                    (0 until itemCount).map { position ->
                        val spanSize = getSpanSize(position)
                        val groupIndex = getSpanGroupIndex(position)
                        // Each item uses its own scaled ratio, with the media factor of its group.
                        val aspectRatio = computeScaledAspectRatio(position, mediaScales[groupIndex])
                        val additionalSpace = getSpanHorizontalPadding(richMediaPaddingInDp, groupIndex)

                        // With padding, the span group's padding is spread over spanCount columns
                        // before the unit is used.
                        val unitWidth = if (additionalSpace > 0) {
                            (spanCount * baseWidthUnit - additionalSpace) / spanCount
                        } else baseWidthUnit
                        // Spanned items take in the gaps they cover: unit 100, spanSize 2 and
                        // spacing 10 give 210.
                        val itemWidth = unitWidth * spanSize + (spanSize - 1) * horizontalSpacing
                        // A non-positive ratio gives height 0.
                        val itemHeight = if (aspectRatio > 0f) itemWidth / aspectRatio else 0f

                        SizeF(itemWidth, itemHeight)
                    }
                } else {
                    // Here the natural heights already fit, yet the same unit equation still runs,
                    // so groups grow until their heights sum exactly to availableHeight.
                    val lcmSpanScale = lcmAll((0 until spanGroupCount).map { groupIndex ->
                        (getAspectRatioAt(groupIndex.findFirstPositionOfSpanGroup()) * 1000f).toLong()
                    })

                    var totalSpacingAdjust = 0L
                    var totalUnits = 0L

                    (0 until spanGroupCount).forEach { groupIndex ->
                        val representativeIndex = groupIndex.findFirstPositionOfSpanGroup()
                        val spanSize = getSpanSize(representativeIndex)
                        val groupSpanScale = (getAspectRatioAt(representativeIndex) * 1000f).toLong()
                        // Same factor as in the shrinking branch, built from the unscaled ratios.
                        val factor = lcmSpanScale / groupSpanScale
                        val additionalSpace = getItemHorizontalPadding(richMediaPaddingInDp, groupIndex)

                        totalSpacingAdjust += ((spanSize - 1) * horizontalSpacing - spanSize * additionalSpace) * factor * 1000L
                        totalUnits += spanSize * factor * 1000L
                    }

                    val baseWidthUnit =
                        (availableHeight * lcmSpanScale - totalSpacingAdjust).toFloat() / totalUnits

                    (0 until itemCount).map { position ->
                        val spanSize = getSpanSize(position)
                        val aspectRatio = getAspectRatioAt(position)
                        val additionalSpace = getSpanHorizontalPadding(richMediaPaddingInDp, getSpanGroupIndex(position))
                        val unitWidth = if (additionalSpace > 0) {
                            (spanCount * baseWidthUnit - additionalSpace) / spanCount
                        } else baseWidthUnit
                        val itemWidth = unitWidth * spanSize + (spanSize - 1) * horizontalSpacing
                        // Height follows the item's own unscaled aspect ratio.
                        SizeF(itemWidth, itemWidth / aspectRatio)
                    }
                }
            }
        }.also { sizes = it }
    }

    /**
     * Computes sizes for span groups when constrained to a specific height.
     *
     * The media heights of the slots are scaled so that the span groups fit the available height.
     *
     * @param availableHeight Maximum allowed height for the layout in pixels
     * @return List of computed SizeF dimensions for each item
     */
    internal fun computeScaledSizesForHeight(
        totalWidth: Int,
        availableHeight: Int,
        richMediaPaddingInDp: Rect
    ): List<SizeF> {
        // Height left for the span groups once the gaps between them are taken out.
        val desiredHeight = availableHeight - verticalSpacing * (spanGroupCount - 1)
        // One FullWidthInfo per item, holding its width and its unscaled height at that width.
        val heightRequirements = buildFullWidthInfos(totalWidth, richMediaPaddingInDp)

        // A group's natural height is its tallest item. A group with no items counts as 0.
        val perGroupMaxHeights = (0 until spanGroupCount).map { groupIdx ->
            heightRequirements
                .filter { it.spanGroupIndex == groupIdx }
                .maxOfOrNull { it.fullHeight }
                ?: 0f
        }
        val groupMaxHeightSum = perGroupMaxHeights.sum()

        // Only media shrinks: the non-media total is kept, and the factor is the fraction of the
        // media height that still fits. Example: group heights 300 and 250, non-media 100 and 50,
        // and 430 desired give (430 − 150) / (550 − 150) = 0.7, clamped to 0..1.
        val scaleFactor = if (groupMaxHeightSum > desiredHeight && groupMaxHeightSum > 0f) {
            val nonMediaHeightSum = (0 until spanGroupCount).sumOf { groupIdx ->
                heightRequirements
                    .filter { it.spanGroupIndex == groupIdx }
                    .maxOfOrNull { it.nonMediaHeightInPixels }?.toDouble() ?: 0.0
            }.toFloat()

            ((desiredHeight - nonMediaHeightSum) / (groupMaxHeightSum - nonMediaHeightSum)).coerceIn(0f, 1f)
        } else {
            1f
        }

        // Both maps are keyed by span group and are changed in place by the next two calls. Their
        // order matters: full-width groups first take their size from a scaled reference, then the
        // final redistribution may overwrite every group.
        val (maxHeightsPerGroup, maxScaledWidthsPerGroup) = computeMaxHeightsPerSpanGroup(
            heightRequirements,
            scaleFactor
        )
        applyFullWidthHeights(
            heightRequirements,
            maxHeightsPerGroup,
            maxScaledWidthsPerGroup,
            richMediaPaddingInDp
        )
        distributeRemainingHeight(
            heightRequirements,
            desiredHeight.toFloat(),
            maxHeightsPerGroup,
            maxScaledWidthsPerGroup,
            richMediaPaddingInDp
        )

        // Each item gets its group's height. Its width comes from the group's entry in the second
        // map, which holds scaled media heights. Items whose group has no entry fall back to their
        // own full height and width.
        return heightRequirements.map { info ->
            val height = maxHeightsPerGroup[info.spanGroupIndex] ?: info.fullHeight
            val width = maxScaledWidthsPerGroup[info.spanGroupIndex] ?: info.fullExpectedWidth
            SizeF(width, height)
        }.also { sizes = it }
    }

    /**
     * Computes a scale factor to apply to the span width for a given set of items to achieve
     * visually balanced sizes across the span.
     *
     * @param positions The indices of the items to compute the scale factor for.
     * @param mediaScaleFactor A precomputed scale factor applied to media heights (typically 0f to 1f).
     * @return A float representing how much the span width should be scaled.
     */
    internal fun computeSpanScale(positions: List<Int>, mediaScaleFactor: Float): Float {
        // An empty list gives the neutral ratio 1.
        if (positions.isEmpty()) {
            return 1f
        }

        var targetHeight = 0f
        var targetWidth = 0f
        // Slots that do not resolve are skipped. The target height is the tallest scaled slot, and
        // a fixed-media slot scales its non-media part too. The target width is the scaled width
        // of the first resolved slot only.
        positions.forEach { position ->
            val slot = getSlotAt(position) ?: return@forEach

            val heightPx = context.dpToPx(slot.mediaHeight)
            var scaledHeightPx = if (slot.isMediaFixed) {
                context.dpToPx(slot.nonMediaHeight) * mediaScaleFactor
            } else {
                context.dpToPx(slot.nonMediaHeight)
            }
            scaledHeightPx += heightPx * mediaScaleFactor
            if (scaledHeightPx > targetHeight) {
                targetHeight = scaledHeightPx
            }
            if (targetWidth == 0f) {
                targetWidth = context.dpToPx(slot.width) * mediaScaleFactor
            }
        }

        // When no slot resolves, or a target is zero, the aspect ratio of the first position is
        // returned instead.
        val spanScale = if (targetHeight > 0f && targetWidth > 0f) {
            targetWidth / targetHeight
        } else {
            getAspectRatioAt(positions.first())
        }
        return spanScale
    }

    /**
     * Calculates item sizes for the layout based on the specified width constraint.
     *
     * @param totalWidth Maximum allowed width for the layout in pixels
     * @return List of SizeF objects representing dimensions for each slot
     */
    private fun computeSizesForWidth(
        totalWidth: Int,
        richMediaPaddingInDp: Rect
    ) =
        when (spanConfig) {
            // Solves for a per-span base height so that the group widths (ratio × height) plus
            // gaps fill the total width. Example: two single-span groups with ratios 1 and 0.5,
            // total width 310 and spacing 10 give (300 − 0) / 1.5 = 200, so the widths are 200 and
            // 100.
            SlotOrientation.VERTICAL -> {
                // Constant part of each group's height: its internal gaps minus the per-item
                // padding times spanSize, turned into width by the ratio.
                val scaledHeightSum = (0 until spanGroupCount).fold(0f) { acc, groupIndex ->
                    val position = groupIndex.findFirstPositionOfSpanGroup()
                    val groupSpanSize = getSpanSize(position)
                    val aspectRatio = getAspectRatioAt(position)
                    val verticalPadding = getItemVerticalPadding(richMediaPaddingInDp, groupIndex)
                    acc + ((groupSpanSize - 1) * verticalSpacing - verticalPadding * groupSpanSize) * aspectRatio
                }
                val spanWidth = totalWidth - horizontalSpacing * (spanGroupCount - 1)
                val scaledWidthSum = (0 until spanGroupCount).fold(0f) { acc, groupIndex ->
                    acc + getSpanSize(groupIndex.findFirstPositionOfSpanGroup()) *
                            getAspectRatioAt(groupIndex.findFirstPositionOfSpanGroup())
                }
                val baseHeightScale = (spanWidth - scaledHeightSum) / scaledWidthSum

                (0 until itemCount).map { position ->
                    val spanSize = getSpanSize(position)
                    val aspectRatio = getAspectRatioAt(position)
                    val groupIndex = getSpanGroupIndex(position)
                    val slot = getSlotAt(position)
                    val verticalPadding = getSpanVerticalPadding(richMediaPaddingInDp, groupIndex)
                    // With padding, the span group's vertical padding is spread over spanCount
                    // before multiplying by spanSize.
                    val verticalSpaceAccountedHeight = if (verticalPadding > 0) {
                        val undistributedVerticalSpaceForPosition =
                            (spanCount * baseHeightScale - verticalPadding) / spanCount
                        undistributedVerticalSpaceForPosition * spanSize
                    } else {
                        baseHeightScale * spanSize
                    }
                    val scaledHeight = verticalSpaceAccountedHeight + (spanSize - 1) * verticalSpacing
                    // Without a slot, the cap equals the ratio width, so nothing is capped.
                    val slotWidth = if (slot != null) {
                        context.dpToPx(slot.width)
                    } else {
                        scaledHeight * aspectRatio
                    }
                    // Width is capped at the slot's authored width in pixels. The height is kept,
                    // so a capped item no longer keeps its ratio.
                    val scaledWidth = (aspectRatio * scaledHeight).let {
                        if (it > slotWidth) slotWidth else it
                    }
                    SizeF(scaledWidth, scaledHeight)
                }
            }

            // Each item gets its column width and the height its slot reaches at that width. Every
            // item in a span group then takes the tallest height in the group.
            SlotOrientation.HORIZONTAL -> {
                val spanSlotSizes = (0 until itemCount).map { position ->
                    val groupIndex = getSpanGroupIndex(position)
                    val slot = getSlotAt(position)
                    val hasAdditionalSpace = renderingOptions.hasAdditionalSpace(groupIndex)
                    val additionalSpace = getSpanHorizontalPadding(richMediaPaddingInDp, groupIndex)
                    val scaledWidth = computeItemWidth(
                        position = position,
                        totalWidth = totalWidth,
                        itemBorders = computeItemBorders(totalWidth - additionalSpace),
                        hasAdditionalSpace = hasAdditionalSpace,
                        additionalHorizontalSpace = additionalSpace
                    )

                    // Example with pixel values: width 250, slot width 300, media 200 and
                    // non-media 100 give 200 × 250 / 300 + 100 ≈ 266.7. A fixed-media slot scales
                    // its whole height instead.
                    val scaledHeight = if (slot != null) {
                        val slotScale = scaledWidth / context.dpToPx(slot.width)
                        if (slot.isMediaFixed) {
                            context.dpToPx(slot.height) * slotScale
                        } else {
                            (context.dpToPx(slot.mediaHeight) * slotScale) +
                                    context.dpToPx(slot.nonMediaHeight)
                        }
                    } else {
                        scaledWidth / getAspectRatioAt(position)
                    }
                    SlotSizeInfo(scaledWidth, scaledHeight, groupIndex)
                }
                // Tallest height per span group, keyed by group index.
                val resolvedHeightsByGroup = mutableMapOf<Int, Float>()
                spanSlotSizes.forEach { slotInfo ->
                    val currentHeight = resolvedHeightsByGroup[slotInfo.spanGroupIndex] ?: 0f
                    if (slotInfo.calculatedHeight > currentHeight) {
                        resolvedHeightsByGroup[slotInfo.spanGroupIndex] = slotInfo.calculatedHeight
                    }
                }
                // Widths stay per item, while heights are unified per group.
                spanSlotSizes.map { slotInfo ->
                    val resolvedHeight = resolvedHeightsByGroup[slotInfo.spanGroupIndex] ?: slotInfo.calculatedHeight
                    SizeF(slotInfo.expectedWidth, resolvedHeight)
                }
            }
        }.also { sizes = it }

    internal fun getSlotAt(position: Int): SlotConfig? {
        val group = groupRef.get()
        // When the parent is collected, this key no longer matches a measured one, so the cache is
        // emptied once and stays empty.
        val key = "${group?.measuredWidth}-${group?.measuredHeight}"
        // Any change in the parent's measured size discards every cached slot.
        if (key != sizeKey) {
            sizeKey = key
            slotCache.clear()
        }
        return when {
            // A cached entry is returned first. Otherwise the item inflates against the live
            // parent and a non-null result is cached. A null result is not cached and is tried
            // again on the next call.
            slotCache.indexOfKey(position) >= 0 -> slotCache[position]
            group != null -> items[position].inflateSlot(group)?.also { slotCache.append(position, it) }
            else -> null
        }
    }

    /**
     * Reads only the cache and never inflates, so it reflects what the last getSlotAt calls
     * stored.
     */
    @Synchronized
    fun getCachedSlot(position: Int): SlotConfig? =
        if (slotCache.indexOfKey(position) >= 0) {
            slotCache[position]
        } else {
            null
        }

    /**
     * Compares each cached slot height with a freshly inflated slot; the fresh slots are not
     * cached. Null on both sides counts as unchanged, and null on one side counts as changed.
     */
    fun hasSizeChanged(): Boolean {
        val group = groupRef.get()
        if (group == null) {
            return false
        }
        var anyChanged = false
        for (i in 0 until itemCount) {
            val cachedSlot = getCachedSlot(i)
            val currentSlot = items[i].inflateSlot(group)
            val cachedHeight = cachedSlot?.height
            val currentHeight = currentSlot?.height
            val hasChanged = if (cachedHeight == null) currentHeight != null else currentHeight == null || cachedHeight != currentHeight
            if (hasChanged) {
                anyChanged = true
                break
            }
        }
        // On the first difference the whole cache is dropped, so the next getSlotAt calls inflate
        // again.
        if (anyChanged) {
            slotCache.clear()
        }
        return anyChanged
    }

    internal fun getHorizontalSpacing(): Int = horizontalSpacing

    internal fun getVerticalSpacing(): Int = verticalSpacing

    /**
     * When the slot at this position does not resolve, the ratio comes from a layout built from
     * all items.
     */
    @Synchronized
    fun getAspectRatioAt(position: Int): Float {
        return getSlotAt(position)?.aspectRatio ?: createLayoutInfo().getAspectRatioAt(position)
    }

    internal fun getSlotsType(): SlotsType {
        return slotsType
    }

    /**
     * The group height looked up below is divided by this item's span size.
     */
    fun getRowHeightAt(position: Int): Float {
        val spanSize = getSpanSize(position)

        val groupIndex = getSpanGroupIndex(position)
        // Vertical looks up by span size, horizontal by span group index.
        val groupHeight = when (spanConfig) {
            SlotOrientation.VERTICAL -> {
                createLayoutInfo().getHeightAt(spanSize)
            }

            SlotOrientation.HORIZONTAL -> {
                createLayoutInfo().getRowHeightAt(groupIndex)
            }
        }
        return groupHeight / spanSize
    }

    /**
     * Creates the layout info from the unscaled slot sizes, each multiplied by the slot's span size.
     */
    private fun createLayoutInfo(): SpanGridLayout {
        // Sizes stay in dp, each multiplied by the span size. inflateSlot runs for every item on
        // each call, without slotCache. A missing parent or slot contributes 0 × 0.
        val group = groupRef.get()
        return SpanGridLayout(
            renderingOptions = renderingOptions,
            childrenSizes = items.mapIndexed { position, item ->
                val spanSize = getSpanSize(position)
                val slot = group?.let { item.inflateSlot(it) }
                if (slot != null) {
                    val scaleFactor = spanSize.toFloat()
                    SizeF(
                        slot.width * scaleFactor,
                        slot.height * scaleFactor
                    )
                } else {
                    SizeF(0f, 0f)
                }
            }
        )
    }

    private fun getSpanVerticalPadding(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int {
        // Top and bottom padding in dp are added, converted and truncated. Groups without
        // additional space get 0.
        return if (renderingOptions.hasAdditionalSpace(spanGroupIndex)) {
            val verticalPadding = richMediaPaddingInDp.top + richMediaPaddingInDp.bottom
            context.dpToPx(verticalPadding).toInt()
        } else {
            0
        }
    }

    private fun getSpanHorizontalPadding(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int {
        // Same rule for left plus right padding.
        return if (renderingOptions.hasAdditionalSpace(spanGroupIndex)) {
            val horizontalPadding = richMediaPaddingInDp.left + richMediaPaddingInDp.right
            context.dpToPx(horizontalPadding).toInt()
        } else {
            0
        }
    }

    /**
     * Calculates the borders for each item in the span group.
     * This function handles the distribution of total space including spacers and paddings.
     */
    private fun computeItemBorders(totalSpace: Int): List<Int> {
        // Ensure width is even for proper division
        val adjustedWidth = if (totalSpace % 2 != 0) totalSpace - 1 else totalSpace

        // Calculate division of total width among columns
        val spanCount = spanCount

        // Initialize borders list
        val xs = MutableList(spanCount + 1) { 0 }

        // Calculate base width per column and fractional remainder
        val intColWidth = (adjustedWidth / spanCount.toFloat()).toInt()
        // Example: totalSpace 101 and spanCount 3 become 100, with base width 33 and remainder 1.
        val fracColWidth = adjustedWidth % spanCount

        // Calculate the position of each border using Bresenham-like algorithm
        var accumulatedError = 0
        var currentPosition = 0

        for (i in 1..spanCount) {
            accumulatedError += fracColWidth

            // Adjust column width based on accumulated error
            val columnWidth = if (accumulatedError > 0 && (spanCount - accumulatedError) < fracColWidth) {
                accumulatedError -= spanCount
                intColWidth + 1
            } else {
                intColWidth
            }

            currentPosition += columnWidth
            xs[i] = currentPosition
        }
        // Always has spanCount + 1 entries starting at 0, so index spanIndex + spanSize is valid
        // while that sum is at most spanCount.
        return xs
    }

    /**
     * Computes the final width for an item based on its position.
     *
     * @param position The item position in the span group.
     * @param hasAdditionalSpace Whether the item has additional space at sides.
     * @return The calculated width for the item in Float.
     */
    private fun computeItemWidth(
        position: Int,
        totalWidth: Int,
        itemBorders: List<Int>,
        hasAdditionalSpace: Boolean,
        additionalHorizontalSpace: Int
    ): Float {
        val horizontalSpanIndex = position.spanIndex()
        val spanSize = getSpanSize(position)
        // A full-span item takes the total width, minus the padding when its group has additional
        // space.
        return if (spanSize == spanCount) {
            if (hasAdditionalSpace) {
                (totalWidth - additionalHorizontalSpace).toFloat()
            } else {
                totalWidth.toFloat()
            }
        } else {
            val baseWidth = (itemBorders[horizontalSpanIndex + spanSize] -
                    itemBorders[horizontalSpanIndex]).toFloat()
            // Example: borders [0, 33, 66, 100], spacing 12 and spanCount 3 give 33 − 8 = 25.
            // Three single-span items of 25, 25 and 26 plus two gaps of 12 fill 100.
            baseWidth - (horizontalSpacing * (spanCount - 1)).toFloat() / spanCount
        }
    }

    /**
     * Sets the heights of span groups containing a full-width slot from the scaled media height of
     * the first span group with non-full-width slots, spread over the span count plus spacing.
     */
    private fun applyFullWidthHeights(
        fullWidthInfos: List<FullWidthInfo>,
        maxHeightPerSpanGroup: MutableMap<Int, Float>,
        maxScaledMediaHeightPerSpanGroup: MutableMap<Int, Float>,
        richMediaPaddingInDp: Rect
    ) {
        // Example: a reference scaled media height of 150, spanCount 2 and spacing 10 give 150 × 2
        // + 10 = 310. The reference group's horizontal padding is added when only the reference
        // has additional space. Both maps get this media-only value, since non-media height is not
        // added here.
        repeat(spanGroupCount) { groupIndex ->
            val hasFullWidthItem = fullWidthInfos.any {
                it.spanGroupIndex == groupIndex && getSpanSize(it.position) == spanCount
            }
            if (hasFullWidthItem) {
                // The reference is the first group holding any partial-span item. Without one, or
                // without a map entry for it, the group keeps its values.
                val nonFullWidthGroup = (0 until spanGroupCount).firstOrNull { otherIndex ->
                    fullWidthInfos.any {
                        it.spanGroupIndex == otherIndex && getSpanSize(it.position) < spanCount
                    }
                }
                if (nonFullWidthGroup != null) {
                    maxScaledMediaHeightPerSpanGroup[nonFullWidthGroup]?.let { sourceHeight ->
                        var spanHeight = sourceHeight * spanCount + (spanCount - 1) * horizontalSpacing
                        val hasAdditionalPadding = renderingOptions.hasAdditionalSpace(groupIndex)
                        val groupNonFullWidthHasAdditionalPadding = renderingOptions.hasAdditionalSpace(nonFullWidthGroup)
                        if (!hasAdditionalPadding && groupNonFullWidthHasAdditionalPadding) {
                            spanHeight += getSpanHorizontalPadding(richMediaPaddingInDp, nonFullWidthGroup).toFloat()
                        }
                        maxScaledMediaHeightPerSpanGroup[groupIndex] = spanHeight
                        maxHeightPerSpanGroup[groupIndex] = spanHeight
                    }
                }
            }
        }
    }

    /**
     * Redistributes the available height to the media heights when the total height of the span
     * groups exceeds the available height.
     */
    private fun distributeRemainingHeight(
        fullWidthInfos: List<FullWidthInfo>,
        availableContentHeight: Float,
        maxHeightPerSpanGroup: MutableMap<Int, Float>,
        maxScaledMediaHeightPerSpanGroup: MutableMap<Int, Float>,
        richMediaPaddingInDp: Rect
    ) {
        val totalHeight = (0 until spanGroupCount).sumOf { groupIndex ->
            (maxHeightPerSpanGroup[groupIndex] ?: 0f).toDouble()
        }.toFloat()

        // The negated comparison also enters this branch when the total is NaN.
        if (!(totalHeight <= availableContentHeight)) {
            // Without a partial-span group there is no reference, and nothing changes.
            val referenceGroup = (0 until spanGroupCount).firstOrNull { groupIndex ->
                fullWidthInfos.any { it.spanGroupIndex == groupIndex && getSpanSize(it.position) < spanCount }
            } ?: return

            // Each partial-span group counts as one media unit and each full-width group as
            // spanCount units. Static height collects the non-media heights, plus the gaps and
            // padding of full-width groups.
            val (totalUnits, totalStaticHeight) = (0 until spanGroupCount).fold(
                0f to 0f
            ) { (unitSum, staticSum), groupIndex ->
                val hasFullWidth = fullWidthInfos.any {
                    it.spanGroupIndex == groupIndex && getSpanSize(it.position) == spanCount
                }
                val nonMediaHeight = fullWidthInfos
                    .filter { it.spanGroupIndex == groupIndex }
                    .maxOfOrNull { it.nonMediaHeightInPixels } ?: 0f

                if (hasFullWidth) {
                    val hasAdditionalPadding = renderingOptions.hasAdditionalSpace(groupIndex)
                    val groupNonFullWidthHasAdditionalPadding = renderingOptions.hasAdditionalSpace(referenceGroup)
                    val additionalPadding = if (!hasAdditionalPadding && groupNonFullWidthHasAdditionalPadding) {
                        getSpanHorizontalPadding(richMediaPaddingInDp, referenceGroup).toFloat()
                    } else 0f

                    (unitSum + spanCount.toFloat()) to
                            (staticSum + ((spanCount - 1) * horizontalSpacing + additionalPadding + nonMediaHeight))
                } else {
                    (unitSum + 1f) to (staticSum + nonMediaHeight)
                }
            }

            if (totalUnits <= 0f) return
            // Example: a partial group with non-media 50 and a full-width group with non-media 40,
            // spanCount 2, spacing 10 and 500 available. Units are 3, static height is 100 and the
            // unit is 400 / 3 ≈ 133.3, giving heights 183.3 and 316.7, which sum to 500.
            val scaledWidthScale = (availableContentHeight - totalStaticHeight) / totalUnits
            // When the static height alone fills the space, the maps stay as they were.
            if (scaledWidthScale <= 0f) return

            repeat(spanGroupCount) { groupIndex ->
                val hasFullWidth = fullWidthInfos.any {
                    it.spanGroupIndex == groupIndex && getSpanSize(it.position) == spanCount
                }
                val nonMediaHeight = fullWidthInfos
                    .filter { it.spanGroupIndex == groupIndex }
                    .maxOfOrNull { it.nonMediaHeightInPixels } ?: 0f

                if (hasFullWidth) {
                    val hasAdditionalPadding = renderingOptions.hasAdditionalSpace(groupIndex)
                    val groupNonFullWidthHasAdditionalPadding = renderingOptions.hasAdditionalSpace(referenceGroup)
                    val additionalPadding = if (!hasAdditionalPadding && groupNonFullWidthHasAdditionalPadding) {
                        getSpanHorizontalPadding(richMediaPaddingInDp, referenceGroup).toFloat()
                    } else 0f
                    // Full-width media spans spanCount units plus gaps and padding, mirroring the
                    // unit count above.
                    val newScaledWidth = scaledWidthScale * spanCount + (spanCount - 1) * horizontalSpacing + additionalPadding
                    maxScaledMediaHeightPerSpanGroup[groupIndex] = newScaledWidth
                    maxHeightPerSpanGroup[groupIndex] = newScaledWidth + nonMediaHeight
                } else {
                    maxScaledMediaHeightPerSpanGroup[groupIndex] = scaledWidthScale
                    maxHeightPerSpanGroup[groupIndex] = nonMediaHeight + scaledWidthScale
                }
            }
        }
    }

    fun measureHeight(
        parent: ViewGroup,
        maxWidth: Int,
        maxHeight: Int,
        richMediaPaddingInDp: Rect
    ): Int {
        // Parent padding is taken off the width and added back to the returned height.
        val horizontalPadding = parent.paddingLeft + parent.paddingRight
        val verticalPadding = parent.paddingTop + parent.paddingBottom
        val adjustedWidth = maxWidth - horizontalPadding
        // Number of rows (vertical) or span groups (horizontal) separated by vertical spacing
        val spacingCount: Int
        val measuredSpanHeight = when (spanConfig) {
            SlotOrientation.VERTICAL -> {
                spacingCount = spanCount
                if (fixedSlots) {
                    if (renderingOptions.isFullWidth) {
                        // This slots type is measured as its tallest slot height in pixels.
                        if (slotsType == SlotsType.FULL_SLIDE_HORIZONTAL_1_INDICATOR_ON_MEDIA) {
                            (0 until itemCount).map { position ->
                                getSlotAt(position)?.getHeightInPixels(parent.context) ?: 0
                            }.maxOrNull() ?: 0
                        } else {
                            val spanSize = getSpanSize(0)
                            // Height comes from the first item's ratio in the dp layout. It is
                            // multiplied by spanCount when the first item does not span all
                            // columns.
                            val fullHeight = adjustedWidth / createLayoutInfo().getAspectRatioAt(0)
                            (if (spanSize != spanCount) fullHeight * spanCount else fullHeight).toInt()
                        }
                    } else {
                        // The layout's total dp height is converted. A maxHeight from 1 up to just
                        // below it replaces it; 0, −1 or larger values leave the layout height.
                        val layoutHeight = context.dpToPx(createLayoutInfo().totalHeight).toInt()
                        if (maxHeight in 1 until layoutHeight) maxHeight else layoutHeight
                    }
                } else {
                    // Same equation as the vertical branch of computeSizesForWidth: solve the base
                    // height that makes group widths fill the width, then multiply by spanCount.
                    // Example: width 310, spacing 10 and single-span groups with ratios 1 and 0.5
                    // give (310 − 10 − 0) / 1.5 = 200 per span.
                    var totalMediaRelativeHeight = 0f
                    var totalStaticHeight = 0f
                    for (groupIndex in 0 until spanGroupCount) {
                        val position = groupIndex.findFirstPositionOfSpanGroup()
                        val spanSize = getSpanSize(position)
                        val aspectRatio = getAspectRatioAt(position)
                        val nonMediaVShift = getItemVerticalPadding(richMediaPaddingInDp, groupIndex)
                        val groupStaticHeight = (spanSize - 1) * verticalSpacing - nonMediaVShift * spanSize
                        totalStaticHeight += groupStaticHeight * aspectRatio
                        totalMediaRelativeHeight += aspectRatio * spanSize
                    }
                    ((adjustedWidth - (horizontalSpacing * (spanGroupCount - 1)) - totalStaticHeight) / totalMediaRelativeHeight * spanCount).toInt()
                }
            }
            SlotOrientation.HORIZONTAL -> {
                spacingCount = spanGroupCount
                val itemBorders = computeItemBorders(adjustedWidth)

                // Width of the first single-span item, used to rebuild a full-span width from
                // column widths when the group is padded. It is null when no item has span size 1.
                val unadjustedItemPosition = (0 until itemCount).firstOrNull { getSpanSize(it) == 1 }
                val unadjustedSlotWidth = unadjustedItemPosition?.let { position ->
                    val cloIndex = position.spanIndex()
                    (itemBorders[cloIndex + 1] - itemBorders[cloIndex]) -
                            (horizontalSpacing * (spanCount - 1)).toFloat() / spanCount
                }
                var totalMeasuredHeight = 0
                for (groupIndex in 0 until spanGroupCount) {
                    val groupPositions = (0 until itemCount).filter { getSpanGroupIndex(it) == groupIndex }

                    val maxGroupHeight = groupPositions.maxOfOrNull { position ->
                        val spanSize = getSpanSize(position)
                        val slot = getSlotAt(position)
                        val hasAdditionalSpace = renderingOptions.hasAdditionalSpace(groupIndex)
                        val additionalSpace = getSpanHorizontalPadding(richMediaPaddingInDp, groupIndex)
                        val groupItemBorders = computeItemBorders(adjustedWidth - additionalSpace)

                        if (slot != null) {
                            val slotWidth = context.dpToPx(slot.width)
                            val slotNonMediaHeight = context.dpToPx(slot.nonMediaHeight)
                            val widthWithoutAdditionalSpace = if (spanSize == spanCount) {
                                if (hasAdditionalSpace && unadjustedSlotWidth != null) {
                                    unadjustedSlotWidth * spanCount + (spanCount - 1) * horizontalSpacing
                                } else {
                                    adjustedWidth.toFloat()
                                }
                            } else {
                                computeItemWidth(
                                    position = position,
                                    totalWidth = adjustedWidth,
                                    itemBorders = groupItemBorders,
                                    hasAdditionalSpace = hasAdditionalSpace,
                                    additionalHorizontalSpace = additionalSpace
                                )
                            }
                            // A full-span slot without non-media height is measured as tall as it
                            // is wide.
                            if (spanSize == spanCount && slotNonMediaHeight == 0f) {
                                widthWithoutAdditionalSpace
                            } else {
                                val aspectScale = widthWithoutAdditionalSpace / slotWidth
                                if (slot.isMediaFixed) {
                                    aspectScale * context.dpToPx(slot.height)
                                } else {
                                    (context.dpToPx(slot.mediaHeight) * aspectScale) +
                                            slotNonMediaHeight
                                }
                            }
                        } else {
                            computeItemWidth(
                                position = position,
                                totalWidth = adjustedWidth,
                                itemBorders = groupItemBorders,
                                hasAdditionalSpace = hasAdditionalSpace,
                                additionalHorizontalSpace = additionalSpace
                            ) / getAspectRatioAt(position)
                        }
                    }
                    // Each group's height is truncated before it is added.
                    totalMeasuredHeight += (maxGroupHeight ?: 0f).toInt()
                }
                totalMeasuredHeight
            }
        }
        // Adds the vertical gaps: spanCount − 1 of them for vertical, spanGroupCount − 1 for
        // horizontal.
        return measuredSpanHeight + verticalPadding + verticalSpacing * (spacingCount - 1)
    }

    /**
     * Computes sizes based on the provided constraints, and computes them again if the
     * slot sizes changed in the meantime.
     */
    fun computeSizesForParent(
        parent: ViewGroup,
        maxWidth: Int,
        maxHeight: Int,
        expectedHeight: Int,
        richMediaPaddingInDp: Rect
    ): List<SizeF> {
        val horizontalPadding = parent.paddingLeft + parent.paddingRight
        val verticalPadding = parent.paddingTop + parent.paddingBottom
        val adjustedWidth = maxWidth - horizontalPadding

        computeSizesWithConstraints(
            totalWidth = adjustedWidth,
            verticalSpace = verticalPadding,
            maxHeight = maxHeight,
            expectedHeight = expectedHeight,
            richMediaPaddingInDp = richMediaPaddingInDp
        ).let {
            // hasSizeChanged clears the cache when any slot height differs, so the second pass
            // inflates again. There is at most one retry.
            if (hasSizeChanged()) {
                return computeSizesWithConstraints(
                    totalWidth = adjustedWidth,
                    verticalSpace = verticalPadding,
                    maxHeight = maxHeight,
                    expectedHeight = expectedHeight,
                    richMediaPaddingInDp = richMediaPaddingInDp
                )
            }
            return it
        }
    }

    /***
     * Computes the scale sizes based on the provided width and height constraints.
     */
    private fun computeSizesWithConstraints(
        totalWidth: Int,
        verticalSpace: Int,
        maxHeight: Int,
        expectedHeight: Int,
        richMediaPaddingInDp: Rect
    ): List<SizeF> {
        // A maxHeight of −1 means unconstrained. Fixed vertical slots then fall back to
        // expectedHeight, while the other cases fall back to width-driven sizing.
        return if (fixedSlots) {
            when (spanConfig) {
                SlotOrientation.VERTICAL -> {
                    val constrainedHeight =
                        when {
                            maxHeight != -1 -> maxHeight
                            else -> expectedHeight
                        }
                    computeSizesByHeight(
                        totalHeight = constrainedHeight - verticalSpace,
                        totalWidth = totalWidth,
                        richMediaPaddingInDp = richMediaPaddingInDp
                    )
                }
                SlotOrientation.HORIZONTAL -> computeSizesForWidth(totalWidth, richMediaPaddingInDp)
            }
        } else {
            when (spanConfig) {
                SlotOrientation.VERTICAL -> {
                    when {
                        maxHeight != -1 -> computeSizesByHeight(
                            totalHeight = maxHeight - verticalSpace,
                            totalWidth = totalWidth,
                            richMediaPaddingInDp = richMediaPaddingInDp
                        )
                        else -> computeSizesForWidth(totalWidth, richMediaPaddingInDp)
                    }
                }
                SlotOrientation.HORIZONTAL -> {
                    when {
                        maxHeight != -1 -> computeScaledSizesForHeight(totalWidth, maxHeight - verticalSpace, richMediaPaddingInDp)
                        else -> computeSizesForWidth(totalWidth, richMediaPaddingInDp)
                    }
                }
            }
        }
    }

    /**
     * Returns the vertical padding of the span group, divided by the span count.
     */
    private fun getItemVerticalPadding(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int {
        // Integer division truncates: 30 px over 4 spans gives 7.
        return getSpanVerticalPadding(richMediaPaddingInDp, spanGroupIndex) / spanCount
    }

    private fun getItemHorizontalPadding(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int {
        return getSpanHorizontalPadding(richMediaPaddingInDp, spanGroupIndex) / spanCount
    }

    /**
     * Computes the factor (0f to 1f) by which the media heights of the given items are scaled
     * to fit [availableHeightInPixels].
     */
    private fun computeMediaScaleForHeight(positions: List<Int>, availableHeightInPixels: Float): Float {
        if (positions.isEmpty()) {
            return 1f
        }

        var maxNonMediaHeight = 0f
        var hasDynamicMediaSlot = false
        var firstDynamicMediaHeight = 0f

        // Non-media height is the largest over the non-fixed slots. The media reference is the
        // media height of the first resolved slot, whether fixed or not.
        positions.forEach { position ->
            val slot = getSlotAt(position) ?: return@forEach
            if (!slot.isMediaFixed) {
                val nonMediaHeight = context.dpToPx(slot.nonMediaHeight)
                if (nonMediaHeight > maxNonMediaHeight) {
                    maxNonMediaHeight = nonMediaHeight
                }
                hasDynamicMediaSlot = true
            }
            if (firstDynamicMediaHeight == 0f) {
                firstDynamicMediaHeight = context.dpToPx(slot.mediaHeight)
            }
        }
        // With only fixed-media slots, the whole height of the first slot shrinks: 400 high with
        // 300 available gives 0.75.
        if (!hasDynamicMediaSlot) {
            val firstSlot = getSlotAt(positions.first()) ?: return 1f
            val mediaHeight = context.dpToPx(firstSlot.height)
            if (availableHeightInPixels >= mediaHeight) {
                return 1f
            }
            return (availableHeightInPixels / mediaHeight).coerceIn(0f, 1f)
        } else {
            // Example: media 200 and non-media 100 with 250 available give (250 − 100) / 200 =
            // 0.75. At 100 or less available, the factor clamps to 0.
            val totalHeight = firstDynamicMediaHeight + maxNonMediaHeight

            if (availableHeightInPixels >= totalHeight) {
                return 1f
            }
            val mediaHeight = availableHeightInPixels - maxNonMediaHeight
            if (firstDynamicMediaHeight <= 0f) {
                return 0f
            }
            return (mediaHeight / firstDynamicMediaHeight).coerceIn(0f, 1f)
        }
    }

    /**
     * Computes the aspect ratio of the slot at [position] when its media height is scaled by
     * [mediaScaleFactor], keeping its non-media height unchanged.
     */
    @Synchronized
    private fun computeScaledAspectRatio(position: Int, mediaScaleFactor: Float): Float {
        // Slots that do not resolve use getAspectRatioAt, including its layout fallback.
        val slot = getSlotAt(position) ?: return getAspectRatioAt(position)

        // When unscaled or when media is fixed, the slot's authored ratio applies.
        if (mediaScaleFactor >= 1f) {
            return slot.aspectRatio
        }
        if (slot.isMediaFixed) {
            return slot.aspectRatio
        }

        // Example: width 300, media 200 and non-media 100 at factor 0.5 give 150 / (100 + 100) =
        // 0.75 instead of 1.0.
        val hPx = context.dpToPx(slot.nonMediaHeight)
        val targetHeightPx = context.dpToPx(slot.mediaHeight) * mediaScaleFactor + hPx
        val targetWidthPx = context.dpToPx(slot.width) * mediaScaleFactor

        return if (targetHeightPx > 0f) targetWidthPx / targetHeightPx else slot.aspectRatio
    }

    private fun buildFullWidthInfos(
        totalWidth: Int,
        richMediaPaddingInDp: Rect
    ): List<FullWidthInfo> {
        return (0 until itemCount).map { position ->
            val spanIndex = position.spanIndex()
            val spanSize = getSpanSize(position)
            val spanGroupIndex = getSpanGroupIndex(position)
            val slot = getSlotAt(position)
            val additionalSpace = getSpanHorizontalPadding(richMediaPaddingInDp, spanGroupIndex)
            val usableWidth = totalWidth - additionalSpace
            val itemBorders = computeItemBorders(usableWidth)
            val hasAdditionalSpace = renderingOptions.hasAdditionalSpace(spanGroupIndex)
            // Same width rule as computeItemWidth, except that a padded full-span item uses the
            // padded width computed here.
            val baseWidth =
                if (spanSize == spanCount) {
                    if (hasAdditionalSpace) {
                        usableWidth.toFloat()
                    } else {
                        totalWidth.toFloat()
                    }
                } else {
                    val currentBaseWidth = (itemBorders[spanIndex + spanSize] -
                            itemBorders[spanIndex]).toFloat()
                    currentBaseWidth - (horizontalSpacing * (spanCount - 1)).toFloat() / spanCount
                }
            // Without a slot, media and non-media heights are 0 and the width ratio is 1, so the
            // full height is 0.
            val baseSlotSize = slot?.let { context.dpToPx(it.width) } ?: baseWidth
            val baseMediaHeight = slot?.let { context.dpToPx(it.mediaHeight) } ?: 0f
            val baseNonMediaHeight = slot?.let { context.dpToPx(it.nonMediaHeight) } ?: 0f
            // Example: width 250, slot width 300, media 200 and non-media 100 give 250 / 300 × 200
            // + 100 ≈ 266.7.
            val baseFullHeight = baseWidth / baseSlotSize * baseMediaHeight + baseNonMediaHeight
            FullWidthInfo(
                position = position,
                spanGroupIndex = spanGroupIndex,
                fullExpectedWidth = baseWidth,
                fullHeight = baseFullHeight,
                mediaHeightInPixels = baseMediaHeight,
                nonMediaHeightInPixels = baseNonMediaHeight,
                baseWidthInPixels = baseSlotSize
            )
        }
    }

    private fun computeMaxHeightsPerSpanGroup(
        fullWidthInfos: List<FullWidthInfo>,
        mediaScaleFactor: Float
    ): Pair<MutableMap<Int, Float>, MutableMap<Int, Float>> {
        // Linked maps keep groups in first-seen order. A group gets an entry only when one of its
        // values is above 0.
        val perGroupHeights = linkedMapOf<Int, Float>()
        val perGroupScaledWidths = linkedMapOf<Int, Float>()
        fullWidthInfos.forEach { req ->
            val scaledMediaHeight = (req.fullHeight - req.nonMediaHeightInPixels) * mediaScaleFactor
            val fullHeight = req.nonMediaHeightInPixels + scaledMediaHeight

            if (fullHeight > (perGroupHeights[req.spanGroupIndex] ?: 0f)) {
                perGroupHeights[req.spanGroupIndex] = fullHeight
            }
            if (scaledMediaHeight > (perGroupScaledWidths[req.spanGroupIndex] ?: 0f)) {
                perGroupScaledWidths[req.spanGroupIndex] = scaledMediaHeight
            }
        }
        return perGroupHeights to perGroupScaledWidths
    }

    /**
     * Data class holding information about slot size requirements.
     */
    private data class SlotSizeInfo(
        val expectedWidth: Float,
        val calculatedHeight: Float,
        val spanGroupIndex: Int
    )

    /**
     * Per-item sizes in pixels for computeScaledSizesForHeight. baseWidthInPixels is the slot's
     * authored width, or the column width when no slot resolves.
     */
    private data class FullWidthInfo(
        val position: Int,
        val spanGroupIndex: Int,
        val fullExpectedWidth: Float,
        val fullHeight: Float,
        val mediaHeightInPixels: Float,
        val nonMediaHeightInPixels: Float,
        val baseWidthInPixels: Float
    )

    /**
     * Vertical maps to 0 and horizontal to 1.
     */
    fun getModeIndex(): Int {
        return when (spanConfig) {
            SlotOrientation.VERTICAL -> 0
            SlotOrientation.HORIZONTAL -> 1
        }
    }

    internal companion object {
        fun preloadLayoutClasses() {}

        fun preloadSlotClasses() {}

        /**
         * Divides before multiplying to keep the intermediate value small: lcm(1500, 2000) = 2000
         * / 500 × 1500 = 6000.
         */
        private fun lcm(a: Long, b: Long): Long = b / gcd(a, b) * a

        /**
         * Euclid's algorithm by recursion: gcd(1500, 2000) → gcd(2000, 1500) → gcd(1500, 500) =
         * 500.
         */
        private fun gcd(a: Long, b: Long): Long =
            if (a % b == 0L) b else gcd(b, a % b)

        /**
         * Folds lcm over the list starting from the first element. An empty list makes input[0]
         * throw.
         */
        private fun lcmAll(input: List<Long>): Long {
            var result = input[0]
            for (i in 1 until input.size) {
                result = lcm(result, input[i])
            }
            return result
        }
    }
}
