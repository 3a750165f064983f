/*
 * Links a collapsing header to the scroll position of a list controller. The constructor starts a
 * flow in the given scope that feeds each changed collapse offset to a HeaderOffsetCollector for
 * the scroll tracker. The other methods read the controller's first visible index and offset to
 * give the header offset and expanded state, and move the list when the header snaps or scrolls.
 * All reads and scrolls go through the same state field that delegate() exposes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SharedMediator extends HomeHeaderState {
    public final TorchController state;

    public SharedMediator(Context context, hn4 scope, p97 isCurrentPage, boolean isRtl, HeaderDimens dimens, ScrollStateTracker scrollStateTracker, Modifier3 modifier, TorchController state) {
        super(context, isRtl, modifier, state, isCurrentPage, dimens, scrollStateTracker);
        this.state = state;
        // The offset flow is passed through distinctUntilChanged, so the collector runs only when
        // the value changes. launchIn ties its lifetime to scope.
        SwitchingFlow flowCollapseOffset = androidx.compose.runtime.d.l(new SwitchLambda3(this, 19));
        DistinctFlow distinctOffsets = FlowUtils.distinctUntilChanged(new FlowOperator(17, flowCollapseOffset, this));
        HeaderOffsetCollector collector = new HeaderOffsetCollector(scrollStateTracker, null, 0);
        FlowUtils.launchIn(new OnEachFlow(distinctOffsets, collector, 3), scope);
    }

    @Override
    public final FlingBehavior2 delegate() {
        return this.state;
    }

    @Override
    public final int getHeaderOffset() {
        TorchController torchController = this.state;
        Number firstIndex = torchController.getFirstVisibleIndex();
        // Only follow the list while its first item is at the top
        Number number = firstIndex.intValue() != 0 ? null : firstIndex;
        int i = this.collapseRange;
        // The result is the first item's scroll offset, negated and bounded by collapseRange and
        // 0. Otherwise it is collapseRange. Example: with collapseRange -120, an offset of 30
        // gives -30 and an offset of 200 gives -120.
        return number != null ? RangeUtils.clamp(-torchController.getFirstVisibleOffset(), i, 0) : i;
    }

    @Override
    public final boolean isExpanded() {
        TorchController torchController = this.state;
        // When the first visible index has reached currentOffset(), the header counts as expanded
        // without any measuring.
        if (torchController.getFirstVisibleIndex() < currentOffset()) {
            int intValue;
            if (torchController.getFirstVisibleIndex() >= currentOffset()) {
                intValue = 0;
            } else {
                // Items are sorted, then kept only at the first occurrence of each index, so a
                // duplicate entry cannot add its size twice.
                Iterable sortedItems = (Iterable) CollectionHelpers.sortedWith((Iterable) torchController.getLayoutInfo().visibleItems, new SortComparator(4));
                HashSet set = new HashSet<>();
                ArrayList collection = new ArrayList<>();
                for (Object item : sortedItems) {
                    if (set.add(((l1b) item).index)) {
                        collection.add(item);
                    }
                }
                ArrayList arrayList = new ArrayList<>(IterableHelpers.sizeOrDefault(collection, 10));
                for (l1b packedValue : (ArrayList<l1b>) collection) {
                    // The low 32 bits hold the item's size
                    arrayList.add(Integer.valueOf((int) (packedValue.packedSizes & 4294967295L)));
                }
                Integer num = (Integer) CollectionHelpers.firstOrNull(arrayList);
                // The first item's visible part is its size minus how far it has scrolled, floored
                // at 0.
                intValue = (num != null ? num.intValue() : 0) - torchController.getFirstVisibleOffset();
                if (intValue < 0) {
                    intValue = 0;
                }
                // Adds the sizes of the next (currentOffset() - firstIndex) items. Example: sizes
                // 100, 80 and 60, offset 30, firstIndex 0 and currentOffset 2 give 70 + 80 + 60 =
                // 210, so the result is false whenever toolbarHeight is at most 210.
                for (Number number : (List<Number>) CollectionHelpers.take((Iterable) CollectionHelpers.drop(arrayList, 1), currentOffset() - torchController.getFirstVisibleIndex())) {
                    intValue += number.intValue();
                }
            }
            if (intValue >= toolbarHeight) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object snapTo(boolean z, MultiStateSuspendLambda multiStateSuspendLambda) {
        TorchController torchController = this.state;
        if (z) {
            j1b torchState = (j1b) ((x3g) torchController.measureState).getValue();
            // The first argument is 100 per entry in the measured index tracker.
            CaptureCoroutine captureCoroutine = new CaptureCoroutine(((int[]) torchState.indexTracker.indices).length * 100, 3, torchController, torchState, null);
            Object result = torchController.scroll(DispatcherSet2.Default, captureCoroutine, multiStateSuspendLambda);
            // A suspended scroll returns the suspension marker so the caller resumes later. A
            // scroll that finishes returns Unit.
            if (result == in4.COROUTINE_SUSPENDED) {
                return result;
            }
            return KotlinUnit.INSTANCE;
        }
        // Without z, the list jumps straight back to the first item at offset 0.
        return torchController.scrollToItem(0, 0, multiStateSuspendLambda);
    }

    @Override
    public final Object scrollBy(MultiTaskSuspendLambda multiTaskSuspendLambda) {
        int index = currentOffset();
        // The target item is currentOffset(), and the negated feedStartHeight is passed as its
        // scroll offset.
        int offset = -this.feedStartHeight;
        return this.state.scrollToItem(index, offset, multiTaskSuspendLambda);
    }
}
