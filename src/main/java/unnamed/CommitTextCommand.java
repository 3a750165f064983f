/*
 * Edit command for a text commit: it carries the text and a cursor offset and applies both to an
 * EditingBuffer. Equality, hashing and printing use only the plain string and the offset.
 */
package unnamed;

/**
 * Replaces the composition, or the selection when there is none, with the text and then
 * places the cursor relative to the inserted text.
 */
public final class CommitTextCommand implements EditCommand {

    public final AnnotatedString text;
    public final int newCursorPosition;

    public CommitTextCommand(String str, int i) {
        this(new AnnotatedString(str), i);
    }

    public CommitTextCommand(AnnotatedString annotatedString, int i) {
        this.text = annotatedString;
        this.newCursorPosition = i;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int compositionStart = editingBuffer.compositionStart;
        int cursor = -1;
        // A composition start of -1 means there is no composition, so the selection range is
        // replaced instead.
        if (compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.compositionEnd, this.text.text);
        } else {
            editingBuffer.replace(editingBuffer.selectionStart, editingBuffer.selectionEnd, this.text.text);
        }
        // The cursor is only known when the selection is collapsed.
        if (editingBuffer.selectionStart == editingBuffer.selectionEnd) {
            cursor = editingBuffer.selectionEnd;
        }
        // Positive offsets count from the end of the inserted text and others from its start: with
        // the cursor at 5 after inserting "abc", an offset of 1 gives 5 and an offset of 0 gives
        // 2.
        int i = this.newCursorPosition > 0 ? (cursor + this.newCursorPosition) - 1 : (cursor + this.newCursorPosition) - this.text.text.length();
        // The result is clamped to the buffer, so large offsets stop at its end and negative
        // results stop at 0.
        int position = MathUtil.coerceIn(i, 0, ((CodedOutputStream) editingBuffer.buffer).length());
        editingBuffer.setSelection(position, position);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        // Only the plain string is compared, so texts that differ only in annotations count as
        // equal.
        return UiComposablesKt.areEqual(this.text.text, commitTextCommand.text.text) && this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        return StringBuilderUtils.appendIntAndChar(new StringBuilder("CommitTextCommand(text='").append(this.text.text).append("', newCursorPosition="), this.newCursorPosition, ')');
    }
}
