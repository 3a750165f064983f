/*
 * Derived queries over one scroll state, chosen by the index fixed at construction. They cover
 * last-item visibility, being scrolled away from the top, tests for nearing the end, the raw first
 * visible index and offset, the viewport size and the frame info itself. Each call reads the state
 * afresh.
 */
package unnamed;

import java.util.List;

public final class VisibilityQuery implements Function0 {
    public final int index;
    public final Modifier3 scrollState;

    public VisibilityQuery(Modifier3 modifier3, int i) {
        this.index = i;
        this.scrollState = modifier3;
    }

    @Override
    public final Object invoke() {
        boolean z;
        Modifier3 modifier3 = this.scrollState;
        int i = this.index;
        switch (i) {
            case 0: {
                FrameInfo frameInfo = modifier3.getFrameInfo();
                // The low 32 bits of the packed viewport size give the extent used for the end
                // test.
                int viewportSize = (int) (frameInfo.getViewportSize() & 4294967295L);
                List list = frameInfo.items;
                if (list.isEmpty()) {
                    return null;
                }
                // first item that reaches the end of the viewport
                FrameItem boundaryItem = null;
                // An item reaches the end when offset + size - viewportStart is at least that
                // extent. Example: with extent 800 and viewportStart 0, an item at 700 of size 150
                // ends at 850 and is partial, while one ending exactly at 800 is full.
                for (Object next : list) {
                    FrameItem frameItem = (FrameItem) next;
                    if (-modifier3.getFrameInfo().viewportStart + frameItem.offset + frameItem.size >= viewportSize) {
                        boundaryItem = frameItem;
                        break;
                    }
                }
                VisibilityState visibilityState = VisibilityState.FullVisible;
                if (boundaryItem == null) {
                    // If no item reaches the end, everything fits and the state is FullVisible.
                    // The index reported is that of the last item in every case.
                    return new LastVisibleMessageState(((FrameItem) ListUtils.last(list)).index, visibilityState);
                }
                boolean endsAtViewport = -modifier3.getFrameInfo().viewportStart + boundaryItem.offset + boundaryItem.size == viewportSize;
                return new LastVisibleMessageState(((FrameItem) ListUtils.last(list)).index, !endsAtViewport ? VisibilityState.PartiallyVisible : visibilityState);
            }
            case 1:
                // True when scrolled away from the very top, by index or by offset.
                z = modifier3.firstVisibleIndex() != 0 || modifier3.firstVisibleOffset() != 0;
                return Boolean.valueOf(z);
            case 2: {
                FrameInfo frameInfo2 = modifier3.getFrameInfo();
                int i2 = frameInfo2.totalCount;
                FrameItem frameItem3 = (FrameItem) ListUtils.first(frameInfo2.items);
                int i3 = frameItem3 != null ? frameItem3.index : 0;
                // True when more than 10 items exist and fewer than 10 remain from the first
                // visible item. Example: a total of 50 with first index 45 gives 5 / 10 = 0, so
                // true; first index 30 gives 2, so false. No visible item counts as index 0.
                z = i2 - 10 > 0 && (i2 - i3) / 10 == 0;
                return Boolean.valueOf(z);
            }
            case 3:
                return Integer.valueOf(modifier3.firstVisibleOffset());
            case 4:
                // The high 32 bits of the packed viewport size.
                return Integer.valueOf((int) (modifier3.getFrameInfo().getViewportSize() >> 32));
            case 5: {
                FrameItem frameItem4 = (FrameItem) ListUtils.first(modifier3.getFrameInfo().items);
                // True once the first visible index is within 5 of the total. An empty frame uses
                // index 0, so any total of 5 or less gives true.
                z = (frameItem4 != null ? frameItem4.index : 0) >= modifier3.getFrameInfo().totalCount - 5;
                return Boolean.valueOf(z);
            }
            case 6: {
                FrameItem frameItem5 = (FrameItem) ListUtils.first(modifier3.getFrameInfo().items);
                z = (frameItem5 != null ? frameItem5.index : 0) >= modifier3.getFrameInfo().totalCount - 5;
                return Boolean.valueOf(z);
            }
            case 7: {
                FrameInfo frameInfo3 = modifier3.getFrameInfo();
                int i4 = frameInfo3.totalCount;
                FrameItem frameItem6 = (FrameItem) ListUtils.first(frameInfo3.items);
                int i5 = frameItem6 != null ? frameItem6.index : 0;
                // The same remaining-items test as case 2, but it only needs a positive total.
                z = i4 > 0 && (i4 - i5) / 10 == 0;
                return Boolean.valueOf(z);
            }
            case 8: {
                Integer numValueOf = Integer.valueOf(modifier3.firstVisibleIndex());
                Integer numValueOf2 = Integer.valueOf(modifier3.firstVisibleOffset());
                // Returns the first visible index and offset together as a pair.
                return new Pair2(numValueOf, numValueOf2);
            }
            case 9:
                return modifier3.getFrameInfo();
            case 10:
                return Integer.valueOf(modifier3.firstVisibleIndex());
            case 11:
                return Integer.valueOf(modifier3.firstVisibleOffset());
            case 12: {
                FrameItem frameItem7 = (FrameItem) ListUtils.first(modifier3.getFrameInfo().items);
                z = (frameItem7 != null ? frameItem7.index : 0) >= modifier3.getFrameInfo().totalCount - 5;
                return Boolean.valueOf(z);
            }
            // Every other index runs the same test as case 2.
            default: {
                FrameInfo frameInfo4 = modifier3.getFrameInfo();
                int i6 = frameInfo4.totalCount;
                FrameItem frameItem8 = (FrameItem) ListUtils.first(frameInfo4.items);
                int i7 = frameItem8 != null ? frameItem8.index : 0;
                z = i6 - 10 > 0 && (i6 - i7) / 10 == 0;
                return Boolean.valueOf(z);
            }
        }
    }
}
