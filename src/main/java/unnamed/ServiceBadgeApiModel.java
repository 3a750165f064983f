/*
 * Holds three optional counts, built by a constructor that takes a presence mask so that missing
 * values end up null. Equality, hash code and toString cover all three counts, and a Companion
 * supplies the serializer holder.
 */
package unnamed;

@WithSerializer
public final class ServiceBadgeApiModel {
    public static final OtherSerializerHolder Companion = new OtherSerializerHolder();
    public final Integer zzimCount;
    public final Integer mailCount;
    public final Integer cafeCount;

    /**
     * Bits 0, 1 and 2 of seen mark zzimCount, mailCount and cafeCount as present; a cleared bit
     * forces null whatever argument is passed.
     */
    public ServiceBadgeApiModel(
            int seen,
            Integer zzimCount,
            Integer mailCount,
            Integer cafeCount
    ) {
        // For example, seen = 5 sets bits 0 and 2, so zzimCount and cafeCount are kept and
        // mailCount becomes null.
        if ((seen & 1) == 0) {
            this.zzimCount = null;
        } else {
            this.zzimCount = zzimCount;
        }

        if ((seen & 2) == 0) {
            this.mailCount = null;
        } else {
            this.mailCount = mailCount;
        }

        if ((seen & 4) == 0) {
            this.cafeCount = null;
        } else {
            this.cafeCount = cafeCount;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceBadgeApiModel)) return false;
        ServiceBadgeApiModel that = (ServiceBadgeApiModel) other;
        if (!UiComposablesKt.areEqual(this.zzimCount, that.zzimCount)) return false;
        if (!UiComposablesKt.areEqual(this.mailCount, that.mailCount)) return false;
        if (!UiComposablesKt.areEqual(this.cafeCount, that.cafeCount)) return false;
        return true;
    }

    public final int hashCode() {
        // Null counts hash as 0 and each step multiplies by 31; for (1, null, 2) the result is (1
        // * 31 + 0) * 31 + 2 = 963.
        int h = this.zzimCount == null ? 0 : this.zzimCount.hashCode();
        h = h * 31 + (this.mailCount == null ? 0 : this.mailCount.hashCode());
        return h * 31 + (this.cafeCount == null ? 0 : this.cafeCount.hashCode());
    }

    public final String toString() {
        return "ServiceBadgeApiModel(zzimCount=" + this.zzimCount + ", mailCount=" + this.mailCount + ", cafeCount=" + this.cafeCount + ")";
    }
}
