/*
 * One-argument placement callback whose caseIndex picks the job. Case 0, built by the ArrayList
 * constructor, lays out rows of lad items and puts row i at the vertical offset held in the extra
 * list. Case 1 places one element shifted left by a scroller's offset, and every other case shifts
 * it up instead. The second constructor takes the case number, so its data must be a qk9 for case
 * 1 or a jwh otherwise, or the casts in invoke throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowColumnMeasureLambda extends uta implements s97 {
    public final int caseIndex;
    public final Object data;
    public final gqb density;
    public final Object extra;
    public final int totalSize;

    public RowColumnMeasureLambda(ArrayList arrayList, gqb measureScope, int i, ArrayList arrayList2) {
        super(1);
        this.caseIndex = 0;
        this.data = arrayList;
        this.density = measureScope;
        this.totalSize = i;
        this.extra = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        lad listElement;
        kad placement = (kad) obj;
        aih unit = aih.a;
        Object data = this.data;
        gqb measureScope = this.density;
        Object extra = this.extra;
        switch (this.caseIndex) {
            case 0: {
                // Holds one vertical offset per row, indexed by row number, so it needs at least
                // as many entries as there are rows.
                ArrayList rowOffsets = (ArrayList) extra;
                ArrayList rows = (ArrayList) data;
                int size = rows.size();
                for (int i = 0; i < size; i++) {
                    List row = (List) rows.get(i);
                    int count = row.size();
                    ArrayList widths = new ArrayList(count);
                    for (int j = 0; j < count; j++) {
                        // Prefilled with zeros because set on a freshly sized ArrayList would
                        // throw IndexOutOfBoundsException; capacity alone adds no elements.
                        widths.add(j, Integer.valueOf(0));
                    }
                    int index = 0;
                    while (index < count) {
                        // Every item but the last is followed by an 8dp gap.
                        int spacing = index < row.size() - 1 ? measureScope.S(8.0f) : 0;
                        // Example: two items with Z of 100 and 50, and S(8f) giving 8, produce
                        // widths of 108 and 50.
                        widths.set(index, Integer.valueOf(((lad) row.get(index)).Z + spacing));
                        index++;
                    }
                    ArrayList positions = new ArrayList(count);
                    for (int j = 0; j < count; j++) {
                        positions.add(j, Integer.valueOf(0));
                    }
                    rua layoutDirection = measureScope.getLayoutDirection();
                    rua ltr = rua.Ltr;
                    int totalSize = this.totalSize;
                    // The items of a row are aligned to its end.
                    if (layoutDirection == ltr) {
                        int totalWidth = 0;
                        for (int j = 0; j < count; j++) {
                            totalWidth += ((Number) widths.get(j)).intValue();
                        }
                        // Starts at the space left over: with totalSize 300 and widths 108 and 50,
                        // x starts at 142 and the items land at 142 and 250.
                        int x = totalSize - totalWidth;
                        int widthIndex = 0;
                        int positionIndex = 0;
                        while (positionIndex < count) {
                            int width = ((Number) widths.get(widthIndex)).intValue();
                            positions.set(positionIndex, Integer.valueOf(x));
                            x += width;
                            positionIndex++;
                            widthIndex++;
                        }
                    } else {
                        // Walks back from the last item, so with widths 108 and 50 the last item
                        // is placed at 0 and the first at 50.
                        int x = 0;
                        for (int j = count - 1; -1 < j; j--) {
                            int width = ((Number) widths.get(j)).intValue();
                            positions.set(j, Integer.valueOf(x));
                            x += width;
                        }
                    }
                    int placedCount = row.size();
                    int j = 0;
                    while (j < placedCount) {
                        // Both x and y come from the lists filled above, by item index and by row
                        // index.
                        kad.g(placement, (lad) row.get(j), ((Number) positions.get(j)).intValue(), ((Number) rowOffsets.get(i)).intValue());
                        j++;
                    }
                }
                return unit;
            }
            case 1: {
                qk9 modifier = (qk9) data;
                int offset = modifier.a0;
                lzc orientation = lzc.Horizontal;
                ixg scroller = modifier.Z;
                r9h transformed = modifier.b0;
                ozg result = (ozg) modifier.c0.invoke();
                // A null result from c0 passes a null value on to g8m.c.
                nzg value = result != null ? result.a : null;
                gqb layoutScope = this.density;
                boolean isRtl = layoutScope.getLayoutDirection() == rua.Rtl;
                listElement = (lad) extra;
                pje bounds = g8m.c(layoutScope, offset, transformed, value, isRtl, listElement.Z);
                scroller.b(orientation, bounds, this.totalSize, listElement.Z);
                // The element moves left by the scroller's offset rounded to an int; for example,
                // an a() of 12.6 gives an x of -13.
                kad.j(placement, listElement, Math.round(-scroller.a()), 0);
                return unit;
            }
            default: {
                jwh modifier = (jwh) data;
                int offset = modifier.a0;
                lzc orientation = lzc.Vertical;
                ixg scroller = modifier.Z;
                r9h transformed = modifier.b0;
                ozg result = (ozg) modifier.c0.invoke();
                nzg value = result != null ? result.a : null;
                listElement = (lad) extra;
                // Unlike case 1, the direction flag is always false, and b receives the element's
                // a0 instead of Z.
                pje bounds = g8m.c(this.density, offset, transformed, value, false, listElement.Z);
                scroller.b(orientation, bounds, this.totalSize, listElement.a0);
                kad.j(placement, listElement, 0, Math.round(-scroller.a()));
                return unit;
            }
        }
    }

    public RowColumnMeasureLambda(gqb measureScope, wua measurer, lad listElement, int i, int i2) {
        super(1);
        // Any caseIndex other than 0 or 1 selects the vertical branch.
        this.caseIndex = i2;
        this.density = measureScope;
        this.data = measurer;
        this.extra = listElement;
        this.totalSize = i;
    }
}
