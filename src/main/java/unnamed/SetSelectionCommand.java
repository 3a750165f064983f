/*
 * Edit command that selects a text range in an EditBuffer, with value equality over its two
 * offsets.
 */
package unnamed;

public final class SetSelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.TextEditCommand
    public final void apply(EditBuffer editBuffer) {
        int length = ((TextHolder) editBuffer.source).length();
        // Both ends are clamped to 0..length and then ordered, so start 8 and end 3 on a
        // 5-character text select 3 to 5. Equal ends give an empty selection.
        int clampedStart = CoerceUtils.coerceIn(this.start, 0, length);
        int clampedEnd = CoerceUtils.coerceIn(this.end, 0, ((TextHolder) editBuffer.source).length());
        if (clampedStart < clampedEnd) {
            editBuffer.select(clampedStart, clampedEnd);
        } else {
            editBuffer.select(clampedEnd, clampedStart);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // The hash is 31 * start + end, so (2, 5) gives 67, consistent with equals comparing both
        // fields.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return BooleanStringHelper.appendValueAndChar(sb, this.end, ')');
    }
}
