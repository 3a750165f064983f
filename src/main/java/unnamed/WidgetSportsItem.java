/*
 * Holds one sports widget entry: event and league names, status, both teams' names, logo URLs and
 * scores, a landing URL, a Tiara value, and an error. The masked constructor builds a normal
 * entry, filling each absent string with "" and an absent tiara with null. The single-argument
 * constructor builds an error entry that is empty apart from its throwable. equals and hashCode
 * cover all twelve fields, and toString prints the entry under the WidgetSportsItemApiModel label.
 */
package unnamed;

@WithSerializer
public final class WidgetSportsItem {
    public static final WidgetSportsItemCompanion Companion = new WidgetSportsItemCompanion();
    public final String awayTeamLogoUrl;
    public final String awayTeamName;
    public final String awayTeamScore;
    public final String eventName;
    public final String homeTeamLogoUrl;
    public final String homeTeamName;
    public final String homeTeamScore;
    public final String landingUrl;
    public final String leagueName;
    public final String status;
    /**
     * Null when the tiara bit is clear in the masked constructor, and always null in the error
     * constructor.
     */
    public final Tiara tiara;
    /**
     * Set only by the error constructor; every entry from the masked constructor has a null
     * throwable.
     */
    public final Throwable throwable;

    /**
     * Bit n of i says whether the n-th data argument is present, from 1 for status up to 1024 for
     * tiara. For i = 1 | 512 = 513, only status and landingUrl are taken from the arguments and
     * the other strings become "". A set bit copies the argument as given, null included.
     */
    public WidgetSportsItem(int i, String status, String eventName, String leagueName, String homeTeamName, String homeTeamLogoUrl, String homeTeamScore, String awayTeamName, String awayTeamLogoUrl, String awayTeamScore, String landingUrl, Tiara tiara) {
        if ((i & 1) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((i & 2) == 0) {
            this.eventName = "";
        } else {
            this.eventName = eventName;
        }
        if ((i & 4) == 0) {
            this.leagueName = "";
        } else {
            this.leagueName = leagueName;
        }
        if ((i & 8) == 0) {
            this.homeTeamName = "";
        } else {
            this.homeTeamName = homeTeamName;
        }
        if ((i & 16) == 0) {
            this.homeTeamLogoUrl = "";
        } else {
            this.homeTeamLogoUrl = homeTeamLogoUrl;
        }
        if ((i & 32) == 0) {
            this.homeTeamScore = "";
        } else {
            this.homeTeamScore = homeTeamScore;
        }
        if ((i & 64) == 0) {
            this.awayTeamName = "";
        } else {
            this.awayTeamName = awayTeamName;
        }
        if ((i & 128) == 0) {
            this.awayTeamLogoUrl = "";
        } else {
            this.awayTeamLogoUrl = awayTeamLogoUrl;
        }
        if ((i & 256) == 0) {
            this.awayTeamScore = "";
        } else {
            this.awayTeamScore = awayTeamScore;
        }
        if ((i & 512) == 0) {
            this.landingUrl = "";
        } else {
            this.landingUrl = landingUrl;
        }
        if ((i & 1024) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
        // The masked constructor has no error parameter, so throwable is cleared here whatever i
        // holds.
        this.throwable = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSportsItem)) {
            return false;
        }
        WidgetSportsItem widgetSportsItem = (WidgetSportsItem) obj;
        // throwable takes part in equality, so two error entries compare equal only when areEqual
        // holds for their throwables.
        return UiComposablesKt.areEqual(this.status, widgetSportsItem.status) && UiComposablesKt.areEqual(this.eventName, widgetSportsItem.eventName) && UiComposablesKt.areEqual(this.leagueName, widgetSportsItem.leagueName) && UiComposablesKt.areEqual(this.homeTeamName, widgetSportsItem.homeTeamName) && UiComposablesKt.areEqual(this.homeTeamLogoUrl, widgetSportsItem.homeTeamLogoUrl) && UiComposablesKt.areEqual(this.homeTeamScore, widgetSportsItem.homeTeamScore) && UiComposablesKt.areEqual(this.awayTeamName, widgetSportsItem.awayTeamName) && UiComposablesKt.areEqual(this.awayTeamLogoUrl, widgetSportsItem.awayTeamLogoUrl) && UiComposablesKt.areEqual(this.awayTeamScore, widgetSportsItem.awayTeamScore) && UiComposablesKt.areEqual(this.landingUrl, widgetSportsItem.landingUrl) && UiComposablesKt.areEqual(this.tiara, widgetSportsItem.tiara) && UiComposablesKt.areEqual(this.throwable, widgetSportsItem.throwable);
    }

    @Override
    public final int hashCode() {
        // status is dereferenced directly while tiara and throwable are null-checked, so this
        // relies on status being non-null. Each later string is folded in through
        // HashUtils.combine with 31.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.status.hashCode() * 31, 31, this.eventName), 31, this.leagueName), 31, this.homeTeamName), 31, this.homeTeamLogoUrl), 31, this.homeTeamScore), 31, this.awayTeamName), 31, this.awayTeamLogoUrl), 31, this.awayTeamScore), 31, this.landingUrl);
        Tiara tiara = this.tiara;
        int result = (hash + (tiara == null ? 0 : tiara.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return result + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The same builder is used across the appendParts calls, each adding a value followed by
        // the next field's label.
        StringBuilder p = StringConcat.startBuilder("WidgetSportsItemApiModel(status=", this.status, ", eventName=", this.eventName, ", leagueName=");
        StringBuilderUtils.appendParts(p, this.leagueName, ", homeTeamName=", this.homeTeamName, ", homeTeamLogoUrl=");
        StringBuilderUtils.appendParts(p, this.homeTeamLogoUrl, ", homeTeamScore=", this.homeTeamScore, ", awayTeamName=");
        StringBuilderUtils.appendParts(p, this.awayTeamName, ", awayTeamLogoUrl=", this.awayTeamLogoUrl, ", awayTeamScore=");
        StringBuilderUtils.appendParts(p, this.awayTeamScore, ", landingUrl=", this.landingUrl, ", tiara=");
        return p.append(this.tiara).append(", throwable=").append(this.throwable).append(")").toString();
    }

    /**
     * Error entry: every string is "" and tiara is null, so it differs from a normal entry with
     * those values only by its throwable.
     */
    public WidgetSportsItem(Throwable th) {
        this.status = "";
        this.eventName = "";
        this.leagueName = "";
        this.homeTeamName = "";
        this.homeTeamLogoUrl = "";
        this.homeTeamScore = "";
        this.awayTeamName = "";
        this.awayTeamLogoUrl = "";
        this.awayTeamScore = "";
        this.landingUrl = "";
        this.tiara = null;
        this.throwable = th;
    }
}
