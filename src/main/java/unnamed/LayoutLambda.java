/*
 * Packs several one-argument callbacks into one class, chosen by kind. Kind 0 adds tab items to a
 * list builder. Kinds 1, 3 and the default place measured elements. Kind 2 fires a callback once
 * an offset passes a threshold. Kind 4 writes per-character boxes of a paragraph into a float
 * array. origin holds a packed long read differently per kind, and first, second and third hold
 * the kind's inputs. Kind 4 shares an index holder and a float holder across calls, so successive
 * paragraphs append one after another.
 */
package unnamed;

import android.text.Layout;

import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public final class LayoutLambda implements s97 {
    public final int kind;
    /**
     * Kinds 1 and 2 split this into high and low 32-bit ints. Kind 3 reads it through ee4, kind 4
     * through xzg, and the default passes it whole to the aligner.
     */
    public final long origin;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The two general constructors differ only in where origin appears among the arguments.
     */
    public LayoutLambda(long l, Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.origin = l;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Fixes kind 0, with the item list, index holder and activity as inputs.
     */
    public LayoutLambda(ItemList2 objects, IntHolder intHolder, BrowserTabListActivity activity, long l) {
        this.kind = 0;
        this.first = objects;
        this.second = intHolder;
        this.third = activity;
        this.origin = l;
    }

    public LayoutLambda(Object object, Object object2, long l, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.origin = l;
        this.third = object3;
    }

    /**
     * Fixes kind 3, with start, end and an optional extra element.
     */
    public LayoutLambda(ListElement element, long l, ListElement element2, ListElement element3) {
        this.kind = 3;
        this.first = element;
        this.origin = l;
        this.second = element2;
        this.third = element3;
    }

    @Override
    public final Object invoke(Object object) {
        aih unit = aih.a;
        switch (this.kind) {
            case 0: {
                ItemList2 itemList = (ItemList2) this.first;
                IntHolder intHolder = (IntHolder) this.second;
                BrowserTabListActivity activity = (BrowserTabListActivity) this.third;
                ItemListBuilder padding = (ItemListBuilder) object;
                IndexKeyLambda keyLambda = new IndexKeyLambda(2);
                int size = itemList.items.size();
                IndexedLambda keyFunction = new IndexedLambda(16, keyLambda, itemList);
                ListIndexLambda typeFunction = new ListIndexLambda(itemList, 3);
                TabItemContent content = new TabItemContent(itemList, intHolder, activity, this.origin);
                o64 composableLambda = new o64(1229287273, content, true);
                // Registers one interval spanning all size items, each resolved through the shared
                // key, type and content functions.
                padding.intervals.addInterval(size, new ItemInterval(keyFunction, IntervalDefaults.DEFAULT, typeFunction, composableLambda));
                return unit;
            }
            case 1: {
                ListElement element = (ListElement) this.first;
                DirectionalScope measureScope = (gqb) this.second;
                ListElement placed = (ListElement) this.third;
                Placement placement = (Placement) object;
                // Width goes in the high 32 bits and height in the low 32, the same layout origin
                // is read with.
                long l = (long) element.width << 32 | element.height & 0xFFFFFFFFL;
                rua layoutDirection = measureScope.getLayoutDirection();
                // Halves the gaps between element's size and origin's halves. For example, 100x60
                // against 40x20 gives (30, 20).
                float f = ((int) (l >> 32) - (int) (this.origin >> 32)) / 2.0f;
                float f2 = ((int) (l & 0xFFFFFFFFL) - (int) (this.origin & 0xFFFFFFFFL)) / 2.0f;
                // Both 1.0f + 0.0f and 1.0f + -0.0f equal 1, so x is round(f) in either direction.
                float f3 = layoutDirection == rua.Ltr ? 0.0f : -0.0f;
                float f4 = f2 * 1.0f;
                Placement.placeAtOffset(placement, placed, (long) Math.round((1.0f + f3) * f) << 32 | Math.round(f4) & 0xFFFFFFFFL);
                Placement.placeAtRtl(placement, element, 0, 0);
                return unit;
            }
            case 2: {
                Value2 bounds = (Value2) this.first;
                Value2 container = (Value2) this.second;
                p97 callback = (p97) this.third;
                Size4 event = (Size4) object;
                // Fires only when bounds is non-null and the offset's x reaches bounds' high int
                // and its y reaches container's low int minus origin's low int. For example,
                // container 800 and origin 100 need y of at least 700.
                if (bounds != null && Float.intBitsToFloat((int) (event.offset >> 32)) >= (int) (bounds.size >> 32)
                        && Float.intBitsToFloat((int) (event.offset & 0xFFFFFFFFL))
                        >= (int) (container.size & 0xFFFFFFFFL) - (int) (this.origin & 0xFFFFFFFFL)) {
                    callback.invoke();
                }
                return unit;
            }
            case 3: {
                ListElement start = (ListElement) this.first;
                ListElement end = (ListElement) this.second;
                ListElement extra = (ListElement) this.third;
                Placement placement = (Placement) object;
                int startHeight = start.height;
                // Centers vertically: ee4.g(origin) 56 and height 24 give y = round(32 / 2) = 16,
                // and the * 1.0f changes nothing.
                placement.place(start, 0, Math.round((ee4.g(this.origin) - startHeight) / 2.0f * 1.0f), 0.0f);
                // Aligns end's right edge with ee4.h(origin).
                int endX = ee4.h(this.origin) - end.width;
                int endHeight = end.height;
                placement.place(end, endX, Math.round((ee4.g(this.origin) - endHeight) / 2.0f * 1.0f), 0.0f);
                if (extra != null) {
                    // Starts extra just left of end, then shifts it right by 20 units and down by
                    // 2 units, converted to pixels.
                    int extraX = ee4.h(this.origin) - end.width - extra.width;
                    int shiftedX = placement.roundToPx(20.0f) + extraX;
                    int extraHeight = extra.height;
                    int extraY = Math.round((ee4.g(this.origin) - extraHeight) / 2.0f * 1.0f);
                    placement.place(extra, shiftedX, placement.roundToPx(2.0f) + extraY, 0.0f);
                }
                return unit;
            }
            case 4: {
                float[] arrf = (float[]) this.first;
                IntHolder intHolder = (IntHolder) this.second;
                FloatHolder floatHolder = (FloatHolder) this.third;
                LayoutSelection layoutSelection = (LayoutSelection) object;
                int selectionStart = layoutSelection.start;
                ParagraphLayout paragraph = layoutSelection.paragraph;
                int selectionEnd = layoutSelection.end;
                // Clamps the selection to the range in origin by taking the larger start and the
                // smaller end; toLocal then converts both.
                int rangeStart = selectionStart > xzg.f(this.origin) ? layoutSelection.start : xzg.f(this.origin);
                int rangeEnd = selectionEnd >= xzg.e(this.origin) ? xzg.e(this.origin) : selectionEnd;
                long range = vlm.b(layoutSelection.toLocal(rangeStart), layoutSelection.toLocal(rangeEnd));
                int index = intHolder.value;
                LineMetrics lineMetrics = paragraph.lines;
                int startOffset = xzg.f(range);
                int endOffset = xzg.e(range);
                Layout layout = lineMetrics.layout;
                int length = layout.getText().length();
                // Each failed check passes its message to yx9.a. Valid input needs 0 <=
                // startOffset < endOffset <= text length.
                if (startOffset < 0) {
                    yx9.a("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    yx9.a("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    yx9.a("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    yx9.a("endOffset must be smaller or equal to text length");
                }
                // Needs four floats per character; for example, 3 characters written from index 10
                // fill slots 10 to 21.
                int required = (endOffset - startOffset) * 4;
                if (arrf.length - index < required) {
                    yx9.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                // Walks from the line of the first character to the line of the last one, at
                // endOffset - 1.
                int line = layout.getLineForOffset(startOffset);
                int lastLine = layout.getLineForOffset(endOffset - 1);
                LayoutCache layoutCache = new LayoutCache(lineMetrics);
                if (line <= lastLine) {
                    while (true) {
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = lineMetrics.getLineEnd(line);
                        // Clips the range to this line, so each character is written on only one
                        // line.
                        int offset = Math.max(startOffset, lineStart);
                        int limit = Math.min(endOffset, lineEnd);
                        float top = lineMetrics.getLineTop(line);
                        float bottom = lineMetrics.getLineBottom(line);
                        int ltr;
                        // In android.text.Layout, paragraph direction 1 means left-to-right.
                        if (layout.getParagraphDirection(line) == 1) {
                            ltr = 1;
                        } else {
                            ltr = 0;
                        }
                        for (; offset < limit; offset++) {
                            boolean isRtl = layout.isRtlCharAt(offset);
                            float right;
                            float left;
                            // An RTL character swaps which of offset and offset + 1 supplies left
                            // and which supplies right.
                            if (ltr != 0 && !isRtl) {
                                left = layoutCache.getPosition(offset, false, false, true);
                                right = layoutCache.getPosition(offset + 1, true, true, true);
                            } else if (ltr != 0 && isRtl) {
                                right = layoutCache.getPosition(offset, false, false, false);
                                left = layoutCache.getPosition(offset + 1, true, true, false);
                            } else if (ltr == 0 && isRtl) {
                                right = layoutCache.getPosition(offset, false, false, true);
                                left = layoutCache.getPosition(offset + 1, true, true, true);
                            } else {
                                left = layoutCache.getPosition(offset, false, false, false);
                                right = layoutCache.getPosition(offset + 1, true, true, false);
                            }
                            // Stores each box as left, top, right, bottom.
                            arrf[index] = left;
                            arrf[index + 1] = top;
                            arrf[index + 2] = right;
                            arrf[index + 3] = bottom;
                            index += 4;
                        }
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
                int begin = intHolder.value;
                // Marks the end of this paragraph's slots, xzg.d(range) groups of four past the
                // start index.
                int stop = xzg.d(range) * 4 + begin;
                // shift the collected top and bottom values by the accumulated paragraph offset
                for (int i = intHolder.value; i < stop; i += 4) {
                    int topIndex = i + 1;
                    float value = arrf[topIndex];
                    float shift = floatHolder.value;
                    arrf[topIndex] = value + shift;
                    arrf[i + 3] += shift;
                }
                // Moves the shared index so the next call writes after these boxes.
                intHolder.value = stop;
                float previous = floatHolder.value;
                // Accumulates paragraph heights; for example, heights 40 and 30 give later
                // paragraphs shifts of 40, then 70.
                floatHolder.value = paragraph.getHeight() + previous;
                return unit;
            }
            default: {
                e1g node = (e1g) this.first;
                ListElement element = (ListElement) this.second;
                DirectionalScope measureScope = (gqb) this.third;
                Placement placement = (Placement) object;
                // node.p0 computes the offset from element's packed size, origin and layout
                // direction.
                Aligner alignment = node.p0;
                long l = (long) element.width << 32 | element.height & 0xFFFFFFFFL;
                rua layoutDirection = measureScope.getLayoutDirection();
                Placement.placeAtOffset(placement, element, alignment.align(l, this.origin, layoutDirection));
                return unit;
            }
        }
    }
}
