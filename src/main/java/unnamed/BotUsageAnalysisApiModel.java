/*
 * Serializable pair of an optional date and time, compared and hashed by value.
 */
package unnamed;

@WithSerializer
public final class BotUsageAnalysisApiModel {
    public static final BotUsageAnalysisApiModelCompanion Companion = new BotUsageAnalysisApiModelCompanion();

    public final DateValue date;

    public final TimeValue time;

    /**
     * seenFlags bit 1 keeps date and bit 2 keeps time; a clear bit stores null even if an argument
     * was passed. Example: seenFlags 2 gives date null and the given time.
     */
    public BotUsageAnalysisApiModel(int seenFlags, DateValue date, TimeValue time) {
        if ((seenFlags & 1) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seenFlags & 2) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only another BotUsageAnalysisApiModel can pass this check.
        if (!(other instanceof BotUsageAnalysisApiModel)) {
            return false;
        }
        BotUsageAnalysisApiModel that = (BotUsageAnalysisApiModel) other;
        if (!UiComposablesKt.areEqual(this.date, that.date)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.time, that.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, and the result is dateHash * 31 + timeHash, so a date hash of 2
        // and a time hash of 5 give 67.
        DateValue dateValue = this.date;
        int timeHash = 0;
        int hashCode = (dateValue != null ? dateValue.hashCode() : 0) * 31;
        TimeValue timeValue = this.time;
        if (timeValue != null) {
            timeHash = timeValue.hashCode();
        }
        return hashCode + timeHash;
    }

    @Override
    public final String toString() {
        return "BotUsageAnalysisApiModel(date=" + this.date + ", time=" + this.time + ")";
    }
}
