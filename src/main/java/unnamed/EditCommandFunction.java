/*
 * Applies one of three text edits, chosen by kind, to an EditingBuffer and returns KotlinUnit. The
 * selection is a packed long, with start in the upper 32 bits and end in the lower 32. Kind 0
 * measures the ranges around the selection in UTF-16 chars and kind 1 in code points, where a
 * surrogate pair counts once; both hand the after-cursor range and then the before-cursor range to
 * SelectionUtils.setSelection. Any other kind treats the two values as positions, clamps them to
 * the text, clears the composition and calls replace with null on the range between them.
 */
package unnamed;

public final class EditCommandFunction extends Lambda implements Function1 {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;
    public final int kind;

    public EditCommandFunction(final int lengthBeforeCursor, final int lengthAfterCursor, final int n) {
        super(1);
        this.kind = n;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final KotlinUnit instance = KotlinUnit.INSTANCE;
        final int lengthAfterCursor = this.lengthAfterCursor;
        final int lengthBeforeCursor = this.lengthBeforeCursor;
        int afterStep = 0;
        switch (kind) {
            case 0: {
                final EditingBuffer editingBuffer = (EditingBuffer)o;
                // Both lengths must be non-negative; a violation is reported through
                // Preconditions.fail with both values in the message.
                if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
                    Preconditions.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
                }
                final long selection = editingBuffer.selection;
                final EditableText text = editingBuffer.text;
                // Masking keeps the low 32 bits, the selection end. Example: end 5,
                // lengthAfterCursor 3 and text length 10 give the range 5..8; with
                // lengthAfterCursor 20 the range is clamped to 5..10.
                final int end = (int)(0xFFFFFFFFL & selection);
                int deleteEnd = end + lengthAfterCursor;
                // On overflow the deletion runs to the end of the text
                if (((end ^ deleteEnd) & (lengthAfterCursor ^ deleteEnd)) < 0) {
                    deleteEnd = text.length();
                }
                // The after-cursor range is handled first, so the start read on the next line
                // reflects the buffer as this call left it.
                SelectionUtils.setSelection(editingBuffer, (int)(0xFFFFFFFFL & editingBuffer.selection), Math.min(deleteEnd, text.length()));
                // Example: start 4 with lengthBeforeCursor 2 gives 2..4; with lengthBeforeCursor
                // 9, max(0, -5) clamps the range to 0..4.
                final int start = (int)(editingBuffer.selection >> 32);
                int deleteStart = start - lengthBeforeCursor;
                // On overflow the deletion starts at the beginning of the text
                if (((lengthBeforeCursor ^ start) & (start ^ deleteStart)) < 0) {
                    deleteStart = 0;
                }
                SelectionUtils.setSelection(editingBuffer, Math.max(0, deleteStart), (int)(editingBuffer.selection >> 32));
                return instance;
            }
            case 1: {
                final EditingBuffer editingBuffer = (EditingBuffer)o;
                if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
                    Preconditions.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
                }
                // Count chars before the cursor, treating surrogate pairs as one code point
                int beforeLength = 0;
                // Example: text a, high, low, b with start 4 and lengthBeforeCursor 2: step one
                // sees low then b and counts 1; step two sees high then low and adds 2, so the
                // count is 3 chars, which is 2 code points.
                for (int beforeStep = 0; beforeStep < lengthBeforeCursor; beforeStep++) {
                    final int next = beforeLength + 1;
                    final long selection = editingBuffer.selection;
                    final EditableText text = editingBuffer.text;
                    final int start = (int)(selection >> 32);
                    // When the next step would reach or pass the start of the text, every char
                    // before the cursor is taken and counting stops.
                    if (start <= next) {
                        beforeLength = start;
                        break;
                    }
                    // These are the two chars just left of what has been counted so far; a high
                    // surrogate followed by a low surrogate there counts as one code point of two
                    // chars.
                    final char previous = text.charAt(start - next - 1);
                    final char current = text.charAt((int)(editingBuffer.selection >> 32) - next);
                    if (Character.isHighSurrogate(previous) && Character.isLowSurrogate(current)) {
                        beforeLength += 2;
                    }
                    else {
                        beforeLength = next;
                    }
                }
                // Count chars after the cursor, treating surrogate pairs as one code point
                int afterLength = 0;
                for (; afterStep < lengthAfterCursor; afterStep++) {
                    final int next = afterLength + 1;
                    final long selection = editingBuffer.selection;
                    final EditableText text = editingBuffer.text;
                    // Once the next step would reach the end of the text, the rest of the text
                    // after the selection end is taken and counting stops.
                    if ((int)(0xFFFFFFFFL & selection) + next >= text.length()) {
                        afterLength = text.length() - (int)(editingBuffer.selection & 0xFFFFFFFFL);
                        break;
                    }
                    // Mirrors the backward check: a high surrogate followed by a low surrogate
                    // just past the counted chars adds two chars for one code point.
                    final char current = text.charAt((int)(editingBuffer.selection & 0xFFFFFFFFL) + next - 1);
                    final char following = text.charAt((int)(editingBuffer.selection & 0xFFFFFFFFL) + next);
                    if (Character.isHighSurrogate(current) && Character.isLowSurrogate(following)) {
                        afterLength += 2;
                    }
                    else {
                        afterLength = next;
                    }
                }
                final long selection = editingBuffer.selection;
                final int end = (int)(selection & 0xFFFFFFFFL);
                // Both counts were measured before either call below. The start is then re-read so
                // the before-cursor range uses the selection as this first call left it.
                SelectionUtils.setSelection(editingBuffer, end, afterLength + end);
                final int start = (int)(editingBuffer.selection >> 32);
                SelectionUtils.setSelection(editingBuffer, start - beforeLength, start);
                return instance;
            }
            default: {
                final EditingBuffer editingBuffer = (EditingBuffer)o;
                final FlagUtils composition = editingBuffer.composition;
                final EditableText text = editingBuffer.text;
                // The composition is cleared even when the two positions are equal and nothing is
                // replaced.
                if (composition != null) {
                    editingBuffer.setComposition(null);
                }
                // Example: values 7 and 3 on text of length 5 clamp to 5 and 3, and the ordering
                // below then calls replace(3, 5, null).
                final int coerceIn = MathUtil.coerceIn(lengthBeforeCursor, 0, text.length());
                final int coerceIn2 = MathUtil.coerceIn(lengthAfterCursor, 0, text.length());
                if (coerceIn != coerceIn2) {
                    if (coerceIn < coerceIn2) {
                        editingBuffer.replace(coerceIn, coerceIn2, null);
                    }
                    else {
                        editingBuffer.replace(coerceIn2, coerceIn, null);
                    }
                }
                return instance;
            }
        }
    }
}
