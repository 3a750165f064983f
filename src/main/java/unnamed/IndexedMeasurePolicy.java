/*
 * Implements a set of layout measure policies in one class: the int layoutKind, fixed at
 * construction, picks which branch of measure runs for a given layout pass. Each branch measures
 * some or all children against the incoming constraints, picks a final width and height, and hands
 * the placeables and offsets to a placement object passed to MeasureScope.layout. Several branches
 * find children by their layout id and throw a no-such-element error when a required id is absent.
 * The two flow branches (14 and 15) build lines step by step through shared mutable lists and
 * IntHolder counters that flushLine or flushWrappedLine close and reset.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutIdKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless apart from layoutKind, so one instance can be reused for any number of measure calls;
 * the shared constants below rely on that.
 */
public final class IndexedMeasurePolicy implements MeasurePolicy {

    /**
     * Shared instances for kinds 0 through 13; kinds 14 and 15 are reached only through the public
     * int constructor, and kind 16 only through the SnackbarConstraints constructor.
     */
    public static final IndexedMeasurePolicy ROW = new IndexedMeasurePolicy(0);
    public static final IndexedMeasurePolicy COLUMN = new IndexedMeasurePolicy(1);
    public static final IndexedMeasurePolicy FLOW_ROW = new IndexedMeasurePolicy(2);
    public static final IndexedMeasurePolicy SPACER = new IndexedMeasurePolicy(3);
    public static final IndexedMeasurePolicy SPACE_FILL = new IndexedMeasurePolicy(4);
    public static final IndexedMeasurePolicy CENTER_BOX = new IndexedMeasurePolicy(5);
    public static final IndexedMeasurePolicy CARD_LIST = new IndexedMeasurePolicy(6);
    public static final IndexedMeasurePolicy SIDE_MENU = new IndexedMeasurePolicy(7);
    public static final IndexedMeasurePolicy TOOLTIP = new IndexedMeasurePolicy(8);
    public static final IndexedMeasurePolicy SHEET = new IndexedMeasurePolicy(9);
    public static final IndexedMeasurePolicy WRAP = new IndexedMeasurePolicy(10);
    public static final IndexedMeasurePolicy STACK = new IndexedMeasurePolicy(11);
    public static final IndexedMeasurePolicy OVERLAY = new IndexedMeasurePolicy(12);
    public static final IndexedMeasurePolicy DIALOG = new IndexedMeasurePolicy(13);

    /**
     * Branch selector read once at the top of measure; any value outside 0..15 falls through to
     * the default branch.
     */
    public final int layoutKind;

    /**
     * The argument is never read; the kind is set to 16, which matches no case label, so measure
     * runs the default branch for this instance.
     */
    public IndexedMeasurePolicy(final SnackbarConstraints dummy) {
        this.layoutKind = 0x10;
    }

    /**
     * Closes the line being built for kind 14 and resets the per-line counters so the next child
     * starts a new line. A gap of roundToPx(12) is added before every line except the first, so
     * lineTops holds each line's top edge and totalContentHeight ends as the stacked height.
     * Example at density 1 with line heights 20 and 30: tops are 0 and 32, and the total is 62.
     * maxWidth keeps the widest closed line. The counters are zeroed last because the values they
     * held were recorded first.
     */
    public static final void flushLine(
        final ArrayList lines,
        final IntHolder totalContentHeight,
        final MeasureScope measureScope,
        final ArrayList currentLine,
        final ArrayList lineHeights,
        final IntHolder lineHeight,
        final ArrayList lineTops,
        final IntHolder maxWidth,
        final IntHolder currentLineWidth
    ) {
        // An empty lines list means this is the first line, so no gap goes above it.
        if (!lines.isEmpty()) {
            totalContentHeight.value = totalContentHeight.value + measureScope.roundToPx(12.0f);
        }
        lines.add(0, ListUtils.toList(currentLine));
        lineHeights.add(lineHeight.value);
        lineTops.add(totalContentHeight.value);
        totalContentHeight.value = totalContentHeight.value + lineHeight.value;
        maxWidth.value = Math.max(maxWidth.value, currentLineWidth.value);
        // currentLine is cleared only after its contents have been passed to ListUtils.toList and
        // stored in lines.
        currentLine.clear();
        currentLineWidth.value = 0;
        lineHeight.value = 0;
    }

    /**
     * Runs the same steps as flushLine, with the same 12 gap and the same resets; kind 15 calls it
     * where kind 14 calls flushLine.
     */
    public static final void flushWrappedLine(
        final ArrayList lines,
        final IntHolder totalContentHeight,
        final MeasureScope measureScope,
        final ArrayList currentLine,
        final ArrayList lineHeights,
        final IntHolder lineHeight,
        final ArrayList lineTops,
        final IntHolder maxWidth,
        final IntHolder currentLineWidth
    ) {
        // The gap goes only between lines, never above the first one.
        if (!lines.isEmpty()) {
            totalContentHeight.value = totalContentHeight.value + measureScope.roundToPx(12.0f);
        }
        lines.add(0, ListUtils.toList(currentLine));
        lineHeights.add(lineHeight.value);
        lineTops.add(totalContentHeight.value);
        totalContentHeight.value = totalContentHeight.value + lineHeight.value;
        maxWidth.value = Math.max(maxWidth.value, currentLineWidth.value);
        currentLine.clear();
        currentLineWidth.value = 0;
        lineHeight.value = 0;
    }

    /**
     * Dispatches on layoutKind. Every branch ends in receiver.layout, except that the lookup
     * branches throw when a required child id is missing, and the default branch returns null when
     * the text child has no baselines. Children are measured at most once per branch, as layout
     * measurement requires.
     */
    @Override
    public final MeasureResult measure(
        final MeasureScope receiver,
        final List<? extends Measurable> children,
        final long measurementConstraints
    ) {
        final int layoutKind = this.layoutKind;
        // The same empty map is passed as the alignment-line argument of every layout call below.
        final EmptyMap definition = EmptyMap.INSTANCE;
        switch (layoutKind) {
            // Measures every child with the incoming constraints, and the layout size is the
            // largest child width and the largest child height, taken separately. Example:
            // children 40x10 and 20x30 give 40x30.
            case 0: {
                final ArrayList placementPositions = new ArrayList(children.size());
                int totalLayoutWidth = 0;
                int index = 0;
                final int measurableCount = ((Collection) children).size();
                int totalLayoutHeight = 0;
                while (index < measurableCount) {
                    final Placeable placeable = children.get(index).measure(measurementConstraints);
                    totalLayoutWidth = Math.max(totalLayoutWidth, placeable.width);
                    totalLayoutHeight = Math.max(totalLayoutHeight, placeable.height);
                    placementPositions.add(placeable);
                    index++;
                }
                // With no children the loop leaves 0x0, so the minimum constraints are used
                // instead to respect them.
                if (children.isEmpty()) {
                    totalLayoutWidth = Constraints.getMinWidth(measurementConstraints);
                    totalLayoutHeight = Constraints.getMinHeight(measurementConstraints);
                }
                return receiver.layout(totalLayoutWidth, totalLayoutHeight, definition, new PlacementBlock2(0, placementPositions));
            }
            // Kind 1 splits on child count. No children gives a 0x0 layout, a single child sizes
            // the layout exactly to itself, and two or more children use the max width and max
            // height of all of them.
            case 1: {
                final int childCount = children.size();
                int totalQualityHeight = 0;
                MeasureResult result;
                if (childCount == 0) {
                    result = receiver.layout(0, 0, definition, LambdaSwitch.ID_10);
                } else if (childCount != 1) {
                    final ArrayList placementPositions = new ArrayList(children.size());
                    int index = 0;
                    final int measureHeight = ((Collection) children).size();
                    int totalHeight = 0;
                    while (index < measureHeight) {
                        final Placeable placeable = children.get(index).measure(measurementConstraints);
                        // Despite its name, this accumulator holds the widest child width, which
                        // becomes the layout width.
                        totalQualityHeight = Math.max(totalQualityHeight, placeable.width);
                        totalHeight = Math.max(totalHeight, placeable.height);
                        placementPositions.add(placeable);
                        index++;
                    }
                    result = receiver.layout(totalQualityHeight, totalHeight, definition, new PlacementBlock2(1, placementPositions));
                } else {
                    final Placeable placeable = children.get(0).measure(measurementConstraints);
                    result = receiver.layout(placeable.width, placeable.height, definition, new KadAction(placeable, 0));
                }
                return result;
            }
            // Every child is measured, but the layout takes the full max width and height of the
            // constraints no matter how big the children are.
            case 2: {
                final ArrayList positions = new ArrayList(children.size());
                int index = 0;
                final int childCount = ((Collection) children).size();
                while (index < childCount) {
                    positions.add(children.get(index).measure(measurementConstraints));
                    index++;
                }
                return receiver.layout(Constraints.getMaxWidth(measurementConstraints), Constraints.getMaxHeight(measurementConstraints), definition, new PlacementBlock2(3, positions));
            }
            // Kinds 3 and 13 measure no children and take the minimum size of the constraints.
            case 3:
                return receiver.layout(Constraints.getMinWidth(measurementConstraints), Constraints.getMinHeight(measurementConstraints), definition, new DispatchFunction2(16));
            // Measures nothing and takes the minimum constraint size, with a fixed placement
            // object.
            case 4:
                return receiver.layout(Constraints.getMinWidth(measurementConstraints), Constraints.getMinHeight(measurementConstraints), definition, LambdaSwitch.NO_CHILDREN_PLACEMENT);
            // Measures nothing and fills the maximum constraint size.
            case 5:
                return receiver.layout(Constraints.getMaxWidth(measurementConstraints), Constraints.getMaxHeight(measurementConstraints), definition, TypeMapper2.MAPPED_INTERFACE_0);

            // Lays out a row of three ids, SourceName, Dot and PublishTime, vertically centered.
            // SourceName is required: the outer loop returns on the first child with that id, and
            // the throw after the loop runs only when none has it.
            case 6: {
                for (final Measurable measurable : children) {
                    if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(measurable), "SourceName")) {
                        final Iterator dotPlaceable = children.iterator();
                        Object publishTimePlaceable = null;
                        while (dotPlaceable.hasNext()) {
                            final Object candidate = dotPlaceable.next();
                            if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId((Measurable) candidate), "Dot")) {
                                publishTimePlaceable = candidate;
                                break;
                            }
                        }
                        final Measurable dot = (Measurable) publishTimePlaceable;
                        final Iterator publishTimeIterator = children.iterator();
                        Object obj = null;
                        while (publishTimeIterator.hasNext()) {
                            final Object next = publishTimeIterator.next();
                            if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId((Measurable) next), "PublishTime")) {
                                obj = next;
                                break;
                            }
                        }
                        final Measurable publishTime = (Measurable) obj;
                        // Without both Dot and PublishTime only SourceName is measured, with the
                        // incoming constraints; the layout takes the full max width and that
                        // child's measured height.
                        if (dot == null || publishTime == null) {
                            final Placeable sourceNamePlaceable = measurable.measure(measurementConstraints);
                            return receiver.layout(Constraints.getMaxWidth(measurementConstraints), sourceNamePlaceable.getMeasuredHeight(), definition, new SingleChildPlacement2(sourceNamePlaceable, 4));
                        }
                        // Intrinsic widths are queried with the max height, before any real
                        // measure, so the width split can be settled before each child is measured
                        // once.
                        final int sourceNameIntrinsicWidth = measurable.intrinsicWidth(Constraints.getMaxHeight(measurementConstraints));
                        final int dotIntrinsicWidth = dot.intrinsicWidth(Constraints.getMaxHeight(measurementConstraints));
                        final int publishTimeIntrinsicWidth = publishTime.intrinsicWidth(Constraints.getMaxHeight(measurementConstraints));
                        // Width left for the two texts once the dot's intrinsic width is taken
                        // from the max width.
                        final int maxWidth = Constraints.getMaxWidth(measurementConstraints) - dotIntrinsicWidth;
                        final Placeable measuredDot = dot.measure(ConstraintsUtils.create(0, dotIntrinsicWidth, dotIntrinsicWidth, 0b101));
                        Placeable measuredSourceName;
                        Placeable measuredPublishTime;
                        // When both texts do not fit, the wider one gives up space (or both get half)
                        if (sourceNameIntrinsicWidth + publishTimeIntrinsicWidth <= maxWidth) {
                            // Both fit, so each text gets its own intrinsic width as both the
                            // minimum and maximum width arguments. Example: max 300, dot 10, so
                            // 290 is left; widths 200 and 50 total 250 and fit.
                            measuredSourceName = measurable.measure(Constraints.copy(measurementConstraints, sourceNameIntrinsicWidth, sourceNameIntrinsicWidth, 0, 0, 0xc));
                            measuredPublishTime = publishTime.measure(Constraints.copy(measurementConstraints, publishTimeIntrinsicWidth, publishTimeIntrinsicWidth, 0, 0, 0xc));
                        } else {
                            final float availableWidth = maxWidth / 2f;
                            // Example with 290 left and half = 145: widths 200 and 150 both exceed
                            // 145, so each is measured at 145. The float half is truncated by the
                            // int cast, so an odd total leaves one pixel unused.
                            if (sourceNameIntrinsicWidth > availableWidth && publishTimeIntrinsicWidth > availableWidth) {
                                final int halfWidth = (int) availableWidth;
                                measuredSourceName = measurable.measure(Constraints.copy(measurementConstraints, halfWidth, halfWidth, 0, 0, 0xc));
                                measuredPublishTime = publishTime.measure(Constraints.copy(measurementConstraints, halfWidth, halfWidth, 0, 0, 0xc));
                            } else if (sourceNameIntrinsicWidth > availableWidth) {
                                // Only SourceName is wider than half, so PublishTime keeps its
                                // intrinsic width and SourceName takes the rest. Example: 290
                                // left, 250 and 60 gives 230 and 60.
                                final int sourceNameWidth = maxWidth - publishTimeIntrinsicWidth;
                                measuredSourceName = measurable.measure(Constraints.copy(measurementConstraints, sourceNameWidth, sourceNameWidth, 0, 0, 0xc));
                                measuredPublishTime = publishTime.measure(Constraints.copy(measurementConstraints, publishTimeIntrinsicWidth, publishTimeIntrinsicWidth, 0, 0, 0xc));
                            } else {
                                // Reached when only PublishTime is wider than half, so SourceName
                                // keeps its width and PublishTime takes the remainder.
                                final int publishTimeWidth = maxWidth - sourceNameIntrinsicWidth;
                                measuredSourceName = measurable.measure(Constraints.copy(measurementConstraints, sourceNameIntrinsicWidth, sourceNameIntrinsicWidth, 0, 0, 0xc));
                                measuredPublishTime = publishTime.measure(Constraints.copy(measurementConstraints, publishTimeWidth, publishTimeWidth, 0, 0, 0xc));
                            }
                        }
                        // The row height is the tallest of the three, and each child's top offset
                        // centers it on that height. Example: heights 40, 10 and 30 give center 20
                        // and offsets 0, 15 and 5. Integer halving can shift an odd-height child
                        // up by one pixel.
                        final int totalHeight = Math.max(measuredSourceName.getMeasuredHeight(), Math.max(measuredDot.getMeasuredHeight(), measuredPublishTime.getMeasuredHeight()));
                        final int centerY = totalHeight / 2;
                        final int sourceNameOffsetY = centerY - (measuredSourceName.getMeasuredHeight() / 2);
                        final int dotOffsetY = centerY - (measuredDot.getMeasuredHeight() / 2);
                        final int publishTimeOffsetY = centerY - (measuredPublishTime.getMeasuredHeight() / 2);
                        // The layout always takes the full max width, whatever the three children
                        // measured.
                        return receiver.layout(Constraints.getMaxWidth(measurementConstraints), totalHeight, definition, new ThreeChildPlacement(measuredSourceName, sourceNameOffsetY, measuredDot, dotOffsetY, measuredPublishTime, publishTimeOffsetY, 0));
                    }
                }
                // Reached only when no child has the SourceName id; the helper is expected to
                // throw, so the null return is never seen by callers.
                CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }

            // Follows the same steps as kind 6, but the third child is looked up by the ExtraInfo
            // id instead of PublishTime, and different tags are passed to the placement objects.
            case 7: {
                for (final Measurable measurable : children) {
                    if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(measurable), "SourceName")) {
                        final Iterator dotIterator = children.iterator();
                        Object dotPlaceableCandidate = null;
                        while (dotIterator.hasNext()) {
                            final Object next = dotIterator.next();
                            if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId((Measurable) next), "Dot")) {
                                dotPlaceableCandidate = next;
                                break;
                            }
                        }
                        final Measurable dotPlaceable = (Measurable) dotPlaceableCandidate;
                        final Iterator publishTimePlaceable = children.iterator();
                        Object extraInfoPlaceableCandidate = null;
                        while (publishTimePlaceable.hasNext()) {
                            final Object next = publishTimePlaceable.next();
                            if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId((Measurable) next), "ExtraInfo")) {
                                extraInfoPlaceableCandidate = next;
                                break;
                            }
                        }
                        final Measurable extraInfoPlaceable = (Measurable) extraInfoPlaceableCandidate;
                        // Without both Dot and ExtraInfo, only SourceName is measured, and the row
                        // is as tall as that child and as wide as the max width.
                        if (dotPlaceable == null || extraInfoPlaceable == null) {
                            final Placeable sourcePlaceable = measurable.measure(measurementConstraints);
                            return receiver.layout(Constraints.getMaxWidth(measurementConstraints), sourcePlaceable.getMeasuredHeight(), definition, new SingleChildPlacement2(sourcePlaceable, 6));
                        }
                        final int sourceLayoutWidth = measurable.intrinsicWidth(Constraints.getMaxHeight(measurementConstraints));
                        final int dotLayoutWidth = dotPlaceable.intrinsicWidth(Constraints.getMaxHeight(measurementConstraints));
                        final int extraInfoLayoutWidth = extraInfoPlaceable.intrinsicWidth(Constraints.getMaxHeight(measurementConstraints));
                        // Example: max 320 with a 12 wide dot leaves 308 to share between the two
                        // texts.
                        final int availableSpace = Constraints.getMaxWidth(measurementConstraints) - dotLayoutWidth;
                        final Placeable measuredDot = dotPlaceable.measure(ConstraintsUtils.create(0, dotLayoutWidth, dotLayoutWidth, 5));
                        Placeable measuredSource;
                        Placeable measuredExtraInfo;
                        // When both texts do not fit, the wider one gives up space (or both get half)
                        if (sourceLayoutWidth + extraInfoLayoutWidth <= availableSpace) {
                            measuredSource = measurable.measure(Constraints.copy(measurementConstraints, sourceLayoutWidth, sourceLayoutWidth, 0, 0, 0xc));
                            measuredExtraInfo = extraInfoPlaceable.measure(Constraints.copy(measurementConstraints, extraInfoLayoutWidth, extraInfoLayoutWidth, 0, 0, 0xc));
                        } else {
                            final float equalWidth = availableSpace / 2f;
                            // With 308 left and half 154, texts of 200 and 180 are each pinned to
                            // 154. Texts of 200 and 60 go to the next case: the source gets 308 -
                            // 60 = 248 and ExtraInfo keeps 60.
                            if (sourceLayoutWidth > equalWidth && extraInfoLayoutWidth > equalWidth) {
                                final int half = (int) equalWidth;
                                measuredSource = measurable.measure(Constraints.copy(measurementConstraints, half, half, 0, 0, 0xc));
                                measuredExtraInfo = extraInfoPlaceable.measure(Constraints.copy(measurementConstraints, half, half, 0, 0, 0xc));
                            } else if (sourceLayoutWidth > equalWidth) {
                                final int sourceWidth = availableSpace - extraInfoLayoutWidth;
                                measuredSource = measurable.measure(Constraints.copy(measurementConstraints, sourceWidth, sourceWidth, 0, 0, 0xc));
                                measuredExtraInfo = extraInfoPlaceable.measure(Constraints.copy(measurementConstraints, extraInfoLayoutWidth, extraInfoLayoutWidth, 0, 0, 0xc));
                            } else {
                                // The source fits in half but the sum does not, so ExtraInfo is
                                // given whatever the source's intrinsic width leaves over.
                                final int extraWidth = availableSpace - sourceLayoutWidth;
                                measuredSource = measurable.measure(Constraints.copy(measurementConstraints, sourceLayoutWidth, sourceLayoutWidth, 0, 0, 0xc));
                                measuredExtraInfo = extraInfoPlaceable.measure(Constraints.copy(measurementConstraints, extraWidth, extraWidth, 0, 0, 0xc));
                            }
                        }
                        // Each of the three is centered on the tallest height, in the same way as
                        // kind 6.
                        final int maxContentHeight = Math.max(measuredSource.getMeasuredHeight(), Math.max(measuredDot.getMeasuredHeight(), measuredExtraInfo.getMeasuredHeight()));
                        final int verticalCenter = maxContentHeight / 2;
                        final int sourceTop = verticalCenter - (measuredSource.getMeasuredHeight() / 2);
                        final int dotTop = verticalCenter - (measuredDot.getMeasuredHeight() / 2);
                        final int extraTop = verticalCenter - (measuredExtraInfo.getMeasuredHeight() / 2);
                        return receiver.layout(Constraints.getMaxWidth(measurementConstraints), maxContentHeight, definition, new ThreeChildPlacement(measuredSource, sourceTop, measuredDot, dotTop, measuredExtraInfo, extraTop, 1));
                    }
                }
                // Reached only when no child has the SourceName id.
                CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            // Needs a SideMenu child and a RightSideIcons child, found by identity against
            // LayoutId values, and throws if either is missing. A DaumBotTextTooltip child is
            // optional. Both required sides are measured with one copy of the incoming constraints
            // before the tooltip, because the tooltip's width depends on theirs.
            case 8: {
                final long headConstraints = Constraints.copy(measurementConstraints, 0, 0, 0, 0, 0xa);
                for (final Measurable measurable : children) {
                    if (LayoutIdKt.getLayoutId(measurable) == LayoutId.SideMenu) {
                        final Placeable sideMenu = measurable.measure(headConstraints);
                        final Iterator rightSideIconsIterator = children.iterator();
                        Measurable rightSideIconsRaw;
                        // Walks the children from the start until the first RightSideIcons;
                        // running off the end throws, so rightSideIconsRaw is always set after the
                        // loop.
                        do {
                            if (!rightSideIconsIterator.hasNext()) {
                                CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                                return null;
                            }
                            rightSideIconsRaw = (Measurable) rightSideIconsIterator.next();
                        } while (LayoutIdKt.getLayoutId(rightSideIconsRaw) != LayoutId.RightSideIcons);
                        final Placeable rightIcons = rightSideIconsRaw.measure(headConstraints);
                        // The tooltip may use the space between both sides plus a small overlap
                        final int remainingSpace = Constraints.getMaxWidth(measurementConstraints) - sideMenu.width - rightIcons.width;
                        // Example at density 2: max 360, side menu 48 and icons 96 leave 216, and
                        // roundToPx(25) adds 50 for a tooltip width of 266.
                        int tooltipWidth = remainingSpace + receiver.roundToPx(25.0f);
                        // When the two sides together are wider than the max width plus the
                        // overlap, the sum goes negative and is clamped to 0.
                        if (tooltipWidth < 0) {
                            tooltipWidth = 0;
                        }
                        final long tooltipConstraints = ConstraintsUtils.create(0, tooltipWidth, 0, 0xd);
                        Measurable tooltipMeasurable = null;
                        for (final Measurable candidate : children) {
                            if (LayoutIdKt.getLayoutId(candidate) == LayoutId.DaumBotTextTooltip) {
                                tooltipMeasurable = candidate;
                                break;
                            }
                        }
                        Placeable tooltipPlaceable = null;
                        // With no tooltip child, null is passed to the placement object, which
                        // must accept a missing tooltip.
                        if (tooltipMeasurable != null) {
                            tooltipPlaceable = tooltipMeasurable.measure(tooltipConstraints);
                        }
                        // The layout fills the full max width and height; the sides and the
                        // tooltip are positioned by LayoutLambda, which also receives the original
                        // constraints.
                        return receiver.layout(Constraints.getMaxWidth(measurementConstraints), Constraints.getMaxHeight(measurementConstraints), definition, new LayoutLambda(sideMenu, measurementConstraints, rightIcons, tooltipPlaceable));
                    }
                }
                CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            // Measures no children and takes the minimum constraint size.
            case 9:
                return receiver.layout(Constraints.getMinWidth(measurementConstraints), Constraints.getMinHeight(measurementConstraints), definition, TypeMapper2.MAPPED_INTERFACE_14);

            // Every child is measured, but the size is fixed by formula, not by the children.
            // Width is toPx(48) plus toPx(16) for each gap between children, and height is
            // toPx(48). Example at density 1: three children give 48 + 2 * 16 = 80 wide and 48
            // high. With no children the gap count is -1, which gives 32 wide.
            case 0xA: {
                final Collection measurables = (Collection) children;
                final ArrayList placeables = new ArrayList(CollectionUtils.collectionSizeOrDefault(measurables, 10));
                for (final Measurable measurable : children) {
                    placeables.add(measurable.measure(measurementConstraints));
                }
                final float gapCount = (children.size() - 1) * receiver.toPx(16.0f);
                final int totalLayoutWidth = (int) (receiver.toPx(48.0f) + gapCount);
                final int totalLayoutHeight = (int) receiver.toPx(48.0f);
                return receiver.layout(totalLayoutWidth, totalLayoutHeight, definition, new FeedSlotActionLambda(0xf, placeables, receiver));
            }
            // Same measuring as kind 0, but with no fallback for no children, so an empty list
            // gives a 0x0 layout.
            case 0xB: {
                final ArrayList placementPositions = new ArrayList(children.size());
                int maxWidthLocal = 0;
                int maxHeightLocal = 0;
                final int childCount = ((Collection) children).size();
                for (int i = 0; i < childCount; i++) {
                    final Placeable placeable = children.get(i).measure(measurementConstraints);
                    maxWidthLocal = Math.max(maxWidthLocal, placeable.width);
                    maxHeightLocal = Math.max(maxHeightLocal, placeable.height);
                    placementPositions.add(placeable);
                }
                final MeasureResult result = receiver.layout(maxWidthLocal, maxHeightLocal, definition, new PlacementBlock2(8, placementPositions));
                return result;
            }
            // Measures nothing and fills each axis only when that axis has a bound; an unbounded
            // axis gets 0, which keeps the size finite.
            case 0xC: {
                final boolean isXExpandable = Constraints.hasBoundedWidth(measurementConstraints);
                final int widthResult = isXExpandable ? Constraints.getMaxWidth(measurementConstraints) : 0;
                final boolean isYExpandable = Constraints.hasBoundedHeight(measurementConstraints);
                final int heightResult = isYExpandable ? Constraints.getMaxHeight(measurementConstraints) : 0;
                return receiver.layout(widthResult, heightResult, definition, FixedPlacement.INSTANCE);
            }
            case 0xD:
                return receiver.layout(Constraints.getMinWidth(measurementConstraints), Constraints.getMinHeight(measurementConstraints), definition, new DispatchFunction2(16));
            // Flow layout: children are measured in order and packed left to right with a gap of
            // roundToPx(8) between neighbours. Line state is held in IntHolder objects so
            // flushLine can update it in place.
            case 0xE: {
                final ArrayList lines = new ArrayList();
                final ArrayList lineHeights = new ArrayList();
                final ArrayList lineTops = new ArrayList();
                final IntHolder maxWidth = new IntHolder(0);
                final IntHolder totalContentHeight = new IntHolder(0);
                final ArrayList currentLine = new ArrayList();
                final IntHolder currentLineWidth = new IntHolder(0);
                final IntHolder currentLineHeight = new IntHolder(0);
                final int childCount = children.size();
                // Children flow into lines; a line is closed when the next child would exceed the max width
                for (int i = 0; i < childCount; i++) {
                    final Measurable measurable = children.get(i);
                    final Placeable placeable = measurable.measure(measurementConstraints);
                    // A line is closed only if it already has a child, so a child wider than the
                    // max width still sits alone on its own line and can make that line wider than
                    // the max. Example at density 1 with max 100 and widths 40, 40 and 30: 40 + 8
                    // + 40 = 88 fits, then 88 + 8 + 30 = 126 does not, so the third child starts
                    // line two.
                    if (!currentLine.isEmpty() && currentLineWidth.value + receiver.roundToPx(8.0f) + placeable.width > Constraints.getMaxWidth(measurementConstraints)) {
                        flushLine(lines, totalContentHeight, receiver, currentLine, lineHeights, currentLineHeight, lineTops, maxWidth, currentLineWidth);
                    }
                    // The gap is added only between children, never before the first child of a
                    // line.
                    if (!currentLine.isEmpty()) {
                        currentLineWidth.value = currentLineWidth.value + receiver.roundToPx(8.0f);
                    }
                    currentLine.add(placeable);
                    currentLineWidth.value = currentLineWidth.value + placeable.width;
                    currentLineHeight.value = Math.max(currentLineHeight.value, placeable.height);
                }
                // The last line is still open after the loop and has to be closed here; with no
                // children nothing is closed and both totals stay 0.
                if (!currentLine.isEmpty()) {
                    flushLine(lines, totalContentHeight, receiver, currentLine, lineHeights, currentLineHeight, lineTops, maxWidth, currentLineWidth);
                }
                // The content size is raised to the minimum constraints; it is not capped at the
                // max width, which matters when one child is wider than the max.
                final int layoutWidth = Math.max(maxWidth.value, Constraints.getMinWidth(measurementConstraints));
                final int layoutHeight = Math.max(totalContentHeight.value, Constraints.getMinHeight(measurementConstraints));
                return receiver.layout(layoutWidth, layoutHeight, definition, new RowColumnMeasureLambda(lines, receiver, layoutWidth, lineTops));
            }

            // Same flow algorithm as kind 14, with the same 8 gap between children and the same 12
            // gap between lines, closed through flushWrappedLine and placed by WrapPlacement
            // instead of RowColumnMeasureLambda.
            case 0xF: {
                final ArrayList lines = new ArrayList();
                final ArrayList lineHeights = new ArrayList();
                final ArrayList lineTops = new ArrayList();
                final IntHolder maxWidth = new IntHolder(0);
                final IntHolder totalContentHeight = new IntHolder(0);
                final ArrayList currentLine = new ArrayList();
                final IntHolder currentLineWidth = new IntHolder(0);
                final IntHolder currentLineHeight = new IntHolder(0);
                final int childCount = ((Collection) children).size();
                for (int i = 0; i < childCount; i++) {
                    final Measurable measurable = children.get(i);
                    final Placeable placeable = measurable.measure(measurementConstraints);
                    // A child wider than the max width still gets a line of its own, because a
                    // line is only closed when it is non-empty.
                    if (!currentLine.isEmpty() && currentLineWidth.value + receiver.roundToPx(8.0f) + placeable.width > Constraints.getMaxWidth(measurementConstraints)) {
                        flushWrappedLine(lines, totalContentHeight, receiver, currentLine, lineHeights, currentLineHeight, lineTops, maxWidth, currentLineWidth);
                    }
                    if (!currentLine.isEmpty()) {
                        currentLineWidth.value = currentLineWidth.value + receiver.roundToPx(8.0f);
                    }
                    currentLine.add(placeable);
                    currentLineWidth.value = currentLineWidth.value + placeable.width;
                    currentLineHeight.value = Math.max(currentLineHeight.value, placeable.height);
                }
                // Closes the trailing line; an empty child list leaves both totals at 0, so the
                // minimum constraints decide the size.
                if (!currentLine.isEmpty()) {
                    flushWrappedLine(lines, totalContentHeight, receiver, currentLine, lineHeights, currentLineHeight, lineTops, maxWidth, currentLineWidth);
                }
                final int layoutWidth = Math.max(maxWidth.value, Constraints.getMinWidth(measurementConstraints));
                final int layoutHeight = Math.max(totalContentHeight.value, Constraints.getMinHeight(measurementConstraints));
                return receiver.layout(layoutWidth, layoutHeight, definition, new WrapPlacement(lines, receiver, layoutWidth, lineTops));
            }

            // Lays out a text child with an optional action and an optional dismissAction, filling
            // the max width. The text is required and throws when absent. The first child with
            // each id is used, and the two optional children are measured before the text because
            // the text width depends on theirs.
            default:
                final int actualAvailableWidth = Constraints.getMaxWidth(measurementConstraints);
                Measurable actionMeasurable = null;
                for (final Measurable measurable : children) {
                    if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(measurable), "action")) {
                        actionMeasurable = measurable;
                        break;
                    }
                }
                Placeable actionPlaceable = null;
                if (actionMeasurable != null) {
                    actionPlaceable = actionMeasurable.measure(measurementConstraints);
                }
                Measurable dismissActionMeasurable = null;
                for (final Measurable measurable : children) {
                    if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(measurable), "dismissAction")) {
                        dismissActionMeasurable = measurable;
                        break;
                    }
                }
                Placeable dismissPlaceable = null;
                if (dismissActionMeasurable != null) {
                    dismissPlaceable = dismissActionMeasurable.measure(measurementConstraints);
                }
                final int actionWidth = actionPlaceable != null ? actionPlaceable.width : 0;
                final int actionHeight = actionPlaceable != null ? actionPlaceable.height : 0;
                final int dismissWidth = dismissPlaceable != null ? dismissPlaceable.width : 0;
                final int dismissHeight = dismissPlaceable != null ? dismissPlaceable.height : 0;
                final int minTextWidth = Constraints.getMinWidth(measurementConstraints);
                // When there is no dismiss child, roundToPx(8) more is reserved as end padding.
                // Example at density 1: max 360, action 80 and no dismiss give 360 - 80 - 0 - 8 =
                // 272 for the text.
                int computedTextWidth = actualAvailableWidth - actionWidth - dismissWidth - (dismissWidth == 0 ? receiver.roundToPx(8.0f) : 0);
                // The text width is raised to the minimum width, so it may overlap the action or
                // dismiss area when space is short.
                if (computedTextWidth < minTextWidth) {
                    computedTextWidth = minTextWidth;
                }
                for (final Measurable measurable : children) {
                    if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(measurable), "text")) {
                        final Placeable textPlaceable = measurable.measure(Constraints.copy(measurementConstraints, 0, computedTextWidth, 0, 0, 9));
                        final int baseline = textPlaceable.getAlignmentLinePosition(AlignmentLines.FIRST_BASELINE);
                        // A position equal to Integer.MIN_VALUE is treated as no baseline: the
                        // error is logged and null is returned instead of a layout.
                        if (baseline == Integer.MIN_VALUE) {
                            Logger3.error("No baselines for text");
                            return null;
                        }
                        final int secondBaseline = textPlaceable.getAlignmentLinePosition(AlignmentLines.LAST_BASELINE);
                        if (secondBaseline == Integer.MIN_VALUE) {
                            Logger3.error("No baselines for text");
                            return null;
                        }
                        // The dismiss child's edge is the full width minus its width, and the
                        // action's edge is the dismiss edge minus the action width; both are
                        // passed on with their placeables.
                        final int rightEdgeX = actualAvailableWidth - dismissWidth;
                        final int actionRightEdge = rightEdgeX - actionWidth;
                        // Equal first and last baselines mean the text fits on a single line
                        final boolean isSingleLine = baseline == secondBaseline;
                        int computedOverallHeight;
                        int textCenterY;
                        int actionOffsetY;
                        if (isSingleLine) {
                            // Single line: the height is at least roundToPx(60), or taller if a
                            // button is, and the text is centered in it. Example at density 1:
                            // height 60 and text 20 give a text top of 20.
                            computedOverallHeight = Math.max(receiver.roundToPx(60.0f), Math.max(actionHeight, dismissHeight));
                            textCenterY = (computedOverallHeight - textPlaceable.height) / 2;
                            final int actionBaseline = actionPlaceable != null ? actionPlaceable.getAlignmentLinePosition(AlignmentLines.FIRST_BASELINE) : Integer.MIN_VALUE;
                            // The action is shifted so its first baseline lines up with the
                            // text's. Example: text top 20 plus baseline 15 puts the text baseline
                            // at 35, and an action baseline of 12 gives an action offset of 23.
                            // With no action, or one without a baseline, the offset is 0.
                            actionOffsetY = actionBaseline != Integer.MIN_VALUE ? (textCenterY + baseline) - actionBaseline : 0;
                        } else {
                            // Multi-line: the text top is set so its first baseline lands at
                            // roundToPx(30), and the same margin is used below the text. Example
                            // at density 1: baseline 15 gives a margin of 15, and text 40 gives
                            // 70, which is raised to the 72 minimum.
                            final int topMargin = receiver.roundToPx(30.0f) - baseline;
                            textCenterY = topMargin;
                            computedOverallHeight = Math.max(receiver.roundToPx(72.0f), topMargin + textPlaceable.height + topMargin);
                            // In the multi-line case the action is centered vertically, not
                            // aligned to a baseline.
                            actionOffsetY = actionPlaceable != null ? (computedOverallHeight - actionPlaceable.height) / 2 : 0;
                        }
                        // The dismiss child is centered vertically in both cases, and gets offset
                        // 0 when absent.
                        final int dismissOffsetY = dismissPlaceable != null ? (computedOverallHeight - dismissPlaceable.height) / 2 : 0;
                        return receiver.layout(actualAvailableWidth, computedOverallHeight, definition, new TextButtonPlacement(textPlaceable, textCenterY, dismissPlaceable, rightEdgeX, dismissOffsetY, actionPlaceable, actionRightEdge, actionOffsetY));
                    }
                }
                // Reached only when no child has the text id.
                CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
        }
    }

    /**
     * Takes any kind value; a value above 15 runs the default branch of measure.
     */
    public IndexedMeasurePolicy(final int layoutKind) {
        this.layoutKind = layoutKind;
    }
}
