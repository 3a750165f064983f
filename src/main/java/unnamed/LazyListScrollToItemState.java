/*
 * Tracks how far a home header is collapsed by reading the scroll position of a list, and scrolls
 * that list to show or hide the header. Header offset, expansion and remaining distance all derive
 * from the first visible index and offset of scrollSource, compared with currentOffset().
 * invokeScroll is the shared path for scrollBy and snapTo, choosing an animated or instant scroll.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScrollToItemState extends HomeHeaderState {

    public LazyListScrollToItemState(Context context, boolean z, Modifier3 lazyListState, TorchController torchController, OffsetProvider currentOffset, HeaderLimitCallback reachHeaderLimit, HeaderScrollDisposable scrollHomeHeaderToHiddenDisposable) {
        super(context, z, lazyListState, torchController, currentOffset, reachHeaderLimit, scrollHomeHeaderToHiddenDisposable);
    }

    @Override // unnamed.HomeHeaderState
    public final int getHeaderOffset() {
        int i;
        Modifier3 scrollSource = this.scrollSource;
        Integer firstVisibleIndex = Integer.valueOf(scrollSource.getFirstVisibleIndex());
        // Only when item 0 is the first visible item does the list offset move the header;
        // otherwise the header is treated as fully collapsed.
        if (firstVisibleIndex.intValue() != 0) {
            firstVisibleIndex = null;
        }
        int collapseRange = this.collapseRange;
        if (firstVisibleIndex != null) {
            // The negated scroll offset is clamped by RangeUtils.coerceIn with collapseRange and 0
            // as bounds.
            i = RangeUtils.coerceIn(-scrollSource.getFirstVisibleOffset(), collapseRange, 0);
        } else {
            i = collapseRange;
        }
        return i;
    }

    @Override // unnamed.HomeHeaderState
    public final Object scrollBy(MultiTaskSuspendLambda multiTaskSuspendLambda) {
        return invokeScroll(currentOffset(), -this.feedStartHeight, false, multiTaskSuspendLambda);
    }

    @Override // unnamed.HomeHeaderState
    public final Object snapTo(boolean z, MultiStateSuspendLambda multiStateSuspendLambda) {
        return invokeScroll(0, 0, z, multiStateSuspendLambda);
    }

    @Override // unnamed.HomeHeaderState
    public final boolean isExpanded() {
        // Once the first visible index reaches currentOffset() the header counts as expanded;
        // before that it is expanded only while the remaining distance is under the toolbar
        // height.
        if (this.scrollSource.getFirstVisibleIndex() < currentOffset()) {
            return getRemainingDistance() < this.toolbarHeight;
        }
        return true;
    }

    /**
     * Example: positions [100, 40, 50, 60], first visible offset 30, first visible index 2 and
     * currentOffset() 4 give 100 − 30 = 70, then 70 + 40 + 50 = 160.
     */
    public final int getRemainingDistance() {
        if (this.scrollSource.getFirstVisibleIndex() >= currentOffset()) {
            return 0;
        }
        Iterable items = (Iterable) this.scrollSource.getLayoutInfo().items;
        ArrayList positions = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
        for (FrameItem frameItem : (Iterable<FrameItem>) items) {
            positions.add(Integer.valueOf(frameItem.position));
        }
        Integer firstPosition = (Integer) ListUtils.firstOrNull(positions);
        // With no laid-out items the starting value is 0 minus the offset, which the floor below
        // raises back to 0.
        int distance = (firstPosition != null ? firstPosition.intValue() : 0) - this.scrollSource.getFirstVisibleOffset();
        if (distance < 0) {
            distance = 0;
        }
        // Add the sizes of the following items up to the current offset index
        for (Number position : (List<Number>) ListUtils.take((Iterable) ListUtils.drop(positions, 1), currentOffset() - this.scrollSource.getFirstVisibleIndex())) {
            distance += position.intValue();
        }
        return distance;
    }

    /**
     * The first argument is the target item index and the second its scroll offset. An animation
     * is used only when requested and there is distance left to cover.
     */
    public final Object invokeScroll(final int i, final int i2, final boolean z, SuspendLambdaBase suspendLambdaBase) {
        Object result;
        final Modifier3 listState = this.scrollSource;
        if (z && getRemainingDistance() > 0) {
            result = new BoundFunctionReference(3, listState, Modifier3.class, "animateScrollToItem", "animateScrollToItem(IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10).invoke(new Integer(i), new Integer(i2), suspendLambdaBase);
        } else {
            result = new BoundFunctionReference(3, listState, Modifier3.class, "scrollToItem", "scrollToItem(IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11).invoke(new Integer(i), new Integer(i2), suspendLambdaBase);
        }
        // A suspended marker is passed through so the caller's coroutine can resume later.
        // Otherwise the call completed and Unit is returned.
        return result == CoroutineMarker.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }


}
