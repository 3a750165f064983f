/*
 * Text field that holds tags separated by "#" and shows count and length limits through coloring.
 * applySpan colors a tag's range with tagDisabledColor when the tag count is over tagCountLimit or
 * the tag is longer than tagLengthLimit, and removeSpans strips spans of a given class. setTags
 * rebuilds the text from a list but leaves it alone when it already shows the same tags. The
 * delimiter and tag watchers are static, so one instance of each is shared by every field.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public final class TagEditText extends BaseEditText {
    public int inputLengthLimit;
    public SupplierFunction onDelimiterExceededStateListener;
    public ActionCallback onImeActionDoneClickListener;
    public SupplierFunction onTagsChangedListener;
    public int tagCount;
    public int tagCountLimit;
    public int tagDisabledColor;
    public int tagIndex;
    public int tagLengthLimit;
    public int tagMargin;
    public static final DelimiterWatcher delimiterWatcher = new DelimiterWatcher();
    public static final TagWatcher tagWatcher = new TagWatcher();

    public TagEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * i and i2 are the start and end of one tag in editable; flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not colored.
     */
    public static final void applySpan(TagEditText tagEditText, Editable editable, int i, int i2) {
        int i3 = i2 - i;
        // Over the count limit the whole tag is colored; an empty range is left alone.
        if (tagEditText.tagCount > tagEditText.tagCountLimit && i < i2) {
            editable.setSpan(new ForegroundColorSpan(tagEditText.tagDisabledColor), i, i2, 33);
            return;
        }
        int i4 = tagEditText.tagLengthLimit;
        if (i3 > i4) {
            int i5 = i + i4;
            // If the cut would split a surrogate pair, it moves back one char; e.g. limit 3 with a
            // tag at 0 to 6 cuts at 3, or at 2 when chars 2 and 3 form one supplementary
            // character.
            if (i5 > 0 && i5 < editable.length() && Character.isSupplementaryCodePoint(Character.codePointAt(editable, i5 - 1))) {
                i5--;
            }
            if (i5 < i2) {
                editable.setSpan(new ForegroundColorSpan(tagEditText.tagDisabledColor), i5, i2, 33);
            }
        }
    }

    public static void removeSpans(Editable editable, Class cls) {
        // Every span of class cls over the whole text is removed, last first.
        Object[] spans = editable.getSpans(0, editable.length(), cls);
        for (int length = spans.length - 1; length >= 0; length--) {
            editable.removeSpan(spans[length]);
        }
    }

    public final int getInputLengthLimit() {
        return this.inputLengthLimit;
    }

    public final int getTagCountLimit() {
        return this.tagCountLimit;
    }

    public final int getTagLengthLimit() {
        return this.tagLengthLimit;
    }

    public final void setInputLengthLimit(int i) {
        this.inputLengthLimit = i;
    }

    public final void setOnDelimiterExceededStateListener(SupplierFunction supplierFunction) {
        this.onDelimiterExceededStateListener = supplierFunction;
    }

    public final void setOnImeActionDoneClickListener(ActionCallback actionCallback) {
        this.onImeActionDoneClickListener = actionCallback;
    }

    public final void setOnTagsChangedListener(SupplierFunction supplierFunction) {
        this.onTagsChangedListener = supplierFunction;
    }

    public final void setTagCountLimit(int i) {
        this.tagCountLimit = i;
    }

    public final void setTagDisabledColor(int i) {
        this.tagDisabledColor = i;
    }

    public final void setTagLengthLimit(int i) {
        this.tagLengthLimit = i;
    }

    public final void setTagMargin(int i) {
        this.tagMargin = i;
    }

    public final void setTags(List<String> list) {
        // A null list is treated as empty and blank entries are dropped, so [a, " ", b] becomes
        // [a, b].
        List currentTags = EmptyList.instance;
        List tags;
        if (list != null) {
            Iterable<String> iterable = (Iterable) list;
            ArrayList arrayList2 = new ArrayList<>();
            tags = arrayList2;
            for (Object next : iterable) {
                if (!StringUtils2.isBlank((String) next)) {
                    arrayList2.add(next);
                }
            }
        } else {
            tags = currentTags;
        }
        // Below tagCountLimit the joined text gets a trailing "#", at or over it none; an empty
        // list yields just "#".
        boolean z = tags.size() < this.tagCountLimit;
        String concat = tags.isEmpty() ? "#" : z ? ListUtils.joinToString((Iterable) tags, "", null, null, new TextFormatFunction(1), 30).concat("#") : ListUtils.joinToString((Iterable) tags, "", null, null, new TextFormatFunction(2), 30);
        Editable text = getText();
        if (text != null) {
            String string = text.toString();
            if (string != null) {
                // The current text is split on "#" with blank pieces dropped, giving the tags it
                // already shows.
                Iterable listSplit = (Iterable) StringUtils2.split(string, new String[]{"#"}, 0);
                ArrayList arrayList4 = new ArrayList<>();
                for (Object next3 : listSplit) {
                    if (!StringUtils2.isBlank((String) next3)) {
                        arrayList4.add(next3);
                    }
                }
                currentTags = arrayList4;
            }
        }
        // When the text already holds the same tags in the same order, setText is skipped, leaving
        // the text and selection as they are.
        if (currentTags.equals(tags)) {
            return;
        }
        setText(concat);
    }
}
