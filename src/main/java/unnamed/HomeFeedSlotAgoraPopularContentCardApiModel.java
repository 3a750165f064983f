/*
 * Immutable value holding one home-feed card: name, code, uiType and ui, or instead a Throwable
 * carried as an error marker. The bitmask constructor builds a normal card, and the Throwable
 * constructor builds an error placeholder whose data fields sit at their defaults. equals,
 * hashCode and toString all cover the same five fields in the same order, so the two kinds never
 * compare equal.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class HomeFeedSlotAgoraPopularContentCardApiModel implements ErrorAware {
    public static final AgoraPopularContentCardCompanion Companion = new AgoraPopularContentCardCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final CardUi ui;
    /**
     * Null for a card built from fields, and set only by the Throwable constructor; getThrowable
     * exposes it through ErrorAware.
     */
    public final Throwable throwable;

    // Bits of presentFields tell which properties were supplied; the others take their defaults.
    public HomeFeedSlotAgoraPopularContentCardApiModel(int presentFields, String name, String code, String uiType, CardUi ui) {
        // Example: presentFields 5 (bits 1 and 4) keeps name and uiType, while code and ui become
        // null.
        if ((presentFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((presentFields & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        // Unlike the other fields, uiType falls back to a fixed non-null type string, so a card
        // built without bit 4 still reports a type.
        if ((presentFields & 4) == 0) {
            this.uiType = "FEED_SLOT_AGORAX_CONTENT";
        } else {
            this.uiType = uiType;
        }
        if ((presentFields & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        // A card built from fields never carries an error.
        throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        // All five fields are compared, throwable included, so two error placeholders with
        // different throwables are unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedSlotAgoraPopularContentCardApiModel)) {
            return false;
        }
        HomeFeedSlotAgoraPopularContentCardApiModel homeFeedSlotAgoraPopularContentCardApiModel = (HomeFeedSlotAgoraPopularContentCardApiModel) other;
        if (!Equality.areEqual(this.name, homeFeedSlotAgoraPopularContentCardApiModel.name)) {
            return false;
        }
        if (!Equality.areEqual(this.code, homeFeedSlotAgoraPopularContentCardApiModel.code)) {
            return false;
        }
        return Equality.areEqual(this.uiType, homeFeedSlotAgoraPopularContentCardApiModel.uiType) && Equality.areEqual(this.ui, homeFeedSlotAgoraPopularContentCardApiModel.ui) && Equality.areEqual(this.throwable, homeFeedSlotAgoraPopularContentCardApiModel.throwable);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as name, code, uiType, ui, throwable, multiplying the running value by
        // 31 before each addition; uiType goes through HashCodes.combine, and each other null
        // field adds 0.
        String name = this.name;
        int throwableHash = 0;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int uiTypeHash = HashCodes.combine((nameHash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        CardUi cardUi = this.ui;
        int hashCode = (uiTypeHash + (cardUi == null ? 0 : cardUi.hashCode())) * 31;
        Throwable throwable = this.throwable;
        if (throwable != null) {
            throwableHash = throwable.hashCode();
        }
        return hashCode + throwableHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeFeedSlotAgoraPopularContentCardApiModel(name=");
        builder.append(this.name);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", uiType=");
        builder.append(this.uiType);
        builder.append(", ui=");
        builder.append(this.ui);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Error placeholder: only the throwable is kept, and uiType still gets the default type
     * string.
     */
    public HomeFeedSlotAgoraPopularContentCardApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_AGORAX_CONTENT";
        this.ui = null;
        this.throwable = throwable;
    }
}
