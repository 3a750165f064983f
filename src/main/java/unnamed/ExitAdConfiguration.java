/*
 * Value holder for exit-ad settings: a policy, an optional in-house banner, an ad unit id and a
 * closing text, with field-wise equals, hashCode and toString. One constructor takes all four
 * values as given. The other fills defaults from presence bits, a fresh ExitPolicy for a missing
 * policy and null for the other three fields.
 */
package unnamed;

@WithSerializer
public final class ExitAdConfiguration {
    public final ExitPolicy policy;
    public final BannerData inHouseBanner;
    public final String adUnitId;
    public final String closingText;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitAdConfiguration)) {
            return false;
        }
        ExitAdConfiguration exitAdConfiguration = (ExitAdConfiguration) other;
        return UiComposablesKt.areEqual(this.policy, exitAdConfiguration.policy) && UiComposablesKt.areEqual(this.inHouseBanner, exitAdConfiguration.inHouseBanner) && UiComposablesKt.areEqual(this.adUnitId, exitAdConfiguration.adUnitId) && UiComposablesKt.areEqual(this.closingText, exitAdConfiguration.closingText);
    }

    @Override
    public final int hashCode() {
        // Uses the usual scheme of multiplying by 31 and adding the next field's hash, with null
        // counting as 0; policy is dereferenced directly, unlike the other three fields.
        int iHashCode = this.policy.hashCode() * 31;
        BannerData bannerData = this.inHouseBanner;
        int iHashCode2 = (iHashCode + (bannerData == null ? 0 : bannerData.hashCode())) * 31;
        String str = this.adUnitId;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.closingText;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is ExitAdConfigurationModel rather than the class name.
        return StringBuilders.finish(new StringBuilder("ExitAdConfigurationModel(policy=").append(this.policy).append(", inHouseBanner=")
                .append(this.inHouseBanner).append(", adUnitId="), this.adUnitId, ", closingText=", this.closingText, ")");
    }

    // Bits of presentFields tell which values were present; missing ones take their defaults
    public ExitAdConfiguration(int presentFields, ExitPolicy exitPolicy, BannerData bannerData, String str, String str2) {
        // With presentFields 5, bits 1 and 4 are set, so the given policy and adUnitId are kept,
        // while inHouseBanner and closingText become null whatever was passed.
        if ((presentFields & 1) == 0) {
            this.policy = new ExitPolicy();
        } else {
            this.policy = exitPolicy;
        }
        if ((presentFields & 2) == 0) {
            this.inHouseBanner = null;
        } else {
            this.inHouseBanner = bannerData;
        }
        if ((presentFields & 4) == 0) {
            this.adUnitId = null;
        } else {
            this.adUnitId = str;
        }
        if ((presentFields & 8) == 0) {
            this.closingText = null;
        } else {
            this.closingText = str2;
        }
    }

    public ExitAdConfiguration(ExitPolicy policy, BannerData bannerData, String str, String str2) {
        this.policy = policy;
        this.inHouseBanner = bannerData;
        this.adUnitId = str;
        this.closingText = str2;
    }
}
