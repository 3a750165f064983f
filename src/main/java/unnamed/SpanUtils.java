/*
 * Extracts the spans of an annotated string that fall inside a character window, rebased to the
 * window start, with isOverlapping deciding which spans intersect the window. EMPTY is a shared
 * empty annotated string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SpanUtils {
    public static final AnnotatedString EMPTY = new AnnotatedString("");

    /**
     * Returns the spans overlapping [start, end) with offsets relative to start, keeping only those
     * accepted by the filter when one is given.
     */
    public static final List filterSpansInRange(final AnnotatedString annotatedString, int start, int end, final DispatchFunction2 dispatchFunction2) {
        // An empty window yields null, just as a string with no spans does, so callers must handle
        // null rather than an empty list.
        if (start == end) {
            return null;
        }
        final List spans = annotatedString.spans;
        if (spans == null) {
            return null;
        }
        // A window covering the whole text needs no clamping; without a filter the span list
        // itself is returned, not a copy.
        if (start == 0 && end >= annotatedString.text.length()) {
            if (dispatchFunction2 == null) {
                return spans;
            }
            final ArrayList list = new ArrayList(spans.size());
            for (int size = ((Collection)spans).size(), i = 0; i < size; ++i) {
                final SpanRange range = (SpanRange)spans.get(i);
                if ((boolean)dispatchFunction2.invoke(range.item)) {
                    list.add(range);
                }
            }
            return list;
        }
        else {
            final ArrayList list2 = new ArrayList(spans.size());
            for (int size2 = ((Collection)spans).size(), j = 0; j < size2; ++j) {
                final SpanRange elem = (SpanRange)spans.get(j);
                boolean keep;
                if (dispatchFunction2 != null && !(boolean)dispatchFunction2.invoke(elem.item)) {
                    keep = false;
                }
                else {
                    keep = true;
                }
                // A span survives only if the filter accepts its item and it overlaps the window.
                if (!keep || !isOverlapping(start, end, elem.start, elem.end)) {
                    keep = false;
                }
                if (keep) {
                    final String tag = elem.tag;
                    final SpanItem item = (SpanItem)elem.item;
                    // Clamps both ends into the window and then subtracts start; a span [2,8) in
                    // window [5,10) becomes [5,8) and then [0,3).
                    final int clampedStart = MathUtil.clamp(elem.start, start, end);
                    final int offset = start;
                    list2.add(new SpanRange(item, tag, clampedStart - offset, MathUtil.clamp(elem.end, start, end) - offset));
                }
            }
            return list2;
        }
    }

    public static final boolean isOverlapping(final int start, final int end, final int otherStart, final int otherEnd) {
        // True when the ranges share a character, or when either range is empty and both begin at
        // the same offset; span [5,5) in window [5,10) gives true, while span [0,3) against [3,5)
        // gives false.
        return (start < otherEnd && otherStart < end) | ((start == end) | (otherStart == otherEnd)) & start == otherStart;
    }
}
