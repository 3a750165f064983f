/*
 * Wraps a list of format parts and derives combined colors and typography by asking every part in
 * list order. Colors come through only when the list has exactly one part, while typography from
 * all parts goes to ContentUtils.normalizeNodes. Equality, hashing and the text form all follow
 * the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConcatenatedFormat implements ThemeProvider {
    public final List formats;

    /**
     * The getClass call throws NullPointerException for a null list.
     */
    public ConcatenatedFormat(List list) {
        list.getClass();
        this.formats = list;
    }

    @Override
    public CombinedFormatter getColors() {
        List list = this.formats;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (FormatPart part : (Iterable<FormatPart>) list) {
            arrayList.add(part.getColors());
        }
        // With zero or several parts, a new CombinedFormatter built without arguments is returned
        // instead of the collected ones.
        if (arrayList.size() == 1) {
            return (CombinedFormatter) ListUtils.single(arrayList);
        }
        return new CombinedFormatter();
    }

    @Override
    public ParserSpec getTypography() {
        List list = this.formats;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (FormatPart part : (Iterable<FormatPart>) list) {
            arrayList.add(part.getTypography());
        }
        return ContentUtils.normalizeNodes(arrayList);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ConcatenatedFormat) {
            return UiComposablesKt.areEqual(this.formats, ((ConcatenatedFormat) obj).formats);
        }
        return false;
    }

    public final int hashCode() {
        return this.formats.hashCode();
    }

    public final String toString() {
        return MiscUtils.appendWithChar(new StringBuilder("ConcatenatedFormatStructure("), ListUtils.joinToString((Iterable) this.formats, ", ", null, null, null, 62), ')');
    }
}
