/*
 * Hosts a set of native ad slots in one of two child containers: a GridLayout for fixed grid
 * layouts, or a RecyclerView for pager layouts and SlotType.SCROLLABLE_LIST. bind picks the
 * container from the slot type, applies margins, padding and decorations, builds a
 * SlotSizeCalculator, fills the container and attaches visibility observers that send each slot's
 * tracking events. onMeasure then asks that calculator for the container height and the per-slot
 * sizes, so sizes are only applied after bind has run. release clears the adapter, grid views,
 * observers and cached layout state. Touch state recorded by SlotTouchListener is read by
 * canScrollHorizontally and by the inner layout manager to decide whether horizontal scrolling is
 * allowed.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.GridLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.internal.TrackingEvent
import com.naver.gfpsdk.internal.mediation.nativead.AutoTransitionIndicator
import com.naver.gfpsdk.internal.mediation.nativead.ClipPathItemDecoration
import com.naver.gfpsdk.internal.mediation.nativead.IndicatorDecoration
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdRenderer
import com.naver.gfpsdk.internal.mediation.nativead.NativeAssetSource
import com.naver.gfpsdk.internal.mediation.nativead.NativeSlotAdapter
import com.naver.gfpsdk.internal.mediation.nativead.RecyclerSlotHelper
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.internal.mediation.nativead.SlotGridItemDecoration
import com.naver.gfpsdk.internal.mediation.nativead.SlotGridLayouts
import com.naver.gfpsdk.internal.mediation.nativead.SlotSizeCalculator
import com.naver.gfpsdk.internal.mediation.nativead.ViewGroupImpressionObserver
import com.naver.gfpsdk.internal.mediation.nativead.ViewObserverEntryProvider
import com.naver.gfpsdk.internal.mediation.nativead.VisibilityTimeObserver
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdTheme
import unnamed.BaseSpanSizeLookup
import unnamed.ClipLayoutType
import unnamed.CompanionManager
import unnamed.IndicatorLayoutType
import unnamed.ObserverMode
import unnamed.PagerLayoutType
import unnamed.RecyclerTouchListener
import unnamed.SdkLogger
import unnamed.SlotOrientation
import unnamed.SlotType
import unnamed.SlotsContainer
import unnamed.SnapHelperBase
import unnamed.SnapLayoutType
import unnamed.ThresholdObserverEntry
import unnamed.TouchHandler
import com.naver.gfpsdk.internal.mediation.nativead.ViewGroupObserverEntry
import unnamed.ViewLayoutInfo
import unnamed.ViewObserver
import unnamed.ViewObserverEntry
import unnamed.dpToPx
import unnamed.dpToPxFloored
import unnamed.getScreenWidthPx
import unnamed.measureAtSize
import unnamed.measureExactly
import unnamed.sendTrackingEvents
import java.util.Objects

/**
 * Subclasses supply the RecyclerView and GridLayout; both are measured at the same size in
 * onMeasure, but bind makes only one of them visible. resolvedTheme is read only when building
 * indicator decorations.
 */
abstract class BaseSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val resolvedTheme: AdTheme = AdTheme.SYSTEM
) : NasFrameLayout(context, attrs, defStyleAttr), SlotsContainer {

    /**
     * Set only on the recycler path; onMeasure uses its itemCount to rebind every item after a
     * width change.
     */
    var adapter: NativeSlotAdapter? = null
    /**
     * Written by bind and read by onMeasure and SlotGridLayoutManager; while it is null (before
     * bind or after release), no per-slot sizes are applied.
     */
    var sizeCalculator: SlotSizeCalculator? = null
    /**
     * Starts as the layout info bounds; on the recycler path applyScrollPadding replaces it with
     * the same rect with excluded sides set to 0. onMeasure falls back to SlotType.DEFAULT_PADDING
     * when it is null.
     */
    var contentPadding: Rect? = null
    /**
     * Holds the slot impression observer only when some slot has viewable or 1px impression events
     * not marked skipAdditionalPing, so release has something to cancel.
     */
    var gridObserver: ViewObserver? = null
    /**
     * Holds the observer that drives onVisible/onHidden on visible RecyclerSlotHelper decorations;
     * set only when such a decoration exists.
     */
    var viewObserver: ViewObserver? = null
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, as seen by SlotTouchListener on
     * pager layouts.
     */
    var interceptingTouch = false

    /**
     * Margins that setPaddingRect could not apply yet because the view had no MarginLayoutParams;
     * onAttachedToWindow applies them and clears the field.
     */
    private var pendingMargins: Rect? = null
    /**
     * 0 means nothing has been measured yet, so the first measure never counts as a width change.
     */
    private var lastWidth = 0
    /**
     * Whether the last down touch landed inside the recycler's padded area; consulted only while
     * interceptingTouch is true.
     */
    var scrollEnabled = true
    private val touchHandler = TouchHandler(this)

    abstract val abstractRecyclerView: RecyclerView
    abstract val abstractGridView: GridLayout

    /**
     * Hook for subclasses to supply a different calculator; bind calls it once, after padding and
     * decorations are set.
     */
    open fun createSizeCalculator(
        slotsType: SlotType,
        slots: List<SlotAdView>
    ): SlotSizeCalculator {
        return SlotSizeCalculator(this, slotsType, slots)
    }

    /**
     * Order matters: margins, padding and decorations come first, then the size calculator, then
     * the container is filled and observers are attached. Each call adds decorations and views
     * again, so release is expected between binds.
     */
    fun bind(
        slotsType: SlotType,
        resolvedAd: NativeAssetSource,
        clickHandler: CompanionManager,
        nativeAdOptions: ViewLayoutInfo,
        callback: NativeAdRenderer.RenderCallback
    ) {
        val slots = resolvedAd.assetList
        contentPadding = nativeAdOptions.bounds
        setCornerRadius(0f)
        // Grid layouts that are not pagers and not SCROLLABLE_LIST use the GridLayout. Every other
        // type gets recycler padding and decorations.
        if (slotsType.slotLayoutType !is PagerLayoutType && slotsType != SlotType.SCROLLABLE_LIST) {
            applyPadding(slotsType, nativeAdOptions)
        } else {
            // Read from a dimension resource through dpToPx and used for the rounded corners of
            // the auto-transition layout.
            val mainMediaRadius = dpToPx(R.dimen.gfp__ad__main_media_corner_radius)
            val adThemeRadius = nativeAdOptions.bounds
            when (slotsType) {
                SlotType.FULL_SLIDE_HORIZONTAL_1_INDICATOR_ON_MEDIA -> {
                    // For this type the bounds become the left and right margins of the whole
                    // view.
                    setPaddingRect(adThemeRadius)
                }

                SlotType.AUTO_TRANSITION -> {
                    // When the ad has a call-to-action text, only the top two corners are rounded;
                    // otherwise all four are.
                    val hasCallToAction =
                        resolvedAd.getTextAssetValue("call_to_action") != null
                    if (hasCallToAction) {
                        setCornerRadius(
                            mainMediaRadius,
                            mainMediaRadius,
                            0f,
                            0f
                        )
                    } else {
                        setCornerRadius(
                            mainMediaRadius,
                            mainMediaRadius,
                            mainMediaRadius,
                            mainMediaRadius
                        )
                    }
                    setPaddingRect(adThemeRadius)
                }

                else -> Unit
            }
            // Decorations must be added before applyScrollPadding, which sums extraBottomPadding
            // from the RecyclerSlotHelper decorations already attached.
            applyDecorations(slotsType)
            applyScrollPadding(slotsType, nativeAdOptions, slots)
        }

        val slotGrid = createSizeCalculator(slotsType, slots)
        sizeCalculator = slotGrid
        // The container itself is hidden from accessibility.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        // Both containers are hidden first, and the branch below shows exactly one of them.
        abstractRecyclerView.visibility = GONE
        abstractGridView.visibility = GONE

        // ImpressionObserver
        val viewObserver: ViewObserver

        if (slotsType.slotLayoutType !is PagerLayoutType && slotsType != SlotType.SCROLLABLE_LIST) {
            abstractGridView.visibility = VISIBLE
            viewObserver = setupGrid(slotGrid, slots, clickHandler, nativeAdOptions, callback)
        } else {
            abstractRecyclerView.visibility = VISIBLE
            viewObserver = setupRecycler(slotGrid, slots, clickHandler, nativeAdOptions, callback)
        }

        // The observer is enabled and kept only if at least one slot has an unskipped viewable or
        // 1px impression event; break stops at the first such slot, so enable runs at most once.
        for (slot in slots) {
            if (!slot.viewableSlotsOf { !it.skipAdditionalPing }.isNullOrEmpty() ||
                !slot.impressionSlotsOf { !it.skipAdditionalPing }.isNullOrEmpty()
            ) {
                viewObserver.enable(false)
                gridObserver = viewObserver
                break
            }
        }

        // Observe visibility of the recycler's item decorations that are visible to the user
        val recyclerHelpers = recyclerHelpers(abstractRecyclerView).filter { it.isVisibleToUser }
        if (recyclerHelpers.isNotEmpty()) {
            recyclerHelpers.forEach { recyclerHelper ->
                if (recyclerHelper.isVisibleToUser) {
                    // A single entry switches all visible helpers together: onVisible when the
                    // recycler is visible and onHidden otherwise.
                    val entry = ViewObserverEntry({ _, current ->
                        if (current.isVisible()) {
                            recyclerHelpers.forEach { it.onVisible() }
                        } else {
                            recyclerHelpers.forEach { it.onHidden() }
                        }
                    }, 1)
                    entry.impressionThreshold = ThresholdObserverEntry.DEFAULT
                    // Entries are added under the observer's lock before it is enabled.
                    val observer = ViewGroupObserverEntry(this.abstractRecyclerView, ObserverMode.DEFAULT)
                    synchronized(observer.lock) {
                        observer.entries.add(entry)
                    }
                    observer.enable(false)
                    this.viewObserver = observer
                    // Returns after the first visible helper, so one observer serves every helper
                    // in the list.
                    return
                }

            }
        }
    }

    private fun setupRecycler(
        slotGrid: SlotSizeCalculator,
        slots: List<SlotAdView>,
        clickHandler: CompanionManager,
        nativeAdOptions: ViewLayoutInfo,
        callback: NativeAdRenderer.RenderCallback
    ): ViewObserver {

        // The layout type decides the extra behaviour: pager layouts get the touch listener and
        // snap layouts get snapping.
        val slotLayoutType = slotGrid.slotsType().slotLayoutType

        if (slotLayoutType is PagerLayoutType) {
            // Records touch state for canScrollHorizontally and SlotGridLayoutManager; the
            // listener never consumes events.
            abstractRecyclerView.addOnItemTouchListener(
                SlotTouchListener()
            )
        }

        if (slotLayoutType is SnapLayoutType) {
            SnapHelperBase().attachToRecyclerView(abstractRecyclerView)
        }

        abstractRecyclerView.apply {
            // Span count and orientation come from the calculator, and layout is never reversed.
            layoutManager = SlotGridLayoutManager(
                Objects.requireNonNull(this@BaseSlotsView.context),
                slotGrid.spanCount(),
                slotGrid.orientation(),
                false
            ).apply {
                // Each position spans as many columns as the calculator reports for it.
                spanSizeLookup = SlotSpanSizeLookup(slotGrid)
            }
            addItemDecoration(SlotGridItemDecoration(slotGrid))
            // Vertical grids turn off nested scrolling so they do not scroll inside a scrolling
            // parent.
            if (slotGrid.orientation() == RecyclerView.VERTICAL) {
                isNestedScrollingEnabled = false
            }
        }
        // Combines the viewable-time observer and the 1px impression observer, so both receive the
        // same visibility updates.
        val onScrollListener = ViewGroupImpressionObserver(
            listOf(
                slotsObserver(slots),
                impressionObserver(slots)
            )
        )
        val viewObserver =
            ViewObserverEntryProvider.createRecyclerViewObserver(
                abstractRecyclerView,
                onScrollListener
            )
        // The adapter is attached after the layout manager and decorations; submitList then starts
        // populating the list.
        val adapter = NativeSlotAdapter(clickHandler, nativeAdOptions, slotGrid, callback)
        this.adapter = adapter
        abstractRecyclerView.adapter = adapter
        adapter.submitList(slots)
        return viewObserver
    }

    /**
     * During a touch this reports true if the recycler can scroll either way, whatever direction
     * is asked, so parents treat this view as horizontally scrollable while a slot is being
     * dragged.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (interceptingTouch) {
            abstractRecyclerView.canScrollHorizontally(1) || abstractRecyclerView.canScrollHorizontally(-1)
        } else {
            super.canScrollHorizontally(direction)
        }
    }

    /**
     * touchHandler sees every event before it is dispatched to the children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchHandler.onTouch(this@BaseSlotsView, ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Applies margins that setPaddingRect deferred, converting each dp side with dpToPxFloored; if
     * the params are still not MarginLayoutParams, the pending rect is kept.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingMargins?.let { rect ->
            (layoutParams as? MarginLayoutParams)?.let {
                it.leftMargin = dpToPxFloored(rect.left.toFloat())
                it.rightMargin = dpToPxFloored(rect.right.toFloat())
                layoutParams = it
                pendingMargins = null
            }
        }
    }

    /**
     * Width comes from the spec when it is EXACTLY or AT_MOST, and from the screen width when it
     * is UNSPECIFIED. Height comes from the spec only when it is EXACTLY (for example 300 px);
     * otherwise it comes from the calculator's container height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = when (widthMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> MeasureSpec.getSize(widthMeasureSpec)
            else -> getScreenWidthPx()
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var containerHeight = -1
        var height = when (heightMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> -1
        }

        // A provisional dimension with negatives clamped to 0 is set before the calculator runs,
        // in case the calculator reads this view's measured size.
        val finalWidth = if (width < 0) 0 else width
        val finalHeight = if (height < 0) 0 else height
        setMeasuredDimension(finalWidth, finalHeight)

        sizeCalculator?.let { slotGrid ->

            val view = if (slotGrid.layoutType() !is PagerLayoutType &&
                slotGrid.slotsType() != SlotType.SCROLLABLE_LIST
            ) {
                abstractGridView
            } else {
                abstractRecyclerView
            }

            val paddingHorizontal =
                contentPadding ?: SlotType.DEFAULT_PADDING

            // The spec's height size is passed even when the mode is not EXACTLY, so the
            // calculator can use it as a bound.
            containerHeight = slotGrid.measureHeight(
                view,
                width,
                MeasureSpec.getSize(heightMeasureSpec),
                paddingHorizontal
            )
            val sizes = slotGrid.measureSlotSizes(view, width, height, containerHeight, paddingHorizontal)

            // Recycler items get their sizes in SlotGridLayoutManager.measureChildWithMargins.
            // Here a width change from 1080 to 720 rebinds all items with the "size_changed"
            // payload, while the first measure (lastWidth 0) does not.
            if (view is RecyclerView) {
                val widthChanged = lastWidth != 0 && lastWidth != width
                lastWidth = width
                if (widthChanged) {
                    val count = adapter?.itemCount ?: 0
                    if (count > 0) {
                        adapter?.notifyItemRangeChanged(
                            0,
                            count,
                            "size_changed"
                        )
                    }
                }
            } else {
                // Grid children get the calculator's sizes by position; any children beyond the
                // size list keep their existing params.
                var idx = 0
                view.children.forEach { child ->
                    val sizeIdx = idx++
                    if (sizeIdx < sizes.size) {
                        val sizeF = sizes[sizeIdx]
                        val lp = child.layoutParams
                        lp.width = sizeF.width.toInt()
                        lp.height = sizeF.height.toInt()
                    }
                }
            }
        }

        // When height is not exact, the calculator's container height replaces the -1 placeholder.
        if (heightMode != MeasureSpec.EXACTLY) {
            height = containerHeight
        }

        abstractRecyclerView.measureExactly(width, height)
        abstractGridView.measureExactly(width, height)
        setMeasuredDimension(width, height)
    }

    /**
     * Drops the list, removes the grid's views and cancels both observers. Layout state is nulled
     * so onMeasure applies no sizes until the next bind.
     */
    fun release() {
        adapter?.submitList(null)
        SlotGridLayouts.clearViews(abstractGridView)
        gridObserver?.cancel()
        gridObserver = null
        viewObserver?.cancel()
        viewObserver = null
        sizeCalculator = null
        contentPadding = null
        pendingMargins = null
    }

    /**
     * Each slot's template view is created and added inside runCatching; a failure is logged with
     * the template name and that slot is skipped while the loop continues.
     */
    private fun setupGrid(
        slotGrid: SlotSizeCalculator,
        slots: List<SlotAdView>,
        clickHandler: CompanionManager,
        nativeAdOptions: ViewLayoutInfo,
        callback: NativeAdRenderer.RenderCallback
    ): ViewObserver {
        slots.forEachIndexed { index, slot ->
            runCatching {
                val view = SlotGridLayouts.createTemplateView(
                    abstractGridView,
                    nativeAdOptions,
                    callback,
                    slot,
                    clickHandler
                )
                val lp = SlotGridLayouts.createLayoutParams(
                    context,
                    index,
                    nativeAdOptions.bounds,
                    slotGrid
                )
                abstractGridView.addView(view, lp)
            }.onFailure {
                SdkLogger.warn(
                    "SlotsView",
                    "Can't add a view in GridLayout (Template: ${slot.templateName()}, Error: ${it.message})"
                )
            }
        }
        val onScrollListeners = ViewGroupImpressionObserver(
            listOf(
                slotsObserver(slots),
                impressionObserver(slots)
            )
        )
        return ViewObserverEntryProvider.createGridLayoutObserver(abstractGridView, onScrollListeners)
    }

    /**
     * On each update, sends the unskipped viewable events of every visible slot, with visible
     * indices mapping to positions in slots. It is built with 1000 and minVisibleRatio 0.5,
     * compared with 0 and 1 for the 1px impression observer.
     */
    private fun slotsObserver(slots: List<SlotAdView>): VisibilityTimeObserver {
        return VisibilityTimeObserver(
            { _, current ->
                current.visibleIndices().forEach { index ->
                    slots[index.toInt()].viewableSlotsOf { !it.skipAdditionalPing }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { sendTrackingEvents(it) }
                }
            },
            slots.size,
            1000,
            minVisibleRatio = 0.5
        )
    }

    /**
     * Same shape as slotsObserver but for "slot_impression_1px" events, built with 0 and 1 in
     * place of 1000 and 0.5.
     */
    private fun impressionObserver(slots: List<SlotAdView>): VisibilityTimeObserver {
        return VisibilityTimeObserver(
            { _, current ->
                current.visibleIndices().forEach { index ->
                    slots[index.toInt()].impressionSlotsOf { !it.skipAdditionalPing }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { sendTrackingEvents(it) }
                }
            },
            slots.size,
            0,
            1
        )
    }

    /**
     * Returns null when the slot has no "slot_viewable_imp" tracking, and a possibly empty
     * filtered list otherwise; callers treat both as nothing to send.
     */
    private fun SlotAdView.viewableSlotsOf(filter: (TrackingEvent) -> Boolean): List<TrackingEvent>? {
        val assetSources = findTracking("slot_viewable_imp")?.elements ?: return null
        return assetSources.filter { filter.invoke(it) }
    }

    /**
     * Same as viewableSlotsOf but for the "slot_impression_1px" tracking entry.
     */
    private fun SlotAdView.impressionSlotsOf(filter: (TrackingEvent) -> Boolean): List<TrackingEvent>? {
        val assetSources = findTracking("slot_impression_1px")?.elements ?: return null
        return assetSources.filter { filter.invoke(it) }
    }

    /**
     * Collects the recycler's decorations that are RecyclerSlotHelper, keeping the order in which
     * they were added.
     */
    private fun recyclerHelpers(recyclerView: RecyclerView): List<RecyclerSlotHelper> {
        return (0 until recyclerView.itemDecorationCount).map {
            recyclerView.getItemDecorationAt(it)
        }.filterIsInstance<RecyclerSlotHelper>()
    }

    /**
     * Indicator layouts get a themed indicator plus path clipping; clip layouts get the
     * auto-transition indicator; other types get no decoration.
     */
    private fun applyDecorations(slotsType: SlotType) {
        val decorations = when (val decors = slotsType.slotLayoutType) {
            is IndicatorLayoutType ->
                listOf(
                    IndicatorDecoration(resolvedTheme, decors.indicatorStyle),
                    ClipPathItemDecoration()
                )

            is ClipLayoutType -> listOf(
                AutoTransitionIndicator(
                    Objects.requireNonNull(
                        abstractRecyclerView.context
                    )
                )
            )

            else -> emptyList()
        }
        decorations.forEach {
            abstractRecyclerView.addItemDecoration(it)
        }
    }

    /**
     * The bounds are dp values converted with dpToPxFloored. Grid types pad all four sides;
     * vertical linear types pad only top and bottom, and other orientations only left and right.
     * For example, bounds (16, 8, 16, 8) on a vertical type pad (0, 8dp, 0, 8dp) in px.
     */
    private fun applyPadding(slotsType: SlotType, nativeAdOptions: ViewLayoutInfo) {
        val slotLayoutType = slotsType.slotLayoutType
        nativeAdOptions.bounds.let {
            val left = dpToPxFloored(it.left.toFloat())
            val top = dpToPxFloored(it.top.toFloat())
            val right = dpToPxFloored(it.right.toFloat())
            val bottom = dpToPxFloored(it.bottom.toFloat())

            if (slotLayoutType.isGridType) {
                abstractGridView.setPadding(left, top, right, bottom)
            } else {
                when (slotLayoutType.orientation) {
                    SlotOrientation.VERTICAL -> {
                        abstractGridView.setPadding(0, top, 0, bottom)
                    }

                    else -> {
                        abstractGridView.setPadding(left, 0, right, 0)
                    }
                }
            }
        }
    }

    /**
     * clipToPadding is false so items can scroll into the padding. Sides the layout type excludes
     * become 0: bounds left 16 with excludeLeft gives a left padding of 0.
     */
    private fun applyScrollPadding(slotsType: SlotType, nativeAdOptions: ViewLayoutInfo, slots: List<SlotAdView>) {
        val slotLayoutType = slotsType.slotLayoutType
        abstractRecyclerView.clipToPadding = false
        val spacing = slotLayoutType.paddingExclusions()
        val marginInPx = nativeAdOptions.bounds
        val spacingInUnit = Rect().apply {
            left = if (spacing.excludeLeft) 0 else marginInPx.left
            top = if (spacing.excludeTop) 0 else marginInPx.top
            right = if (spacing.excludeRight) 0 else marginInPx.right
            bottom = if (spacing.excludeBottom) 0 else marginInPx.bottom
        }
        val marginLeft = dpToPxFloored(spacingInUnit.left.toFloat())
        val marginTop = dpToPxFloored(spacingInUnit.top.toFloat())
        val marginRight = dpToPxFloored(spacingInUnit.right.toFloat())
        val marginBottom = dpToPxFloored(spacingInUnit.bottom.toFloat())
        var recyclerVerticalPadding = 0
        // Each RecyclerSlotHelper decoration adds its extra bottom padding, and the sum is added
        // to the bottom padding.
        recyclerHelpers(abstractRecyclerView).map {
            it.extraBottomPadding(abstractRecyclerView, slots)
        }.map {
            recyclerVerticalPadding += it
        }
        // Stored in the same dp units as the bounds, before pixel conversion, so onMeasure passes
        // the reduced rect to the calculator.
        contentPadding = spacingInUnit
        abstractRecyclerView.setPadding(marginLeft, marginTop, marginRight, marginBottom + recyclerVerticalPadding)
    }

    /**
     * Despite its name, the rect becomes the left and right margins; top and bottom are ignored.
     * Without MarginLayoutParams, the rect is stored for onAttachedToWindow.
     */
    private fun setPaddingRect(richMediaPaddingInDp: Rect) {
        (layoutParams as? MarginLayoutParams)?.let {
            it.leftMargin = dpToPxFloored(richMediaPaddingInDp.left.toFloat())
            it.rightMargin = dpToPxFloored(richMediaPaddingInDp.right.toFloat())
            layoutParams = it
        } ?: {
            pendingMargins = richMediaPaddingInDp
        }()
    }

    /**
     * Lets the RecyclerView's grid ask the calculator for the span size of each adapter position.
     */
    private class SlotSpanSizeLookup(private val slotGrid: SlotSizeCalculator) :
        BaseSpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return slotGrid.spanSizeOf(position)
        }
    }

    /**
     * Factory that builds a concrete slots view for a context and theme.
     */
    fun interface SlotsViewCreator {
        fun create(context: Context, resolvedTheme: AdTheme): BaseSlotsView
    }

    /**
     * Inner class, so it reads the outer touch state and sizeCalculator.
     */
    private inner class SlotGridLayoutManager(
        context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean
    ) : GridLayoutManager(
        context, spanCount, orientation, reverseLayout
    ) {
        /**
         * While a touch is active, horizontal scrolling follows whether the touch began inside the
         * padded area; otherwise the default grid rule applies.
         */
        override fun canScrollHorizontally(): Boolean {
            return if (interceptingTouch) {
                scrollEnabled
            } else {
                super.canScrollHorizontally()
            }
        }

        /**
         * Uses the calculator's size for the child's adapter position when one exists, for example
         * a 320x180 size measures the child at exactly that; otherwise the default measurement
         * runs.
         */
        override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
            val index = getPosition(child)
            val sizeF = sizeCalculator?.let { slotGrid ->
                val sizes = slotGrid.slotSizes()
                sizes?.getOrNull(index)
            }
            if (sizeF != null) {
                child.measureAtSize(sizeF.width.toInt(), sizeF.height.toInt())
            } else {
                super.measureChildWithMargins(child, widthUsed, heightUsed)
            }
        }
    }

    private inner class SlotTouchListener : RecyclerTouchListener() {
        /**
         * Only records state and always returns false, so the RecyclerView still handles every
         * event.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    interceptingTouch = true
                    // A touch that starts in the padding turns horizontal scrolling off until the
                    // next ACTION_DOWN.
                    scrollEnabled = rv.dispatchTouchToBounds(event)
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    interceptingTouch = false
                }
            }
            return false
        }
    }

    // Whether the touch lies inside the view's area minus its padding
    private fun View.dispatchTouchToBounds(
        event: MotionEvent
    ): Boolean {
        // Coordinates are view-local: a 1000-px-wide view with 40 px side padding accepts x from
        // 40 up to 960.
        val alignmentHorizontal = Rect(
            this.paddingLeft,
            this.paddingTop,
            this.width - this.paddingRight,
            this.height - this.paddingBottom
        )
        return alignmentHorizontal.contains(
            event.x.toInt(),
            event.y.toInt()
        )
    }
}
