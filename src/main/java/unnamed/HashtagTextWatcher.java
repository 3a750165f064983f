/*
 * One TextWatcher that serves three targets chosen by mode. Mode 0 passes the text to a screen's
 * view model as a query, mode 1 notifies a field-change handler, and any other mode edits hashtags
 * in a TagEditText. In tag mode, onTextChanged marks each edit with two shared spans: tagWatcher
 * where characters were removed and delimiterWatcher over inserted characters. afterTextChanged
 * then reads those markers to normalize the insertion, repair deletions, rebuild tag styling,
 * recount tags and report the results through the view's callbacks. This relies on onTextChanged
 * running before afterTextChanged for the same edit.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HashtagTextWatcher implements TextWatcher {
    /**
     * 0 means query input, 1 means field watching, and any other value means tag editing; target
     * must have the matching type or the casts fail.
     */
    public final int mode;
    public final Object target;

    public HashtagTextWatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        String empty = "";
        String result = null;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    InputViewModel viewModel = ((TextInputScreen) target).getViewModel();
                    // A null Editable is sent as an empty query, never as null.
                    if (editable != null) {
                        result = editable.toString();
                    }
                    viewModel.updateQuery(result != null ? result : empty);
                    return;
                }
            case 1:
                FieldWatchers.onFieldChanged((InputField) target);
                return;
            default:
                {
                    TagEditText tagEditText = (TagEditText) target;
                    InsertionWatcher[] spans = editable.getSpans(0, editable.length(), InsertionWatcher.class);
                    boolean limitExceeded;
                    insertion: {
                        if (spans != null && spans.length != 0) {
                            InsertionWatcher delimiterWatcher = TagEditText.delimiterWatcher;
                            int spanStart = editable.getSpanStart(delimiterWatcher);
                            int spanEnd = editable.getSpanEnd(delimiterWatcher);
                            // Gives 0 when the marker is absent, since both positions are then -1,
                            // so a missing insertion is skipped.
                            int insertedLength = spanEnd - spanStart;
                            if (insertedLength > 0) {
                                if (insertedLength == 1) {
                                    // A single typed character that pushes the text past the input
                                    // limit is deleted again below.
                                    if (editable.length() <= tagEditText.getInputLengthLimit()) {
                                        if (editable.charAt(spanStart) == '#') {
                                            // A '#' next to another '#' is dropped and the cursor
                                            // moved to the end. Otherwise, a '#' that is not at
                                            // the start is refused once tagCount has reached the
                                            // limit, and limitExceeded is then reported.
                                            if (spanStart > 0 && editable.charAt(spanStart - 1) == '#' || spanStart
                                                    < editable.length() - 1 && editable.charAt(spanStart + 1) == '#') {
                                                editable.delete(spanStart, spanStart + 1);
                                                Selection.setSelection(editable, editable.length());
                                            } else if (spanStart > 0 && tagEditText.tagCount >= tagEditText.getTagCountLimit()) {
                                                editable.delete(spanStart, spanStart + 1);
                                                limitExceeded = true;
                                                break insertion;
                                            }
                                        } else if (editable.charAt(spanStart) == ' ') {
                                            if (spanStart > 0 && editable.charAt(spanStart - 1) == '#' || spanStart
                                                    < editable.length() - 1 && editable.charAt(spanStart + 1) == '#') {
                                                editable.delete(spanStart, spanStart + 1);
                                                Selection.setSelection(editable, editable.length());
                                            } else {
                                                if (spanStart > 0 && tagEditText.tagCount >= tagEditText.getTagCountLimit()) {
                                                    editable.delete(spanStart, spanStart + 1);
                                                    limitExceeded = true;
                                                    break insertion;
                                                }
                                                editable.replace(spanStart, spanStart + 1, "#");
                                            }
                                        }
                                    } else {
                                        editable.delete(spanStart, spanStart + 1);
                                    }
                                } else {
                                    // A multi-character insertion, such as a paste, is normalized.
                                    // For example, "a b\nc" inserted at 0 becomes "#a b\nc", then
                                    // "#a b c", then "#a#b#c", since runs of spaces and '#'
                                    // collapse to one '#'.
                                    String inserted = editable.subSequence(spanStart, spanEnd).toString();
                                    String prefixed = TextJoin.concat(spanStart == 0 ? "#" : empty, inserted);
                                    Pattern newlinePattern = Pattern.compile("\n");
                                    String singleLine = newlinePattern.matcher(prefixed).replaceAll(" ");
                                    Pattern separatorPattern = Pattern.compile("[ \\#]+");
                                    String normalized = separatorPattern.matcher(singleLine).replaceAll("#");
                                    // Room left is the limit minus the text outside the insertion;
                                    // for example, a limit of 20 with 15 characters, 6 of them
                                    // inserted, leaves 20 - 9 = 11.
                                    int available = tagEditText.getInputLengthLimit() - (editable.length() - inserted.length());
                                    if (available > 0) {
                                        // skip a leading '#' when the text before the insertion already ends with one
                                        int skip;
                                        if (spanStart > 0 && editable.charAt(spanStart - 1) == '#'
                                                && PrefixMatcher.startsWith(normalized, "#", false)) {
                                            skip = 1;
                                        } else {
                                            skip = 0;
                                        }
                                        // skip is added so that the dropped leading '#' does not
                                        // use up the available room.
                                        int cut = Math.min(available + skip, normalized.length());
                                        // When the character before the cut starts a surrogate
                                        // pair, the cut moves back one place so the pair is not
                                        // split.
                                        if (cut > 0 && cut < normalized.length()
                                                && Character.isSupplementaryCodePoint(Character.codePointAt(normalized, cut - 1))) {
                                            cut--;
                                        }
                                        // Moves the cut back so the kept text does not end in '#'
                                        // right before an existing '#', which would create an
                                        // empty tag.
                                        if (cut > 0 && spanEnd < editable.length() && editable.charAt(spanEnd) == '#'
                                                && cut < normalized.length() && normalized.charAt(cut - 1) == '#') {
                                            cut--;
                                        }
                                        // When skip is not below cut, result stays null and the
                                        // whole insertion is deleted below.
                                        if (skip < cut) {
                                            if (skip <= 0 && cut >= normalized.length()) {
                                                result = normalized;
                                            } else {
                                                result = normalized.substring(skip, cut);
                                            }
                                        }
                                    }
                                    if (TextUtils.isEmpty(result)) {
                                        editable.delete(spanStart, spanEnd);
                                    } else {
                                        if (!inserted.equals(result)) {
                                            editable.replace(spanStart, spanEnd, result);
                                        }
                                        // Places the caret just after the text actually kept,
                                        // which may be shorter than what was inserted.
                                        int cursor = result.length() + spanStart;
                                        if (Selection.getSelectionEnd(editable) != cursor) {
                                            Selection.setSelection(editable, cursor);
                                        }
                                    }
                                }
                            }
                        }
                        limitExceeded = false;
                    }
                    // A deletion at index 0 restores the leading '#'. A deletion that leaves "##"
                    // removes one of the two: the later one when the pair starts the text,
                    // otherwise the earlier one.
                    int deletionStart = editable.getSpanStart(TagEditText.tagWatcher);
                    if (deletionStart >= 0) {
                        if (deletionStart == 0) {
                            if (editable.length() == 0 || editable.charAt(0) != '#') {
                                editable.insert(0, "#");
                            }
                        } else if (deletionStart < editable.length() && editable.charAt(deletionStart) == '#') {
                            int previous = deletionStart - 1;
                            if (editable.charAt(previous) == '#') {
                                if (deletionStart == 1) {
                                    editable.delete(deletionStart, deletionStart + 1);
                                } else {
                                    editable.delete(previous, deletionStart);
                                }
                            }
                        }
                    }
                    // Spacing and color spans are removed and rebuilt on every pass, so styling
                    // always matches the current text.
                    TagEditText.removeSpans(editable, TagSpacingSpan.class);
                    TagEditText.removeSpans(editable, ForegroundColorSpan.class);
                    Matcher matcher = Pattern.compile("\\#").matcher(editable);
                    tagEditText.tagCount = 0;
                    tagEditText.maxTagLength = 0;
                    int tagStart = -1;
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        if (tagEditText.tagSpacing > 0 && start > 0) {
                            int tagSpacing = tagEditText.tagSpacing;
                            TagSpacingSpan spacingSpan = new TagSpacingSpan();
                            spacingSpan.spacing = tagSpacing;
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                            // does not take on the spacing span.
                            editable.setSpan(spacingSpan, start, end, 33);
                        }
                        // A tag body runs from just after one '#' to the next. For example,
                        // "#ab#cde" yields the bodies "ab" and "cde", giving tagCount 2 and
                        // maxTagLength 3; any text before the first '#' is never counted.
                        if (tagStart > 0) {
                            if (editable.length() > tagStart) {
                                tagEditText.tagCount++;
                            }
                            tagEditText.maxTagLength = Math.max(tagEditText.maxTagLength, start - tagStart);
                            TagEditText.styleTag(tagEditText, editable, tagStart, start);
                        }
                        tagStart = end;
                    }
                    // The body after the last '#' is counted only when it is non-empty, so a
                    // trailing "#" adds no tag.
                    if (tagStart > 0) {
                        if (editable.length() > tagStart) {
                            tagEditText.tagCount++;
                        }
                        tagEditText.maxTagLength = Math.max(tagEditText.maxTagLength, editable.length() - tagStart);
                        TagEditText.styleTag(tagEditText, editable, tagStart, editable.length());
                    }
                    OneArgFunction onTagsChanged = tagEditText.onTagsChanged;
                    if (onTagsChanged != null) {
                        // The text is split at each '#', and characters before the first '#' are
                        // dropped because no builder exists yet.
                        BuiltList builder = ListBuilders.newBuilder();
                        for (int index = 0; index < editable.length(); index++) {
                            char charAt = editable.charAt(index);
                            if (charAt == '#') {
                                builder.add(new StringBuilder());
                            } else {
                                StringBuilder current = (StringBuilder) ListOps.lastOrNull(builder);
                                if (current != null) {
                                    current.append(charAt);
                                }
                            }
                        }
                        BuiltList built = ListBuilders.build(builder);
                        int capacity = ListBuilders.sizeOrDefault(built, 10);
                        ArrayList tags = new ArrayList<>(capacity);
                        ListIterator iterator = built.listIterator(0);
                        while (iterator.hasNext()) {
                            tags.add(((StringBuilder) iterator.next()).toString());
                        }
                        ArrayList nonBlankTags = new ArrayList<>();
                        for (Object tag : tags) {
                            String text = (String) tag;
                            if (!BlankMatcher.isBlank(text)) {
                                nonBlankTags.add(tag);
                            }
                        }
                        // Blank tags are removed and the list is cut to the tag count limit before
                        // being reported.
                        onTagsChanged.invoke(ListOps.take(nonBlankTags, tagEditText.getTagCountLimit()));
                    }
                    OneArgFunction onLimitExceeded = tagEditText.onLimitExceeded;
                    if (onLimitExceeded != null) {
                        // Reports true only when a single-character insertion was refused because
                        // the tag limit was reached; every other path reports false.
                        onLimitExceeded.invoke(limitExceeded);
                    }
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                // getClass() throws NullPointerException when the text is null.
                charSequence.getClass();
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                charSequence.getClass();
                if (charSequence instanceof Spannable) {
                    Spannable spannable = (Spannable) charSequence;
                    // Both markers are removed first, so each edit leaves at most one of each. i2
                    // is the removed count and i3 the inserted count, and 34 is
                    // SPAN_EXCLUSIVE_INCLUSIVE.
                    spannable.removeSpan(TagEditText.tagWatcher);
                    spannable.removeSpan(TagEditText.delimiterWatcher);
                    if (i2 > 0) {
                        spannable.setSpan(TagEditText.tagWatcher, i, i, 34);
                    }
                    if (i3 > 0) {
                        spannable.setSpan(TagEditText.delimiterWatcher, i, i + i3, 33);
                        break;
                    }
                }
                break;
        }
    }
}
