/*
 * Measures a pager in two passes. The first subcomposition, keyed "measure", composes the before,
 * after and page layout content and measures each item against constraints that carry the page
 * spacing in pixels, and the tallest height is converted to dp. The second, keyed "pager",
 * composes the pager with that height and the rest of the configuration; its first element is
 * measured against the original constraints and becomes the whole layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PagerMeasureLambda implements BinaryInvoker {
    public final BinaryInvoker afterContent;
    public final BinaryInvoker beforeContent;
    public final PagerNavigator flingBehavior;
    public final float pageSpacing;
    public final BinaryInvoker pageContent;
    public final UnaryInvoker pageLayout;
    public final HorizontalPostsPagerUiModel pagerState;
    public final ActionParams overscrollEffect;
    public final boolean vertical;

    public PagerMeasureLambda(boolean z, float f, HorizontalPostsPagerUiModel horizontalPostsPagerUiModel, BinaryInvoker binaryInvoker, BinaryInvoker binaryInvoker2, UnaryInvoker unaryInvoker, DefaultPagerNavigator helper, ActionParams rowLaneData, BinaryInvoker binaryInvoker3) {
        this.vertical = z;
        this.pageSpacing = f;
        this.pagerState = horizontalPostsPagerUiModel;
        this.beforeContent = binaryInvoker;
        this.afterContent = binaryInvoker2;
        this.pageLayout = unaryInvoker;
        this.flingBehavior = helper;
        this.overscrollEffect = rowLaneData;
        this.pageContent = binaryInvoker3;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object o, Object o1) {
        SubcomposeScope measureScope = (SubcomposeScope) o;
        LayoutConstraints constraints = (LayoutConstraints) o1;
        // Orientation code handed to both lambdas: 1 when vertical and 3 otherwise.
        int i = !this.vertical ? 3 : 1;
        long j = constraints.value;
        // Derived constraints for the measuring pass; the page spacing is converted with the
        // scope's density so that it is in pixels like the constraints.
        long raw = LayoutConstraints.copy(j, 0, measureScope.toPx(this.pageSpacing), 0, 0, 12);
        PagerLayoutLambda pagerLayoutLambda = new PagerLayoutLambda(this.pagerState, this.pageSpacing, i, this.beforeContent, this.afterContent, this.pageLayout);
        Iterable iterable = (Iterable) measureScope.subcompose(new ComposableLambdaHolder(1999288354, pagerLayoutLambda, true), "measure");
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ListElement element : (Iterable<ListElement>) iterable) {
            arrayList.add(element.measure(raw));
        }
        // Tallest measured item height, or null when nothing was measured.
        Iterator it2 = arrayList.iterator();
        Integer num;
        if (!it2.hasNext()) {
            num = null;
        } else {
            num = ((Measurer2) it2.next()).height;
            while (it2.hasNext()) {
                Integer numValueOf = ((Measurer2) it2.next()).height;
                if (num.compareTo(numValueOf) < 0) {
                    num = numValueOf;
                }
            }
        }
        // With no measured items the height falls back to 0; for heights of 120, 300 and 180 px
        // the pager gets 300 px expressed in dp.
        float dp = measureScope.toDp(num != null ? num.intValue() : 0);
        PagerPageLambda pagerPageLambda = new PagerPageLambda(this.pageSpacing, dp, this.flingBehavior, this.pagerState, this.overscrollEffect, this.pageContent, i, this.beforeContent, this.afterContent, this.pageLayout);
        Measurer2 placeable = ((ListElement) ListUtils.first(measureScope.subcompose(new ComposableLambdaHolder(-113919166, pagerPageLambda, true), "pager"))).measure(constraints.value);
        // The layout takes the size of the pager's placeable and places it through
        // ChatRoomChatsLambda.
        return measureScope.layout(placeable.width, placeable.height, EmptyMapHolder.INSTANCE, new ChatRoomChatsLambda(placeable, 7));
    }
}
