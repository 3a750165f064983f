/*
 * Adapts three different scroll-state holders to one set of index and offset queries, chosen by
 * variant. Variant 0 casts the source to LazyLayoutState, 1 casts it to TorchController, and any
 * other value casts it to ToolbarController. indexToOffset uses an item's measured offset when it
 * is visible and otherwise estimates one from an average size. getSpacing and getPadding return
 * the first visible index and its offset, getFirstItemIndex returns the index of the last visible
 * item, and setOffset scrolls to an index plus an offset.
 */
package unnamed;

import java.util.List;

public final class ScrollStateAdapter implements FloatTransform {
    public final int variant;
    public final FlingBehavior2 $source;
    public final FloatTransform $this_adapter;

    public ScrollStateAdapter(FloatTransform transform, FlingBehavior2 source, int variant) {
        this.variant = variant;
        this.$source = source;
        this.$this_adapter = transform;
    }

    @Override
    public final float apply(float f) {
        // Every variant forwards to the wrapped transform unchanged.
        switch (this.variant) {
            case 0:
                return this.$this_adapter.apply(f);
            case 1:
                return this.$this_adapter.apply(f);
            default:
                return this.$this_adapter.apply(f);
        }
    }

    public final int indexToOffset(int index) {
        switch (this.variant) {
            case 0: {
                LazyLayoutState nav = (LazyLayoutState) this.$source;
                EggGallery layoutInfo = nav.getLayoutInfo();
                // With no visible items there is nothing to measure from, so the result is 0.
                if (layoutInfo.visibleItems.isEmpty()) {
                    return 0;
                }
                int first = nav.getFirstVisibleIndex();
                // An index between the first and the last visible index is looked up among the
                // visible items; if it is not found there, the result is 0.
                if (index <= getFirstItemIndex() && first <= index) {
                    List pages = layoutInfo.visibleItems;
                    int size = pages.size();
                    FrameItem page = null;
                    for (int i = 0; i < size; i++) {
                        FrameItem candidate = (FrameItem) pages.get(i);
                        if (candidate.index == index) {
                            page = candidate;
                            break;
                        }
                    }
                    return page != null ? page.offset : 0;
                }
                int averageSize = ComposeUiHelpers.averageItemSize(layoutInfo);
                // Estimate for an index outside the visible range. With first visible index 10,
                // offset 30 and average size 100, index 15 gives 5 × 100 − 30 = 470, and index 7
                // gives −300 − 30 = −330.
                return (index - nav.getFirstVisibleIndex()) * averageSize - nav.getFirstVisibleOffset();
            }
            case 1: {
                TorchController movement = (TorchController) this.$source;
                TorchState state = movement.getLayoutInfo();
                if (state.visibleItems.isEmpty()) {
                    return 0;
                }
                List positionedItems = state.visibleItems;
                int size = positionedItems.size();
                LazyMeasuredItem item = null;
                for (int i = 0; i < size; i++) {
                    LazyMeasuredItem candidate = (LazyMeasuredItem) positionedItems.get(i);
                    if (candidate.index == index) {
                        item = candidate;
                        break;
                    }
                }
                // When the item is not visible, the estimate counts lines, not items. With 2
                // lanes, index 9, first visible index 4, average line size 120 and offset 10, it
                // gives (4 − 2) × 120 − 10 = 230.
                if (item == null) {
                    int averageSize = RowAverager.averageLineSize(state);
                    int lanes = ((int[]) ((TorchState) ((MutableValue) movement.layoutInfoState).getValue()).slots.sizes).length;
                    return (index / lanes - movement.getFirstVisibleIndex() / lanes) * averageSize - movement.getFirstVisibleOffset();
                }
                Orientation orientation = state.orientation;
                long offset = item.offset;
                // The offset packs two ints into one long: vertical orientation takes the low 32
                // bits and horizontal takes the high 32 bits.
                return (int) (orientation == Orientation.Vertical ? 0xffffffffL & offset : offset >> 32);
            }
            default: {
                ToolbarController c = (ToolbarController) this.$source;
                int pageDelta = index - c.getCurrentPage();
                // With page size 500, current page 2 and fraction 0.2, index 4 gives 2 × 500 − 0.2
                // × 500 = 900.
                int targetOffset = MathRounding.roundToInt(c.getPageSizeWithSpacing() * pageDelta - c.scrollPosition.getOffsetFraction() * c.getPageSizeWithSpacing() + 0.0F);
                // The target is clamped to the scroll bounds and the current offset is subtracted
                // again. For example, current offset 1000, target 900 and maximum 1500 give 1900,
                // which is clamped to 1500, so the method returns 500.
                return (int) (MathUtil.coerceIn(PagerOffsets.currentScrollOffset(c) + targetOffset, c.minScrollOffset, c.maxScrollOffset) - PagerOffsets.currentScrollOffset(c));
            }
        }
    }

    public final int getSpacing() {
        switch (this.variant) {
            case 0:
                return ((LazyLayoutState) this.$source).getFirstVisibleIndex();
            case 1:
                return ((TorchController) this.$source).getFirstVisibleIndex();
            default:
                return ((ToolbarController) this.$source).firstVisiblePage;
        }
    }

    public final int getPadding() {
        switch (this.variant) {
            case 0:
                return ((LazyLayoutState) this.$source).getFirstVisibleOffset();
            case 1:
                return ((TorchController) this.$source).getFirstVisibleOffset();
            default:
                return ((ToolbarController) this.$source).firstVisiblePageOffset;
        }
    }

    public final int getFirstItemIndex() {
        switch (this.variant) {
            case 0: {
                // When no items are visible, variants 0 and 1 return 0.
                FrameItem frameItem = (FrameItem) CollectionUtils.lastOrNull(((LazyLayoutState) this.$source).getLayoutInfo().visibleItems);
                return frameItem != null ? frameItem.index : 0;
            }
            case 1: {
                LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) CollectionUtils.lastOrNull(((TorchController) this.$source).getLayoutInfo().visibleItems);
                return lazyMeasuredItem != null ? lazyMeasuredItem.index : 0;
            }
            default:
                return ((PageInfo) CollectionUtils.last(((ToolbarController) this.$source).getLayoutInfo().visiblePagesInfo)).index;
        }
    }

    public final void setOffset(int index, int offset) {
        switch (this.variant) {
            case 0:
                ((LazyLayoutState) this.$source).scrollTo(index, offset);
                return;
            case 1:
                ((TorchController) this.$source).scrollTo(index, offset);
                return;
            default: {
                ToolbarController c = (ToolbarController) this.$source;
                // The offset is turned into a fraction of one page; an offset of 250 with a page
                // size of 500 gives 0.5.
                c.scrollToPage((float) offset / c.getPageSizeWithSpacing(), index, true);
                return;
            }
        }
    }
}
