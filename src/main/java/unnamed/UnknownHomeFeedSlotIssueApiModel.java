/*
 * An ErrorContainer that holds either name, code and uiType strings from a payload or a Throwable,
 * never both from one constructor. getThrowable exposes the failure. equals, hashCode and toString
 * all cover the three strings and the throwable.
 */
package unnamed;

import android.annotation.SuppressLint;

@Serializable2
@SuppressLint("UnsafeOptInUsageError")
public final class UnknownHomeFeedSlotIssueApiModel implements ErrorContainer {
    public static final SerializerHolder42 Companion = new SerializerHolder42();
    public final String name;
    public final String code;
    public final String uiType;
    public final Throwable throwable;

    /**
     * Bits 1, 2 and 4 of i record whether name, code and uiType were present, and absent ones stay
     * null. For example, i = 5 keeps name and uiType and nulls code. throwable is null on this
     * path.
     */
    public UnknownHomeFeedSlotIssueApiModel(String str, int i, String str2, String str3) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 4) == 0) {
            this.uiType = null;
        } else {
            this.uiType = str3;
        }
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownHomeFeedSlotIssueApiModel)) {
            return false;
        }
        UnknownHomeFeedSlotIssueApiModel unknownHomeFeedSlotIssueApiModel = (UnknownHomeFeedSlotIssueApiModel) other;
        return Equality.areEqual(this.name, unknownHomeFeedSlotIssueApiModel.name) && Equality.areEqual(this.code, unknownHomeFeedSlotIssueApiModel.code) && Equality.areEqual(this.uiType, unknownHomeFeedSlotIssueApiModel.uiType) && Equality.areEqual(this.throwable, unknownHomeFeedSlotIssueApiModel.throwable);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Multiplier-31 hash in which a null field contributes 0, matching the field-by-field
        // equals.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.uiType;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode3 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilders.of("UnknownHomeFeedSlotIssueApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType)
                .append(", throwable=").append(this.throwable).append(")").toString();
    }

    /**
     * Wraps a failure and leaves all three strings null.
     */
    public UnknownHomeFeedSlotIssueApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = null;
        this.throwable = th;
    }
}
