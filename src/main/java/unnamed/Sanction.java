/*
 * Value object holding five nullable strings, reason, detail, startAt, endAt and ccUrl, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Sanction {
    public final String reason;
    public final String detail;
    public final String startAt;
    public final String endAt;
    public final String ccUrl;

    /**
     * Stores the values as given, with no checks; the time fields stay unparsed strings.
     */
    public Sanction(String reason, String detail, String startAt, String endAt, String ccUrl) {
        this.reason = reason;
        this.detail = detail;
        this.startAt = startAt;
        this.endAt = endAt;
        this.ccUrl = ccUrl;
    }

    /**
     * Uses null-safe Intrinsics.areEqual on all five fields in order, so two sanctions with the
     * same null fields are equal.
     */
    public final boolean equals(Object object) {
        block8: {
            block7: {
                if (this == object) break block7;
                if (!(object instanceof Sanction)) {
                    return false;
                }
                object = (Sanction)object;
                if (!Intrinsics.areEqual(this.reason, ((Sanction)object).reason)) break block8;
                if (!Intrinsics.areEqual(this.detail, ((Sanction)object).detail)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.startAt, ((Sanction)object).startAt)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.endAt, ((Sanction)object).endAt)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ccUrl, ((Sanction)object).ccUrl)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the usual 31-multiplier scheme with 0 for null: all fields null give 0, and reason
     * "a" alone gives 97 × 31^4 = 89581537.
     */
    public final int hashCode() {
        String reason = this.reason;
        int result = (reason == null ? 0 : reason.hashCode()) * 31;
        String detail = this.detail;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        String startAt = this.startAt;
        result = (result + (startAt == null ? 0 : startAt.hashCode())) * 31;
        String endAt = this.endAt;
        result = (result + (endAt == null ? 0 : endAt.hashCode())) * 31;
        String ccUrl = this.ccUrl;
        return result + (ccUrl != null ? ccUrl.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order, with null fields shown as "null".
     */
    public final String toString() {
        return "Sanction(reason=" + this.reason + ", detail=" + this.detail + ", startAt=" + this.startAt
                + ", endAt=" + this.endAt + ", ccUrl=" + this.ccUrl + ")";
    }
}
