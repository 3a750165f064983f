/*
 * Keeps the field's text as '#'-separated tags. Each user edit is rewritten so that spaces and
 * newlines become '#' separators, doubled '#' collapse into one, and a leading '#' comes back
 * after deletions at the start. In onTextChanged the watcher marks the inserted range with the
 * shared ADD span and the deletion point with DELETE. afterTextChanged reads those markers to
 * normalize the edit, then rescans the whole text to rebuild margin and gray-out spans and
 * recompute tagCount and maxTagLength. Those counters are checked against tagCountLimit and
 * tagLengthLimit, and the listeners are then called in a fixed order.
 */
package net.daum.android.daum.presentation.zzim.tagedit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import dm.o_2

import java.util.regex.Pattern

import net.daum.android.daum.R

class TagEditText : AppCompatEditText {
    /**
     * Replacement span laid over each '#' after the first. It widens that character by margin
     * pixels and draws it shifted right by the same amount, so a blank gap appears before every
     * later tag without inserting real characters.
     */
    class LeftMarginSpan(var margin: Int) : ReplacementSpan() {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // Offsetting x by margin puts the gap on the left of the glyph, inside the width that
            // getSize reported.
            canvas.drawText(text, start, end, x + margin, y.toFloat(), paint)
        }

        /**
         * Width is the measured text rounded to whole pixels plus margin; fm is left untouched.
         * Example: a '#' measuring 9.6 px with margin 8 reserves 18 px.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int = Math.round(paint.measureText(text, start, end)) + margin
    }

    // Marks the range inserted by the latest text change.
    class Add : NoCopySpan

    // Marks the position where the latest text change removed characters.
    class Delete : NoCopySpan

    /**
     * Called from the editor action listener when the IME reports the done action.
     */
    interface OnImeActionDoneClickListener {
        fun onClick()
    }

    /**
     * Receives tagCount at the end of every text pass, and once at registration through the
     * property setter.
     */
    interface OnTagCountChangedListener {
        fun onTagCountChanged(tagCount: Int)
    }

    /**
     * isAdding is true when a typed '#' or space was removed because the tag count limit was
     * already reached. It is false when only the recount exceeds tagCountLimit.
     */
    interface OnTagCountExceededListener {
        fun onTagCountExceeded(isAdding: Boolean)
    }

    /**
     * Fired after a pass whose longest tag is longer than tagLengthLimit.
     */
    interface OnTagLengthExceededListener {
        fun onTagLengthExceeded()
    }

    /**
     * isEmpty mirrors isEmptyTag and canSave mirrors canSaveTag, both read after the counters are
     * rebuilt.
     */
    interface OnTagStateChangedListener {
        fun onTagStateChanged(isEmpty: Boolean, canSave: Boolean)
    }

    /**
     * Receives the whole normalized text, separators included, after each pass.
     */
    interface OnTagsChangedListener {
        fun onTagsChanged(tags: String)
    }

    /**
     * Upper bound on total text length. A single typed character beyond it is removed, and a
     * multi-character insert is trimmed to the room left. Starts at Int.MAX_VALUE.
     */
    var maxInputLength: Int

    /**
     * Length of the longest tag body (the characters between separators), rebuilt on every pass.
     * External writes are overwritten by the next edit.
     */
    var maxTagLength: Int = 0
    /**
     * Pixel gap applied through LeftMarginSpan; 0 or less adds no spans. It is read only when
     * spans are rebuilt, so a change shows after the next edit.
     */
    var mTagMargin: Int = 0

    var onImeActionDoneClickListener: OnImeActionDoneClickListener? = null
    /**
     * The setter reports the current tagCount to the new listener before storing it, so a fresh
     * listener starts in sync without waiting for an edit.
     */
    var onTagCountChangedListener: OnTagCountChangedListener? = null
        set(value) {
            value?.onTagCountChanged(tagCount)
            field = value
        }

    var onTagCountExceededListener: OnTagCountExceededListener? = null
    var onTagLengthExceededListener: OnTagLengthExceededListener? = null
    var onTagStateChangedListener: OnTagStateChangedListener? = null
    var onTagsChangedListener: OnTagsChangedListener? = null
    /**
     * Number of tags found in the last pass. It is compared against tagCountLimit both when
     * accepting a new separator and when graying tags.
     */
    var tagCount: Int = 0

    /**
     * Maximum tag count; tags whose position exceeds it are drawn in tagDisabledColor. Starts at
     * Int.MAX_VALUE.
     */
    var tagCountLimit: Int
    /**
     * Text color for tags, or tag tails, that break a limit; loaded from resources in every
     * constructor.
     */
    var tagDisabledColor: Int = 0
    /**
     * Maximum characters per tag. Characters past it are grayed and onTagLengthExceeded is fired.
     * Starts at Int.MAX_VALUE.
     */
    var tagLengthLimit: Int

    /**
     * Float view of mTagMargin. Setting it truncates toward zero, so 12.7 becomes 12.
     */
    var tagMargin: Float
        get() = mTagMargin.toFloat()
        set(margin) {
            mTagMargin = margin.toInt()
        }

    /**
     * Sets the limits to Int.MAX_VALUE, loads the disabled color and installs the editor action
     * listener and the text watcher; the other two constructors do the same.
     */
    constructor(context: Context) : super(context) {
        tagDisabledColor = ContextCompat.getColor(getContext(), R.color.zzim_tag_edit_disabled_tag_text)
        val maxInputLength: Int = Int.MAX_VALUE
        this.tagLengthLimit = maxInputLength
        this.tagCountLimit = maxInputLength
        this.maxInputLength = maxInputLength
        // Returning false leaves the event unconsumed, so the platform's default handling for the
        // action still runs after the listener.
        setOnEditorActionListener { textView, i, keyEvent ->
            // EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                onImeActionDoneClickListener?.onClick()
            }
            false
        }
        // Each change passes through onTextChanged, which records where it happened, and then
        // afterTextChanged, which normalizes it. Every delete, replace and insert made in
        // afterTextChanged re-enters this watcher synchronously, which moves the ADD and DELETE
        // markers to that nested edit.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // afterTextChanged receives no positions, so the offsets of the change are stored here
            // as spans for it to read.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence is Spannable) {
                    // Both markers are cleared first so neither survives from an earlier change.
                    // Because ADD and DELETE are single shared objects, setSpan would otherwise
                    // just move them.
                    charSequence.removeSpan(DELETE)
                    charSequence.removeSpan(ADD)
                    if (before > 0) {
                        // Zero-length marker at the deletion point. getSpanStart later returns
                        // this offset, or -1 when nothing was removed.
                        charSequence.setSpan(DELETE, start, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    if (count > 0) {
                        // Covers exactly the inserted characters. Example: typing one letter at
                        // offset 4 marks [4, 5).
                        charSequence.setSpan(ADD, start, count + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Set when a typed '#' or space is dropped because the count limit is reached;
                // passed later as isAdding.
                var stop = false
                var selectionEnd: Int
                var length: Int
                // Non-empty only when the latest change inserted characters.
                val spans = editable.getSpans(0, editable.length, Add::class.java)
                if (spans?.isNotEmpty() == true) {
                    // selectionEnd holds the start of the inserted range and length holds its end,
                    // both as offsets in the current text.
                    selectionEnd = editable.getSpanStart(ADD)
                    length = editable.getSpanEnd(ADD)
                    // Number of characters inserted: 1 takes the single-key path, more takes the
                    // bulk-insert path.
                    val selectionStart = (length - selectionEnd).toInt()
                    if (selectionStart > 0) {
                        if (selectionStart == 1) {
                            if (editable.length <= this@TagEditText.maxInputLength) {
                                // A typed '#' is kept only if it does not sit next to another '#',
                                // since two adjacent separators would form an empty tag.
                                if (editable[selectionEnd] == '#') {
                                    if (!((selectionEnd > 0 && editable[selectionEnd - 1] == '#') ||
                                                selectionEnd < editable.length - 1 && editable[selectionEnd + 1] == '#')
                                    ) {
                                        // At offset 0, or while tagCount is below tagCountLimit,
                                        // the '#' stays as typed; otherwise it is removed and stop
                                        // is set.
                                        if (selectionEnd <= 0 || this@TagEditText.tagCount < this@TagEditText.tagCountLimit) {
                                        } else {
                                            editable.delete(selectionEnd, selectionEnd + 1)
                                            stop = true
                                        }
                                    } else {
                                        // Next to an existing '#', the duplicate is removed and
                                        // the cursor is moved to the end of the text.
                                        editable.delete(selectionEnd, selectionEnd + 1)
                                        Selection.setSelection(editable, editable.length)
                                    }
                                } else if (editable[selectionEnd] == ' ') {
                                    if (!((selectionEnd > 0 && editable[selectionEnd - 1] == '#') ||
                                                selectionEnd < editable.length - 1 && editable[selectionEnd + 1] == '#')
                                    ) {
                                        if (selectionEnd <= 0 || this@TagEditText.tagCount < this@TagEditText.tagCountLimit) {
                                            editable.replace(selectionEnd, selectionEnd + 1, "#")
                                        } else {
                                            editable.delete(selectionEnd, selectionEnd + 1)
                                            stop = true
                                        }
                                    } else {
                                        editable.delete(selectionEnd, selectionEnd + 1)
                                        Selection.setSelection(editable, editable.length)
                                    }
                                }
                            } else {
                                // The text would exceed maxInputLength, so the typed character is
                                // taken back out.
                                editable.delete(selectionEnd, selectionEnd + 1)
                            }
                        } else {
                            // Multi-character insert: the inserted text is normalized and trimmed
                            // before it is written back. A '#' is prefixed when it lands at offset
                            // 0 so the text still opens with a separator.
                            val subSequence = editable.subSequence(selectionEnd, length.toInt()).toString()
                            val str: String = (if (selectionEnd == 0) "#" else "") + subSequence
                            val withoutNewLines = Pattern.compile("\n").matcher(str).replaceAll(" ")
                            // Any run of spaces and '#' becomes one '#'. Example: "a  # b c"
                            // becomes "a#b#c".
                            val replaceAll = Pattern.compile("[ \\#]+").matcher(withoutNewLines).replaceAll("#")
                            // Room left for the insert: maxInputLength minus the characters
                            // outside the inserted range.
                            val length2: Int = this@TagEditText.maxInputLength - (editable.length - subSequence.length)
                            var substring: String?
                            if (length2 > 0) {
                                // startIndex 1 drops the first character of replaceAll when the
                                // character just before the insert is '#' and the o_2.m0 check on
                                // replaceAll passes.
                                val startIndex = if (selectionEnd > 0 && editable[selectionEnd - 1] == '#' && o_2.m0(
                                        replaceAll,
                                        "#",
                                        false
                                    )
                                ) 1 else 0
                                // The cut point is limited by the room left plus any skipped first
                                // character, and is pulled back one if it would split a surrogate
                                // pair. startIndex 1 requires text before the insert, so length2
                                // is then at most Int.MAX_VALUE - 1 and the sum cannot overflow.
                                var min: Int = getSafeSplitIndex(replaceAll, Math.min(length2 + startIndex, replaceAll.length))
                                // When the insert was trimmed and the kept part ends in '#' while
                                // the character after the insert is also '#', that trailing '#' is
                                // dropped so no empty tag forms.
                                if (min > 0 && length < editable.length && editable[length] == '#' && min < replaceAll.length && replaceAll[min - 1] == '#') {
                                    min -= 1
                                }
                                // The result is null when nothing remains after trimming. The full
                                // replaceAll is reused only when nothing was cut from either end.
                                substring = if (startIndex < min) {
                                    if (startIndex > 0 || min < replaceAll.length) {
                                        replaceAll.substring(startIndex, min)
                                    } else {
                                        replaceAll
                                    }
                                } else {
                                    null
                                }
                            } else {
                                substring = null
                            }
                            // An empty result removes the whole inserted range.
                            if (TextUtils.isEmpty(substring)) {
                                editable.delete(selectionEnd, length.toInt())
                            } else {
                                // The text is written back only when it changed, which avoids an
                                // extra edit and the nested watcher pass it would cause.
                                if (subSequence != substring) {
                                    editable.replace(selectionEnd, length.toInt(), substring)
                                }
                                // The cursor goes right after the written text. Worked case: with
                                // maxInputLength 6, pasting "cdefg" after "#ab" gives room 3,
                                // keeps "cde" and leaves "#abcde" with the cursor at 6.
                                length = substring!!.length + selectionEnd
                                if (Selection.getSelectionEnd(editable) != length) {
                                    Selection.setSelection(editable, length)
                                }
                            }
                        }
                    }
                }
                // The value is -1 when the latest change removed nothing.
                selectionEnd = editable.getSpanStart(DELETE)
                if (selectionEnd >= 0) {
                    // A deletion at offset 0 restores a missing leading '#', and an emptied field
                    // becomes "#".
                    if (selectionEnd == 0) {
                        if (editable.length == 0 || editable[0] != '#') {
                            editable.insert(0, "#")
                        }
                    } else if (selectionEnd < editable.length && editable[selectionEnd] == '#' && editable[selectionEnd - 1] == '#') {
                        if (selectionEnd == 1) {
                            editable.delete(selectionEnd, selectionEnd + 1)
                        } else {
                            editable.delete(selectionEnd - 1, selectionEnd)
                        }
                    }
                }
                // All margin and color spans are rebuilt from scratch on every pass. Every
                // ForegroundColorSpan in the text is removed, not only the ones set here.
                removeSpan(editable, LeftMarginSpan::class.java)
                removeSpan(editable, ForegroundColorSpan::class.java)
                // Walks every '#'. length holds the end of the previous '#', which is where the
                // current tag body starts, and is -1 before the first one.
                val matcher = Pattern.compile("\\#").matcher(editable)
                selectionEnd = 0
                tagCount = selectionEnd
                maxTagLength = selectionEnd
                length = -1
                var selectionStart: Int
                while (matcher.find()) {
                    selectionEnd = matcher.start()
                    selectionStart = matcher.end()
                    // The '#' at offset 0 gets no margin, so the first tag stays flush with the
                    // start.
                    if (this@TagEditText.mTagMargin > 0 && selectionEnd > 0) {
                        editable.setSpan(
                            LeftMarginSpan(this@TagEditText.mTagMargin),
                            selectionEnd,
                            selectionStart,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Closes the tag that runs from the previous '#' to this one. Inside the loop
                    // the current '#' lies at or after length, so the length check passes and
                    // every such tag is counted, including an empty one.
                    if (length > 0) {
                        if (editable.length > length) {
                            this@TagEditText.tagCount += 1
                        }
                        // tagCount is raised before applyInactiveSpan, so the first tag whose
                        // ordinal passes tagCountLimit is also the first one grayed.
                        this@TagEditText.maxTagLength = Math.max(this@TagEditText.maxTagLength, selectionEnd - length)
                        this@TagEditText.applyInactiveSpan(editable, length, selectionEnd)
                    }
                    length = selectionStart
                }
                // The last tag runs from the final '#' to the end of the text and is counted only
                // when at least one character follows that '#'. Example: "#ab#c" yields tagCount 2
                // and maxTagLength 2, while "#ab#" yields tagCount 1.
                if (length > 0) {
                    if (editable.length > length) {
                        this@TagEditText.tagCount += 1
                    }
                    this@TagEditText.maxTagLength =
                        Math.max(this@TagEditText.maxTagLength, editable.length - length)
                    this@TagEditText.applyInactiveSpan(editable, length, editable.length)
                }
                // The listeners fire in this order once the text and spans are settled, and each
                // one reads the counters just rebuilt.
                onTagsChangedListener?.onTagsChanged(editable.toString())
                if (this@TagEditText.maxTagLength > this@TagEditText.tagLengthLimit) {
                    onTagLengthExceededListener?.onTagLengthExceeded()
                }
                // Fires when the recount exceeds the limit, or when a typed separator was rejected
                // earlier in this pass.
                if (this@TagEditText.tagCount > this@TagEditText.tagCountLimit || stop) {
                    onTagCountExceededListener?.onTagCountExceeded(stop)
                }
                onTagStateChangedListener?.onTagStateChanged(
                    this@TagEditText.isEmptyTag,
                    this@TagEditText.canSaveTag()
                )
                onTagCountChangedListener?.onTagCountChanged(this@TagEditText.tagCount)
            }
        })
    }

    /**
     * Constructor used for XML inflation; its body matches the context-only constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        tagDisabledColor = ContextCompat.getColor(getContext(), R.color.zzim_tag_edit_disabled_tag_text)
        val maxInputLength: Int = Int.MAX_VALUE
        this.tagLengthLimit = maxInputLength
        this.tagCountLimit = maxInputLength
        this.maxInputLength = maxInputLength
        setOnEditorActionListener { textView, i, keyEvent ->
            // EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                onImeActionDoneClickListener?.onClick()
            }
            false
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence is Spannable) {
                    charSequence.removeSpan(DELETE)
                    charSequence.removeSpan(ADD)
                    if (before > 0) {
                        charSequence.setSpan(DELETE, start, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    if (count > 0) {
                        charSequence.setSpan(ADD, start, count + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                var stop = false
                var selectionEnd: Int
                var length: Int
                val spans = editable.getSpans(0, editable.length, Add::class.java)
                if (spans?.isNotEmpty() == true) {
                    selectionEnd = editable.getSpanStart(ADD)
                    length = editable.getSpanEnd(ADD)
                    val selectionStart = (length - selectionEnd).toInt()
                    // A non-positive range length skips straight to the deletion handling.
                    if (selectionStart > 0) {
                        if (selectionStart == 1) {
                            if (editable.length <= this@TagEditText.maxInputLength) {
                                if (editable[selectionEnd] == '#') {
                                    if (!((selectionEnd > 0 && editable[selectionEnd - 1] == '#') ||
                                                selectionEnd < editable.length - 1 && editable[selectionEnd + 1] == '#')
                                    ) {
                                        // Example with tagCountLimit 2 and text "#a#b" (tagCount
                                        // 2): typing '#' at the end reaches the else branch, so
                                        // the '#' is removed and stop becomes true.
                                        if (selectionEnd <= 0 || this@TagEditText.tagCount < this@TagEditText.tagCountLimit) {
                                        } else {
                                            editable.delete(selectionEnd, selectionEnd + 1)
                                            stop = true
                                        }
                                    } else {
                                        editable.delete(selectionEnd, selectionEnd + 1)
                                        Selection.setSelection(editable, editable.length)
                                    }
                                } else if (editable[selectionEnd] == ' ') {
                                    if (!((selectionEnd > 0 && editable[selectionEnd - 1] == '#') ||
                                                selectionEnd < editable.length - 1 && editable[selectionEnd + 1] == '#')
                                    ) {
                                        if (selectionEnd <= 0 || this@TagEditText.tagCount < this@TagEditText.tagCountLimit) {
                                            // Example: typing a space after "#ab" replaces it with
                                            // '#', giving "#ab#"; the replacement re-enters the
                                            // watcher as its own change.
                                            editable.replace(selectionEnd, selectionEnd + 1, "#")
                                        } else {
                                            editable.delete(selectionEnd, selectionEnd + 1)
                                            stop = true
                                        }
                                    } else {
                                        editable.delete(selectionEnd, selectionEnd + 1)
                                        Selection.setSelection(editable, editable.length)
                                    }
                                }
                            } else {
                                editable.delete(selectionEnd, selectionEnd + 1)
                            }
                        } else {
                            val subSequence = editable.subSequence(selectionEnd, length.toInt()).toString()
                            // Example: pasting "x y" into an empty field gives str "#x y" and
                            // replaceAll "#x#y", which is written back with the cursor at 4.
                            val str: String = (if (selectionEnd == 0) "#" else "") + subSequence
                            val withoutNewLines = Pattern.compile("\n").matcher(str).replaceAll(" ")
                            val replaceAll = Pattern.compile("[ \\#]+").matcher(withoutNewLines).replaceAll("#")
                            val length2: Int = this@TagEditText.maxInputLength - (editable.length - subSequence.length)
                            var substring: String?
                            if (length2 > 0) {
                                val startIndex = if (selectionEnd > 0 && editable[selectionEnd - 1] == '#' && o_2.m0(
                                        replaceAll,
                                        "#",
                                        false
                                    )
                                ) 1 else 0
                                var min: Int = getSafeSplitIndex(replaceAll, Math.min(length2 + startIndex, replaceAll.length))
                                // Example with maxInputLength 5: pasting " d" before the second
                                // '#' of "#a#b" leaves room 1. The kept part would be only '#', so
                                // it is dropped and the whole paste is removed.
                                if (min > 0 && length < editable.length && editable[length] == '#' && min < replaceAll.length && replaceAll[min - 1] == '#') {
                                    min -= 1
                                }
                                substring = if (startIndex < min) {
                                    if (startIndex > 0 || min < replaceAll.length) {
                                        replaceAll.substring(startIndex, min)
                                    } else {
                                        replaceAll
                                    }
                                } else {
                                    null
                                }
                            } else {
                                substring = null
                            }
                            if (TextUtils.isEmpty(substring)) {
                                editable.delete(selectionEnd, length.toInt())
                            } else {
                                if (subSequence != substring) {
                                    editable.replace(selectionEnd, length.toInt(), substring)
                                }
                                length = substring!!.length + selectionEnd
                                if (Selection.getSelectionEnd(editable) != length) {
                                    Selection.setSelection(editable, length)
                                }
                            }
                        }
                    }
                }
                selectionEnd = editable.getSpanStart(DELETE)
                if (selectionEnd >= 0) {
                    if (selectionEnd == 0) {
                        if (editable.length == 0 || editable[0] != '#') {
                            editable.insert(0, "#")
                        }
                    } else if (selectionEnd < editable.length && editable[selectionEnd] == '#' && editable[selectionEnd - 1] == '#') {
                        if (selectionEnd == 1) {
                            editable.delete(selectionEnd, selectionEnd + 1)
                        } else {
                            editable.delete(selectionEnd - 1, selectionEnd)
                        }
                    }
                }
                removeSpan(editable, LeftMarginSpan::class.java)
                removeSpan(editable, ForegroundColorSpan::class.java)
                val matcher = Pattern.compile("\\#").matcher(editable)
                selectionEnd = 0
                tagCount = selectionEnd
                maxTagLength = selectionEnd
                length = -1
                var selectionStart: Int
                while (matcher.find()) {
                    selectionEnd = matcher.start()
                    selectionStart = matcher.end()
                    // Example: with mTagMargin 8 and text "#a#b", only the '#' at offset 2 gets a
                    // LeftMarginSpan.
                    if (this@TagEditText.mTagMargin > 0 && selectionEnd > 0) {
                        editable.setSpan(
                            LeftMarginSpan(this@TagEditText.mTagMargin),
                            selectionEnd,
                            selectionStart,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (length > 0) {
                        if (editable.length > length) {
                            this@TagEditText.tagCount += 1
                        }
                        this@TagEditText.maxTagLength = Math.max(this@TagEditText.maxTagLength, selectionEnd - length)
                        this@TagEditText.applyInactiveSpan(editable, length, selectionEnd)
                    }
                    length = selectionStart
                }
                if (length > 0) {
                    if (editable.length > length) {
                        this@TagEditText.tagCount += 1
                    }
                    this@TagEditText.maxTagLength =
                        Math.max(this@TagEditText.maxTagLength, editable.length - length)
                    // Example with tagCountLimit 1 and "#ab#c": the second tag makes tagCount 2,
                    // so applyInactiveSpan grays "c" at [4, 5).
                    this@TagEditText.applyInactiveSpan(editable, length, editable.length)
                }
                onTagsChangedListener?.onTagsChanged(editable.toString())
                if (this@TagEditText.maxTagLength > this@TagEditText.tagLengthLimit) {
                    onTagLengthExceededListener?.onTagLengthExceeded()
                }
                if (this@TagEditText.tagCount > this@TagEditText.tagCountLimit || stop) {
                    onTagCountExceededListener?.onTagCountExceeded(stop)
                }
                onTagStateChangedListener?.onTagStateChanged(
                    this@TagEditText.isEmptyTag,
                    this@TagEditText.canSaveTag()
                )
                onTagCountChangedListener?.onTagCountChanged(this@TagEditText.tagCount)
            }
        })
    }

    /**
     * Style constructor. Its defaults let it be called with fewer arguments, and its body matches
     * the other two constructors.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr) {
        tagDisabledColor =
            ContextCompat.getColor(getContext(), R.color.zzim_tag_edit_disabled_tag_text)
        val maxInputLength: Int = Int.MAX_VALUE
        this.tagLengthLimit = maxInputLength
        this.tagCountLimit = maxInputLength
        this.maxInputLength = maxInputLength
        setOnEditorActionListener { textView, i, keyEvent ->
            // EditorInfo.IME_ACTION_DONE
            if (i == 6) {
                onImeActionDoneClickListener?.onClick()
            }
            false
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence is Spannable) {
                    charSequence.removeSpan(DELETE)
                    charSequence.removeSpan(ADD)
                    if (before > 0) {
                        charSequence.setSpan(DELETE, start, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    if (count > 0) {
                        charSequence.setSpan(ADD, start, count + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                var stop = false
                var selectionEnd: Int
                var length: Int
                val spans = editable.getSpans(0, editable.length, Add::class.java)
                if (spans?.isNotEmpty() == true) {
                    selectionEnd = editable.getSpanStart(ADD)
                    length = editable.getSpanEnd(ADD)
                    val selectionStart = (length - selectionEnd).toInt()
                    if (selectionStart > 0) {
                        if (selectionStart == 1) {
                            if (editable.length <= this@TagEditText.maxInputLength) {
                                if (editable[selectionEnd] == '#') {
                                    if (!((selectionEnd > 0 && editable[selectionEnd - 1] == '#') ||
                                                selectionEnd < editable.length - 1 && editable[selectionEnd + 1] == '#')
                                    ) {
                                        if (selectionEnd <= 0 || this@TagEditText.tagCount < this@TagEditText.tagCountLimit) {
                                        } else {
                                            editable.delete(selectionEnd, selectionEnd + 1)
                                            stop = true
                                        }
                                    } else {
                                        editable.delete(selectionEnd, selectionEnd + 1)
                                        Selection.setSelection(editable, editable.length)
                                    }
                                } else if (editable[selectionEnd] == ' ') {
                                    if (!((selectionEnd > 0 && editable[selectionEnd - 1] == '#') ||
                                                selectionEnd < editable.length - 1 && editable[selectionEnd + 1] == '#')
                                    ) {
                                        if (selectionEnd <= 0 || this@TagEditText.tagCount < this@TagEditText.tagCountLimit) {
                                            editable.replace(selectionEnd, selectionEnd + 1, "#")
                                        } else {
                                            editable.delete(selectionEnd, selectionEnd + 1)
                                            stop = true
                                        }
                                    } else {
                                        editable.delete(selectionEnd, selectionEnd + 1)
                                        Selection.setSelection(editable, editable.length)
                                    }
                                }
                            } else {
                                editable.delete(selectionEnd, selectionEnd + 1)
                            }
                        } else {
                            // subSequence is the raw inserted text. length2 subtracts its length
                            // from the current total, not the length of replaceAll.
                            val subSequence = editable.subSequence(selectionEnd, length.toInt()).toString()
                            val str: String = (if (selectionEnd == 0) "#" else "") + subSequence
                            val withoutNewLines = Pattern.compile("\n").matcher(str).replaceAll(" ")
                            val replaceAll = Pattern.compile("[ \\#]+").matcher(withoutNewLines).replaceAll("#")
                            val length2: Int =
                                this@TagEditText.maxInputLength - (editable.length - subSequence.length)
                            var substring: String?
                            if (length2 > 0) {
                                val startIndex = if (selectionEnd > 0 && editable[selectionEnd - 1] == '#' && o_2.m0(
                                        replaceAll,
                                        "#",
                                        false
                                    )
                                ) 1 else 0
                                var min: Int = getSafeSplitIndex(replaceAll, Math.min(length2 + startIndex, replaceAll.length))
                                if (min > 0 && length < editable.length && editable[length] == '#' && min < replaceAll.length && replaceAll[min - 1] == '#') --min
                                substring = if (startIndex < min) {
                                    if (startIndex > 0 || min < replaceAll.length) {
                                        replaceAll.substring(startIndex, min)
                                    } else {
                                        replaceAll
                                    }
                                } else {
                                    null
                                }
                            } else {
                                substring = null
                            }
                            if (TextUtils.isEmpty(substring)) {
                                editable.delete(selectionEnd, length.toInt())
                            } else {
                                if (subSequence != substring) {
                                    editable.replace(selectionEnd, length.toInt(), substring)
                                }
                                length = substring!!.length + selectionEnd
                                if (Selection.getSelectionEnd(editable) != length) {
                                    Selection.setSelection(editable, length)
                                }
                            }
                        }
                    }
                }
                // Example: deleting the leading '#' of "#ab" leaves "ab" with the marker at 0, and
                // '#' is inserted back.
                selectionEnd = editable.getSpanStart(DELETE)
                if (selectionEnd >= 0) {
                    if (selectionEnd == 0) {
                        if (editable.length == 0 || editable[0] != '#') {
                            editable.insert(0, "#")
                        }
                    } else if (selectionEnd < editable.length && editable[selectionEnd] == '#' && editable[selectionEnd - 1] == '#') {
                        // Example: deleting "a" from "#a#b" leaves "##b" with the marker at 1, so
                        // the '#' at 1 is removed, giving "#b".
                        if (selectionEnd == 1) {
                            editable.delete(selectionEnd, selectionEnd + 1)
                        } else {
                            editable.delete(selectionEnd - 1, selectionEnd)
                        }
                    }
                }
                removeSpan(editable, LeftMarginSpan::class.java)
                removeSpan(editable, ForegroundColorSpan::class.java)
                val matcher = Pattern.compile("\\#").matcher(editable)
                selectionEnd = 0
                tagCount = selectionEnd
                maxTagLength = selectionEnd
                length = -1
                var selectionStart: Int
                while (matcher.find()) {
                    selectionEnd = matcher.start()
                    selectionStart = matcher.end()
                    if (this@TagEditText.mTagMargin > 0 && selectionEnd > 0) {
                        editable.setSpan(
                            LeftMarginSpan(this@TagEditText.mTagMargin),
                            selectionEnd,
                            selectionStart,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (length > 0) {
                        if (editable.length > length) {
                            this@TagEditText.tagCount += 1
                        }
                        this@TagEditText.maxTagLength =
                            Math.max(this@TagEditText.maxTagLength, selectionEnd - length)
                        this@TagEditText.applyInactiveSpan(editable, length, selectionEnd)
                    }
                    length = selectionStart
                }
                if (length > 0) {
                    if (editable.length > length) {
                        this@TagEditText.tagCount += 1
                    }
                    this@TagEditText.maxTagLength =
                        Math.max(this@TagEditText.maxTagLength, editable.length - length)
                    this@TagEditText.applyInactiveSpan(editable, length, editable.length)
                }
                onTagsChangedListener?.onTagsChanged(editable.toString())
                if (this@TagEditText.maxTagLength > this@TagEditText.tagLengthLimit) {
                    onTagLengthExceededListener?.onTagLengthExceeded()
                }
                if (this@TagEditText.tagCount > this@TagEditText.tagCountLimit || stop) {
                    onTagCountExceededListener?.onTagCountExceeded(stop)
                }
                // isEmptyTag is true whenever no tag was counted, for example for "#" alone.
                onTagStateChangedListener?.onTagStateChanged(
                    this@TagEditText.isEmptyTag,
                    this@TagEditText.canSaveTag()
                )
                onTagCountChangedListener?.onTagCountChanged(this@TagEditText.tagCount)
            }
        })
    }

    /**
     * Grays a tag body [start, end) that breaks a limit. The whole body is grayed when tagCount
     * already exceeds tagCountLimit; otherwise only the characters past tagLengthLimit are.
     * Callers pass the count after counting this tag, so the decision applies to the tag being
     * closed.
     */
    private fun applyInactiveSpan(editable: Editable?, start: Int, end: Int) {
        val length: Int = end - start
        // An empty body gets no span.
        if (tagCount > tagCountLimit && start < end) {
            editable?.setSpan(
                ForegroundColorSpan(tagDisabledColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val tagLengthLimit = this.tagLengthLimit
            // start + tagLengthLimit is computed only when the body is longer than the limit, so
            // it stays below end and cannot overflow, even with the default Int.MAX_VALUE.
            if (length > tagLengthLimit) {
                // Example: with limit 3, a body "abcde" at [1, 6) splits at 4 and grays "de". If
                // offset 3 held a high surrogate paired with offset 4, the split would move to 3.
                val safeSplitIndex = getSafeSplitIndex(editable, start + tagLengthLimit)
                if (safeSplitIndex < end) {
                    editable?.setSpan(
                        ForegroundColorSpan(tagDisabledColor),
                        safeSplitIndex,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    // Moves the split point back so that a surrogate pair is not cut in half.
    private fun getSafeSplitIndex(charSequence: CharSequence?, index: Int): Int {
        // Only an index strictly inside the text can cut a pair; 0, negative values and indexes at
        // or past the end are returned unchanged.
        if (index > 0) {
            // codePointAt(index - 1) is supplementary only when index - 1 holds a high surrogate
            // and index holds its low surrogate, so cutting at index would split the character.
            // charSequence must be non-null whenever index is positive.
            if (index < charSequence!!.length && Character.isSupplementaryCodePoint(
                    Character.codePointAt(
                        charSequence,
                        index - 1
                    )
                )
            ) {
                return index - 1
            }
        }
        return index
    }

    /**
     * Removes every span of the given type across the whole text, walking the array from getSpans
     * from the last element to the first. Used before each rebuild of margin and color spans.
     */
    fun <T> removeSpan(editable: Editable, type: Class<T>) {
        val spans = editable.getSpans(0, editable.length, type)
        var length = spans.size - 1
        while (length >= 0) {
            val next = length - 1
            editable.removeSpan(spans[length])
            length = next
        }
    }

    /**
     * True only with at least one tag, no tag over tagLengthLimit and no more tags than
     * tagCountLimit. All three values come from the last pass, so changing a limit is reflected
     * only after the next edit.
     */
    fun canSaveTag(): Boolean = !isEmptyTag && maxTagLength <= tagLengthLimit && tagCount <= tagCountLimit

    /**
     * True when the last pass counted no tags, which covers an empty field and a lone "#".
     */
    val isEmptyTag: Boolean
        get() = tagCount == 0

    /**
     * Single shared marker instances. setSpan with an already attached object moves it, so a text
     * holds at most one ADD and one DELETE at a time, and getSpanStart reads that one.
     */
    companion object {
        private val ADD = Add()
        private val DELETE = Delete()
    }
}
