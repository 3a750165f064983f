/*
 * Edit field that keeps its text as a run of "#"-separated tags, rewriting typed and pasted input
 * and recounting tags after each change. In onTextChanged the watcher marks the latest edit with
 * the shared DELETE span at the edit point and the ADD span over the inserted text.
 * afterTextChanged then reads those marks to filter the insertion, repair "#" after a deletion,
 * rebuild margin and grey spans, and recompute the tag count and longest tag length. Edits made
 * inside afterTextChanged re-enter the watcher, which marks and processes them again. Limits start
 * at Integer.MAX_VALUE, so nothing is capped until the setters run.
 */
package net.daum.android.daum.zzim.tag.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagEditText extends AppCompatEditText {
    static final String TAG = TagEditText.class.getSimpleName();

    /**
     * These marker instances are shared by every field. Setting one again moves it, so a text
     * holds at most one ADD and one DELETE, and as NoCopySpan they are not copied along with the
     * text.
     */
    public static final Add ADD = new Add();
    public static final Delete DELETE = new Delete();
    public static final ForegroundColorSpan EXCEED = new ForegroundColorSpan(Color.parseColor("#888888"));

    int mTagCount;
    int mMaxTagLength;
    int mTagMargin;
    int mTagDisabledColor = Color.parseColor("#CDCDCD");

    int mTagLengthLimit = Integer.MAX_VALUE;
    int mTagCountLimit = Integer.MAX_VALUE;
    int mMaxInputLength = Integer.MAX_VALUE;

    OnTagListener mTagEmptyListener;

    public interface OnTagListener {
        void onTagLengthExceeded();

        void onTagCountExceeded(boolean increased);

        void onTagStateChanged(boolean empty, boolean canSaved);
    }

    public void setTagEmptyListener(OnTagListener tagEmptyListener) {
        this.mTagEmptyListener = tagEmptyListener;
    }

    public int getTagLengthLimit() {
        return mTagLengthLimit;
    }

    public void setTagLengthLimit(int limit) {
        this.mTagLengthLimit = limit;
    }

    public int getTagCountLimit() {
        return mTagCountLimit;
    }

    public void setTagCountLimit(int limit) {
        this.mTagCountLimit = limit;
    }

    public int getMaxTagLength() {
        return mMaxTagLength;
    }

    public int getMaxInputLength() {
        return mMaxInputLength;
    }

    public void setMaxInputLength(int limit) {
        this.mMaxInputLength = limit;
    }

    /**
     * Example: with length limit 5 and count limit 3, "#ab#cdef" has 2 tags and a longest tag of
     * 4, so saving is allowed; with a length limit of 3 it is not.
     */
    public boolean canSaveTag() {
        return !isEmptyTag() && mMaxTagLength <= mTagLengthLimit && mTagCount <= mTagCountLimit;
    }

    public boolean isEmptyTag() {
        return mTagCount == 0;
    }

    public void setTagMargin(float margin) {
        mTagMargin = (int) margin;
    }

    public float getTagMargin() {
        return mTagMargin;
    }

    public void setTagDisabledColor(int color) {
        this.mTagDisabledColor = color;
    }

    public int getTagDisabledColor() {
        return mTagDisabledColor;
    }

    public int getTagCount() {
        return mTagCount;
    }

    /**
     * Draws the covered "#" shifted right by margin and widens it by the same amount, leaving a
     * gap before each tag after the first.
     */
    private class LeftMarginSpan extends ReplacementSpan {
        int margin;

        LeftMarginSpan(int margin) {
            this.margin = margin;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return margin + Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(text, start, end, x + margin, y, paint);
        }
    }

    public TagEditText(Context context) {
        super(context);
        init();
    }

    public TagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s instanceof Spannable) {
                    Spannable text = (Spannable) s;
                    // Both markers are cleared first so only the latest edit stays marked; a
                    // replacement gets both markers.
                    text.removeSpan(DELETE);
                    text.removeSpan(ADD);
                    if (before > 0 && s instanceof Spannable) {
                        // DELETE has zero length, which SPAN_EXCLUSIVE_EXCLUSIVE does not allow,
                        // so SPAN_EXCLUSIVE_INCLUSIVE is used.
                        text.setSpan(DELETE, start, start + 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if (count > 0 && s instanceof Spannable) {
                        text.setSpan(ADD, start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
                boolean exceedTagCount = false;

                Add[] adds = text.getSpans(0, text.length(), Add.class);
                if (adds != null && adds.length > 0) {
                    int start = text.getSpanStart(ADD);
                    int end = text.getSpanEnd(ADD);
                    int length = end - start;
                    if (length > 0) {
                        if (length == 1) {
                            // The length already includes the typed character, so with a limit of
                            // 10 an eleventh character is removed again.
                            if (text.length() <= mMaxInputLength) {
                                // A "#" next to another "#" is dropped. Otherwise a "#" past index
                                // 0 is dropped once mTagCount reaches the limit, because it would
                                // open one more tag.
                                if (text.charAt(start) == '#') {
                                    if ((start > 0 && text.charAt(start - 1) == '#') ||
                                            (start < text.length() - 1 && text.charAt(start + 1) == '#')) {
                                        // 앞 또는 뒤가 태그 구분 기호인 경우
                                        text.delete(start, start + 1);
                                        Selection.setSelection(text, text.length());
                                    } else if (start > 0 && mTagCount >= mTagCountLimit) {
                                        // 제한된 태그 개수를 초과할 수 없음
                                        text.delete(start, start + 1);
                                        exceedTagCount = true;
                                    }
                                } else if (text.charAt(start) == ' ') {
                                    // Same rules as for "#", but a space that passes them becomes
                                    // "#", so "#a b" turns into "#a#b".
                                    if ((start > 0 && text.charAt(start - 1) == '#') ||
                                            (start < text.length() - 1 && text.charAt(start + 1) == '#')) {
                                        // 앞 또는 뒤가 태그 구분 기호인 경우
                                        // 공백 문자 삭제
                                        text.delete(start, start + 1);
                                        Selection.setSelection(text, text.length());
                                    } else if (start > 0 && mTagCount >= mTagCountLimit) {
                                        // 제한된 태그 개수를 초과할 수 없음
                                        text.delete(start, start + 1);
                                        exceedTagCount = true;
                                    } else {
                                        // 공백 문자는 자동으로 태그 구분 기호("#")로 전환
                                        text.replace(start, start + 1, "#");
                                    }
                                }
                            } else { // 입력할 수 없도록 길이가 이미 초과된 경우
                                text.delete(start, start + 1);
                            }
                        } else {
                            // Multi-character insert, such as a paste. Example at start 3 of
                            // "#ab": "c d\ne" becomes "c d e", then each run of spaces or "#"
                            // collapses to one "#", giving "c#d#e". At start 0 a leading "#" is
                            // added first.
                            String inserted = text.subSequence(start, end).toString();
                            String pasted = (start == 0 ? "#" : "") + inserted;
                            pasted = pasted.replaceAll("\n", " ").replaceAll("[ \\#]+", "#");

                            // Room left for the insert is the limit minus the characters outside
                            // it; for example, limit 10 and length 12 with 5 inserted leaves 3.
                            int avaliableLen = mMaxInputLength - (text.length() - inserted.length());
                            int offset = 0;
                            int min;
                            if (avaliableLen > 0) {
                                // 직전이 "#"이면 붙여 넣을 문자열 앞의 "#"는 제외
                                offset = start > 0 && text.charAt(start - 1) == '#' && pasted.startsWith("#") ? 1 : 0;
                                // offset is added back so a skipped leading "#" does not use up
                                // room, and the cut is then moved off a surrogate pair.
                                min = Math.min(avaliableLen + offset, pasted.length());
                                min = getSafeSplitIndex(pasted, min);
                                if (min > 0 && end < text.length() && text.charAt(end) == '#' && min < pasted.length() && pasted.charAt(min - 1) == '#') {
                                    // 최종적으로 붙여 넣을 문자열의 끝이 태그 구분 기호("#")로 끝나는 경우
                                    // 이후 삽입될 내용이 태그로 새로 추가되는걸 방지하기 위해
                                    // 길이와 상관 없이 앞의 "#" 삭제
                                    min -= 1;
                                }
                            } else {
                                min = 0;
                            }

                            // When offset is not below min there is nothing to insert, and the
                            // whole insertion is removed below. The substring is skipped when
                            // nothing was trimmed.
                            if (offset < min) {
                                pasted = offset > 0 || min < pasted.length() ? pasted.substring(offset, min) : pasted;
                            } else {
                                pasted = null;
                            }

                            if (TextUtils.isEmpty(pasted)) {
                                text.delete(start, end);
                            } else {
                                // Replacing only when the text differs avoids re-entering the
                                // watcher for an insert that is already normalized.
                                if (!inserted.equals(pasted)) {
                                    text.replace(start, end, pasted);
                                }

                                int cursor = start + pasted.length();
                                if (Selection.getSelectionEnd(text) != cursor) {
                                    Selection.setSelection(text, cursor);
                                }
                            }
                        }
                    }
                }

                int deleted = text.getSpanStart(DELETE);
                if (deleted >= 0) {
                    if (deleted == 0) { // 삭제하고자 했던 "#"가 첫 글자인 경우
                        // This also refills an emptied field with "#", so the text keeps its
                        // leading "#" after a deletion at the front.
                        if (text.length() == 0 || text.charAt(0) != '#') {
                            // 삭제 처리를 무시하고 "#" 보장
                            text.insert(0, "#");
                        }
                    } else if (deleted < text.length()) {
                        // Example: removing "b" from "#a#b#c" leaves "#a##c"; deleted is 3, the
                        // "#" at index 2 goes, and the result is "#a#c". At position 1 the second
                        // "#" is removed instead, leaving the first character untouched.
                        if (text.charAt(deleted) == '#' && text.charAt(deleted - 1) == '#') {
                            // 연속된 "#" 중 하나만 삭제
                            if (deleted == 1) {
                                text.delete(deleted, deleted + 1);
                            } else {
                                text.delete(deleted - 1, deleted);
                            }
                        }
                    }
                }

                // Margin and color spans from the previous pass are cleared first so moved or
                // shortened tags keep no stale styling. This removes every ForegroundColorSpan in
                // the text.
                removeSpan(text, LeftMarginSpan.class);
                removeSpan(text, ForegroundColorSpan.class);
                // 태그 영역 정하기
                Matcher matcher = Pattern.compile("\\#").matcher(text);
                mTagCount = 0;
                mMaxTagLength = 0;

                int start = -1, end = -1, index = -1;
                // Each "#" closes the tag that began after the previous one. start is -1 before
                // the first "#", so nothing is counted for it. Example "#a#bc": the second "#"
                // counts tag "a" of length 1, and the block after the loop counts "bc", giving 2
                // tags with a longest of 2.
                while (matcher.find()) {
                    index = matcher.start();
                    end = matcher.end();

                    int tagLength = mTagMargin;
                    // 태그 간 여백을 확보하기 위해 left margin 적용
                    if (tagLength > 0 && index > 0) {
                        text.setSpan(new LeftMarginSpan(tagLength), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    if (start > 0) {
                        if (text.length() > start) {
                            mTagCount++;
                        }

                        mMaxTagLength = Math.max(mMaxTagLength, index - start);
                        // This runs after the count is incremented, so the tag that first exceeds
                        // the count limit, and every later one, is greyed whole.
                        applyInactiveSpan(text, start, index);
                    }

                    start = end;
                }

                if (end > 0) {
                    // A trailing "#" with nothing after it is not counted, so "#a#" has one tag.
                    if (text.length() > end) {
                        mTagCount++;
                    }
                    mMaxTagLength = Math.max(mMaxTagLength, text.length() - end);
                    applyInactiveSpan(text, end, text.length());
                }

                if (mMaxTagLength > mTagLengthLimit && mTagEmptyListener != null) {
                    mTagEmptyListener.onTagLengthExceeded();
                }

                // exceedTagCount is true when a typed "#" or space was refused, and false when the
                // count itself is over the limit.
                if ((mTagCount > mTagCountLimit || exceedTagCount) && mTagEmptyListener != null) {
                    mTagEmptyListener.onTagCountExceeded(exceedTagCount);
                }

                // Sent on every pass, so the listener sees the empty and saveable state after each
                // edit, nested ones included.
                if (mTagEmptyListener != null) {
                    mTagEmptyListener.onTagStateChanged(isEmptyTag(), canSaveTag());
                }
            }
        });
    }

    /**
     * Moves a cut index back by one when the character before it begins a surrogate pair, so that
     * pair is not split. Indices at 0 or at the end are returned unchanged.
     */
    private int getSafeSplitIndex(CharSequence text, int end) {
        if (end > 0 && end < text.length()) {
            // 보조 평면 문자(EMOJI 등)는 분리하지 않음
            if (Character.isSupplementaryCodePoint(Character.codePointAt(text, end - 1))) {
                end--;
            }
        }
        return end;
    }

    private void applyInactiveSpan(Editable text, int start, int end) {
        int length = end - start;
        // Example: with a length limit of 3, a tag "abcde" is greyed from start + 3 to its end.
        // When the count is over the limit, the whole tag is greyed instead.
        if (mTagCount > mTagCountLimit && start < end) {
            // 즉시 비활성화
            text.setSpan(new ForegroundColorSpan(mTagDisabledColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (length > mTagLengthLimit) {
            // 입력 길이 초과된 범위는 비활성화
            int avaliableLen = start + mTagLengthLimit;
            int split = getSafeSplitIndex(text, avaliableLen);
            if (split < end) {
                text.setSpan(new ForegroundColorSpan(mTagDisabledColor), split, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    <T> void removeSpan(Editable text, Class<T> type) {
        Object[] spans = text.getSpans(0, text.length(), type);
        for (int i = spans.length - 1; i >= 0; i--) {
            Object span = spans[i];
            text.removeSpan(span);
        }
    }

    public boolean isDuplicateTag(String tagName) {
        // Matches "#" plus the literal name, followed by "#" or the end, so "ab" is found in
        // "#ab#c" but not in "#abc". Pattern.quote keeps regex characters in the name literal.
        Matcher matcher = Pattern.compile("\\#" + Pattern.quote(tagName) + "(?:\\#|$)").matcher(getText());
        return matcher.find();
    }

    private static final class Delete implements NoCopySpan {
    }

    private static final class Add implements NoCopySpan {
    }
}
