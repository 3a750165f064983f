/*
 * Immutable holder for a time picker dialog: an isStart flag, an hour and minute, and two
 * callbacks. equals, hashCode and toString cover all five fields in the style of a data class.
 */
package unnamed;

public final class TimePickerDialogData {
    public final boolean isStart;

    public final int hour;
    public final int minute;

    public final TimeSetCallback setEtiquetteTime;

    public final DismissCallback onDismissRequest;

    public TimePickerDialogData(final boolean isStart, final int hour, final int minute, final TimeSetCallback setEtiquetteTime, DismissCallback onDismissRequest) {
        this.isStart = isStart;
        this.hour = hour;
        this.minute = minute;
        this.setEtiquetteTime = setEtiquetteTime;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TimePickerDialogData)) {
            return false;
        }

        final TimePickerDialogData lineupDialogData = (TimePickerDialogData) other;
        // Callbacks are compared by reference, so two holders with the same time but different
        // callback instances are unequal.
        return ((this.isStart == lineupDialogData.isStart) && this.hour == lineupDialogData.hour && this.minute == lineupDialogData.minute && this.setEtiquetteTime == lineupDialogData.setEtiquetteTime && this.onDismissRequest == lineupDialogData.onDismissRequest);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from
        // Boolean.hashCode(isStart) * 31, which is 1231 * 31 = 38161 when isStart is true. Both
        // callbacks must be non-null here, since their hashCode is called directly.
        return this.onDismissRequest.hashCode() + ((this.setEtiquetteTime.hashCode() + StringBuilderUtils.combineHash(this.minute, StringBuilderUtils.combineHash(this.hour, Boolean.hashCode(this.isStart) * 31, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        // Callbacks are printed with their own toString, so two equal-looking dialogs may print
        // different text.
        return "TimePickerDialogData(isStart=" + this.isStart + ", hour=" + this.hour + ", minute=" + this.minute + ", setEtiquetteTime=" + this.setEtiquetteTime + ", onDismissRequest=" + this.onDismissRequest + ')';
    }
}
