/*
 * Edits a set of tags held as one string in which each '#' starts a tag, for example "#ab#cd". A
 * TextWatcher marks every change with two shared marker spans in onTextChanged. In
 * afterTextChanged it normalises inserted text, caps the input length, repairs delimiters left
 * doubled or missing by deletions, recounts the tags, and restyles them: a margin span goes before
 * each delimiter, and grey spans cover tags beyond the count or length limits. The counts from one
 * pass decide whether the next typed delimiter is allowed. Listeners receive the parsed tags and
 * whether a delimiter was refused.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import net.daum.android.daum.features.zzim.R
import kotlin.math.max
import kotlin.math.min

class TagEditText : AppCompatEditText {

    /**
     * Draws the covered text unchanged but shifted right by margin pixels, and reports a width
     * that is margin pixels wider, which opens a gap before the character.
     */
    class LeftMarginSpan : ReplacementSpan() {
        var margin: Int = 0

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?,
        ): Int {
            // Example: with margin 8 and a '#' measuring 10.4 px, the reported width is 10 + 8 =
            // 18.
            return Math.round(paint.measureText(text, start, end)) + margin
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint,
        ) {
            canvas.drawText(text, start, end, x + margin, y.toFloat(), paint)
        }
    }

    /**
     * The default style comes from the editTextStyle attribute. Colour and margin are read from
     * the TagEditText styleable only when attrs is given; otherwise the property defaults stay.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs,
        R.attr.editTextStyle,
    ) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TagEditText)
            tagDisabledColor = typedArray.getColor(
                R.styleable.TagEditText_tagDisabledColor,
                ContextCompat.getColor(context, R.color.gray_86),
            )
            tagMargin =
                typedArray.getDimensionPixelSize(R.styleable.TagEditText_tagMargin, 0)
            typedArray.recycle()
        }

        // This runs for every editor action, whatever its id. Returning false leaves the event
        // unconsumed.
        setOnEditorActionListener { _, _, _ ->
            onImeActionDoneClickListener?.invoke()
            // Clears the flag that lets the IME offer multi-line input; this happens after the
            // done listener has run.
            inputType = inputType and InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE.inv()
            false
        }

        addTextChangedListener(TagEditTextWatcher(this))
    }

    /**
     * 태그 수에 따른 글자 색을 변경하기 위해 태그의 시작 위치부터 끝 위치까지 색을 적용시킴
     */
    var tagDisabledColor: Int = 0xFF000000.toInt()

    /**
     * 태그와 태그 사이의 여백
     */
    var tagMargin: Int = 0

    /**
     * 태그의 최대 길이
     */
    var tagLengthLimit: Int = Int.MAX_VALUE

    /**
     * 태그의 최대 개수
     */
    var tagCountLimit: Int = Int.MAX_VALUE

    /**
     * 입력값의 최대 길이
     */
    var inputLengthLimit: Int = Int.MAX_VALUE

    /**
     * This is written by the watcher on each pass. A delimiter followed by another counts even
     * when the tag between them is empty, but a trailing lone '#' does not count. handleAddSpan
     * reads the value to refuse new delimiters.
     */
    var tagCount: Int = 0

    /**
     * 가장 긴 태그의 길이
     */
    var longestTagLength: Int = 0

    /**
     * 태그 개수 초과로 구분자 입력이 막혔는지 여부의 리스너
     */
    var onDelimiterExceededStateListener: ((Boolean) -> Unit)? = null

    /**
     * 키보드의 '완료' 버튼 클릭 리스너
     */
    var onImeActionDoneClickListener: (() -> Unit)? = null

    /**
     * 태그 내용의 변경 리스너
     */
    var onTagsChangedListener: ((List<String>) -> Unit)? = null

    fun setTags(tags: List<String>?) {
        val newText =
            if (tags.isNullOrEmpty()) "#" else tags.joinToString(separator = "") { "#$it" }
        // Skipping an identical text avoids re-running the watcher when nothing changes.
        if (text?.toString() != newText) {
            setText(newText)
        }
    }

    /**
     * Removes every span of class c across the whole text, so afterTextChanged can rebuild its
     * styling from scratch.
     */
    private fun removeSpansOfType(s: Editable, c: Class<*>) {
        s.getSpans(0, s.length, c).apply {
            for (i in indices.reversed()) {
                s.removeSpan(get(i))
            }
        }
    }

    /**
     * These are marker types for the shared span instances in the companion object; NoCopySpan
     * keeps them out of copies of the text.
     */
    class Add : NoCopySpan
    class Delete : NoCopySpan

    class TagEditTextWatcher(private val editText: TagEditText) : TextWatcher {

        /**
         * Normalises the text just inserted, which addSpan marks. It returns true only when a
         * single typed '#' or space was removed because tagCount had already reached
         * tagCountLimit; every other outcome, length trimming included, returns false. Changes
         * made here re-enter the watcher.
         */
        private fun handleAddSpan(s: Editable, tagEditText: TagEditText): Boolean {
            s.getSpans(0, s.length, Add::class.java).apply {
                if (isNotEmpty()) {
                    // The getSpans call only checks that a marker is present; its position is read
                    // from the shared addSpan.
                    val start = s.getSpanStart(addSpan)
                    val end = s.getSpanEnd(addSpan)

                    val spanLen = end - start

                    if (spanLen > 0) {
                        when (spanLen) {
                            1 -> {
                                // s already contains the new character, so a length over
                                // inputLengthLimit means this keystroke overflowed. Example: with
                                // a limit of 20, a length of 21 removes the character just typed.
                                if (s.length > tagEditText.inputLengthLimit) {
                                    s.delete(start, start + 1)
                                    return@apply
                                } else {
                                    val char = s[start]
                                    when (char) {
                                        '#' -> {
                                            // A delimiter next to an existing '#' would create an
                                            // empty tag, so it is removed and the cursor moves to
                                            // the end of the text.
                                            if ((start > 0 && s[start - 1] == '#') || (start < (s.length - 1) && s[start + 1] == '#')) {
                                                s.delete(start, start + 1)
                                                Selection.setSelection(s, s.length)
                                                return@apply
                                            } else if (start > 0 && tagEditText.tagCount >= tagEditText.tagCountLimit) {
                                                // 할 수 없는 해태그 분리 동작
                                                s.delete(start, start + 1)
                                                // This is the only refusal reported as over the
                                                // limit; a '#' at index 0 is exempt from the count
                                                // check.
                                                return true
                                            }
                                        }
                                        ' ' -> {
                                            // A space gets the same adjacency and tag-count checks
                                            // as '#' and is otherwise rewritten as '#'.
                                            if ((start > 0 && s[start - 1] == '#') || (start < (s.length - 1) && s[start + 1] == '#')) {
                                                s.delete(start, start + 1)
                                                Selection.setSelection(s, s.length)
                                                return@apply
                                            } else if (start > 0 && tagEditText.tagCount >= tagEditText.tagCountLimit) {
                                                // 할 수 없는 해태그 분리 동작
                                                s.delete(start, start + 1)
                                                return true
                                            } else {
                                                // This replacement re-enters the watcher, where the
                                                // new character goes through the '#' branch.
                                                s.replace(
                                                    start,
                                                    start + 1,
                                                    '#'.toString()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Handles insertions longer than one character. Text inserted at
                                // index 0 gets a leading '#', newlines become spaces, and every
                                // run of spaces and '#' collapses to one '#'. Example: "a  b#\n#c"
                                // becomes "a#b#c".
                                val check = s.subSequence(start, end).toString()
                                val prefix = if (start == 0) "#" else ""
                                val added = prefix + check
                                val replaceEnter = added.replace("\n", " ")
                                val replaceDuplicate = replaceEnter.replace("[ \\#]+".toRegex(), "#")

                                var filtered: String? = replaceDuplicate
                                // This is the room left, inputLengthLimit minus the length before
                                // the insertion. Example: a limit of 10 and a length of 12
                                // including 5 inserted characters gives 10 - 7 = 3; a value of
                                // zero or less discards the whole insertion.
                                val maxLength = tagEditText.inputLengthLimit - (s.length - check.length)
                                if (maxLength > 0) {
                                    var lengthFilteredStart = 0
                                    // Example: pasting " ab" after "#x#" cleans the text to "#ab";
                                    // because the previous character is '#', the kept text starts
                                    // at index 1, giving "ab".
                                    if (start > 0 && s[start - 1] == '#' && replaceDuplicate.contains("#")) {
                                        lengthFilteredStart = 1
                                    }
                                    // Example: with maxLength 3 and "ab#cd", the end is 3, keeping
                                    // "ab#"; adjustForSurrogate stops the cut from splitting an
                                    // emoji.
                                    var lengthFilteredEnd =
                                        adjustForSurrogate(
                                            min(lengthFilteredStart + maxLength, replaceDuplicate.length),
                                            replaceDuplicate
                                        )
                                    // If trimming leaves a trailing '#' and the text after the
                                    // insertion already begins with '#', that '#' is dropped too,
                                    // so "ab#" becomes "ab".
                                    if (lengthFilteredEnd > 0
                                        && end < s.length
                                        && s[end] == '#'
                                        && (lengthFilteredEnd < replaceDuplicate.length)
                                        && replaceDuplicate[lengthFilteredEnd - 1] == '#'
                                    ) {
                                        --lengthFilteredEnd
                                    }
                                    filtered = if (lengthFilteredStart < lengthFilteredEnd) {
                                        if (lengthFilteredStart > 0
                                            || lengthFilteredEnd < replaceDuplicate.length
                                        ) {
                                            replaceDuplicate.substring(
                                                lengthFilteredStart,
                                                lengthFilteredEnd
                                            )
                                        } else {
                                            replaceDuplicate
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    filtered = null
                                }
                                // A null or empty result removes the inserted text entirely.
                                if (filtered.isNullOrEmpty()) {
                                    s.delete(start, end)
                                } else {
                                    if (check != filtered) {
                                        s.replace(start, end, filtered)
                                    }
                                    // The cursor moves to the end of the kept text, whether or not
                                    // it was rewritten.
                                    val cursorPos = start + filtered.length
                                    if (Selection.getSelectionEnd(s) != cursorPos) {
                                        Selection.setSelection(s, cursorPos)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * The previous markers are replaced. deleteSpan becomes a zero-width point where
         * characters were removed, and addSpan covers the inserted characters; a replacement sets
         * both. Example: pasting 3 characters over 2 at index 4 puts deleteSpan at 4 and addSpan
         * over 4 to 7.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s is Spannable) {
                s.removeSpan(deleteSpan)
                s.removeSpan(addSpan)
                if (before > 0) {
                    s.setSpan(deleteSpan, start, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                if (count > 0) {
                    s.setSpan(addSpan, start, start + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Insertions are handled first, so the deletion repair and the recount below work on
            // the normalised text.
            val isOverLimit = handleAddSpan(s, editText)

            val deleteSpanStart = s.getSpanStart(deleteSpan)
            if (deleteSpanStart >= 0) {
                // After a removal at index 0, a '#' is inserted there if the text is empty or no
                // longer starts with one.
                if (deleteSpanStart == 0) {
                    if (s.isEmpty() || s[0] != '#') {
                        s.insert(0, "#")
                    }
                } else if (deleteSpanStart < s.length && s[deleteSpanStart] == '#' && s[deleteSpanStart - 1] == '#') {
                    if (deleteSpanStart == 1) {
                        s.delete(deleteSpanStart, deleteSpanStart + 1)
                    } else {
                        s.delete(deleteSpanStart - 1, deleteSpanStart)
                    }
                }
            }

            // Every margin and colour span, including any ForegroundColorSpan set elsewhere, is
            // cleared and rebuilt on each pass.
            editText.removeSpansOfType(s, LeftMarginSpan::class.java)
            editText.removeSpansOfType(s, ForegroundColorSpan::class.java)

            // Each tag runs from just after one '#' up to the next '#'. Example: "#ab#c#" yields
            // tags "ab" and "c", a tagCount of 2 and a longestTagLength of 2; the trailing '#'
            // adds nothing.
            val tagMatcher = "\\#".toPattern().matcher(s)
            editText.tagCount = 0
            editText.longestTagLength = 0
            var prev = -1
            while (tagMatcher.find()) {
                val start = tagMatcher.start()
                val end = tagMatcher.end()

                // Every '#' gets a margin span except one at index 0.
                if (editText.tagMargin > 0 && start > 0) {
                    val margin = editText.tagMargin
                    val leftMarginSpan = LeftMarginSpan().apply { this.margin = margin }
                    s.setSpan(leftMarginSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // prev stays -1 until the first '#' is found, so text before the first delimiter
                // is never treated as a tag.
                if (prev > 0) {
                    if (s.length > prev) {
                        ++editText.tagCount
                    }
                    editText.longestTagLength = max(editText.longestTagLength, start - prev)

                    applyTagSpan(editText, s, prev, start)
                }
                prev = end
            }

            // The text after the last '#' is counted only if it is non-empty.
            if (prev > 0) {
                if (s.length > prev) {
                    ++editText.tagCount
                }
                editText.longestTagLength = max(editText.longestTagLength, s.length - prev)

                applyTagSpan(editText, s, prev, s.length)
            }

            // The list is built only when a listener exists. Each '#' starts an entry, text before
            // the first '#' is ignored, and empty tags are kept, so "#ab#" gives [ab, ""].
            val tagList =
                if (editText.onTagsChangedListener == null) null else mutableListOf<StringBuilder>().also {
                    for (c in s) {
                        when (c) {
                            '#' -> it.add(StringBuilder())
                            else -> it.lastOrNull()?.append(c)
                        }
                    }
                }
            editText.onTagsChangedListener?.invoke(tagList?.map(StringBuilder::toString)
                .orEmpty())
            // This is sent after every pass, so a false result clears an earlier true.
            editText.onDelimiterExceededStateListener?.invoke(isOverLimit)
        }
    }

    companion object {
        /**
         * These single marker instances are shared by all TagEditText views; setting one on a text
         * moves it rather than adding a second copy.
         */
        val addSpan = Add()
        val deleteSpan = Delete()

        /**
         * tagCount already includes this tag when this is called. A tag past tagCountLimit is
         * greyed entirely; otherwise only the characters beyond tagLengthLimit are greyed.
         * Example: with a limit of 3, a tag spanning 1 to 6 is greyed from 4 to 6.
         */
        fun applyTagSpan(editText: TagEditText, s: Editable, start: Int, end: Int) {
            val view = editText

            val tagLen = end - start

            val tagDisabledColor = view.tagDisabledColor
            if (view.tagCount > view.tagCountLimit && start < end) {
                s.setSpan(
                    ForegroundColorSpan(tagDisabledColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return
            } else if (tagLen > view.tagLengthLimit) {
                val temp =
                    adjustForSurrogate(
                        start + view.tagLengthLimit,
                        s
                    )
                if (temp < end) {
                    s.setSpan(
                        ForegroundColorSpan(tagDisabledColor),
                        temp,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        /**
         * 이모지 같이 서로게이트 쌍을 이루는 글자가 [index]에서 나뉘지 않도록 위치를 보정함.
         *
         * @return [seq]에서 [index] 앞의 글자가 서로게이트 쌍의 시작이라면 [index] - 1, 아니면 [index]
         */
        private fun adjustForSurrogate(index: Int, seq: CharSequence): Int {
            // Example: in "a" followed by one emoji (length 3), index 2 falls inside the emoji, so
            // 1 is returned.
            if (index > 0 && index < seq.length && Character.isSupplementaryCodePoint(
                    Character.codePointAt(
                        seq,
                        index - 1
                    )
                )
            ) {
                return index - 1
            }
            return index
        }
    }
}
