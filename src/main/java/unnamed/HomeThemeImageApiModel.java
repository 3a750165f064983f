/*
 * Serializable home theme image model holding a decoder, a loop count, a default image URL and a
 * dark-mode image URL. It can also carry a throwable that marks a failed result. The bitmask
 * constructor fills the fields from decoded input, while the throwable constructor builds the
 * failure form with default fields. equals, hashCode and toString cover all five fields.
 */
package unnamed;

@WithSerializer
public final class HomeThemeImageApiModel {
    public static final HomeThemeImageCompanion Companion = new HomeThemeImageCompanion();
    public final String decoder;
    public final String loopCount;
    public final String defaultImageUrl;
    public final String darkModeImageUrl;
    public final Throwable throwable;

    /**
     * seen holds one bit per decoded field: 1 decoder, 2 loopCount, 4 defaultImageUrl, 8
     * darkModeImageUrl. A clear bit falls back to a default: the empty string for decoder and
     * defaultImageUrl, null for the other two. So seen = 5 keeps decoder and defaultImageUrl and
     * nulls loopCount and darkModeImageUrl.
     */
    public HomeThemeImageApiModel(String decoder, int seen, String loopCount, String defaultImageUrl, String darkModeImageUrl) {
        if ((seen & 1) == 0) {
            this.decoder = "";
        } else {
            this.decoder = decoder;
        }

        if ((seen & 2) == 0) {
            this.loopCount = null;
        } else {
            this.loopCount = loopCount;
        }

        if ((seen & 4) == 0) {
            this.defaultImageUrl = "";
        } else {
            this.defaultImageUrl = defaultImageUrl;
        }

        if ((seen & 8) == 0) {
            this.darkModeImageUrl = null;
        } else {
            this.darkModeImageUrl = darkModeImageUrl;
        }

        // Decoded instances never carry a throwable.
        this.throwable = null;
    }

    /**
     * Failure form. It uses the same defaults as a decode with seen = 0, so only the throwable
     * tells the two apart in equals.
     */
    public HomeThemeImageApiModel(Throwable throwable) {
        this.decoder = "";
        this.loopCount = null;
        this.defaultImageUrl = "";
        this.darkModeImageUrl = null;
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeThemeImageApiModel)) {
            return false;
        } else {
            HomeThemeImageApiModel model = (HomeThemeImageApiModel)other;
            if (!EqualityChecks.areEqual(this.decoder, model.decoder)) {
                return false;
            } else if (!EqualityChecks.areEqual(this.loopCount, model.loopCount)) {
                return false;
            } else if (!EqualityChecks.areEqual(this.defaultImageUrl, model.defaultImageUrl)) {
                return false;
            } else if (!EqualityChecks.areEqual(this.darkModeImageUrl, model.darkModeImageUrl)) {
                return false;
            } else {
                return EqualityChecks.areEqual(this.throwable, model.throwable);
            }
        }
    }

    @Override
    public int hashCode() {
        // decoder and defaultImageUrl are hashed without a null check, so they must be non-null.
        // loopCount, darkModeImageUrl and throwable each add 0 when null. Each step multiplies the
        // running value by 31.
        int hash = this.decoder.hashCode() * 31;
        String loopCount = this.loopCount;
        int hash1 = HashUtils.hashStep((hash + (loopCount == null ? 0 : loopCount.hashCode())) * 31, 31, this.defaultImageUrl);
        String darkModeImageUrl = this.darkModeImageUrl;
        int hash2 = (hash1 + (darkModeImageUrl == null ? 0 : darkModeImageUrl.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return hash2 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public String toString() {
        String decoder = this.decoder;
        String loopCount = this.loopCount;
        String defaultImageUrl = this.defaultImageUrl;
        String darkModeImageUrl = this.darkModeImageUrl;
        Throwable throwable = this.throwable;
        StringBuilder sb = new StringBuilder();
        sb.append("HomeThemeImageApiModel(decoder=");
        sb.append(decoder);
        sb.append(", loopCount=");
        sb.append(loopCount);
        sb.append(", defaultImageUrl=");
        sb.append(defaultImageUrl);
        sb.append(", darkModeImageUrl=");
        sb.append(darkModeImageUrl);
        sb.append(", throwable=");
        sb.append(throwable);
        sb.append(")");
        return sb.toString();
    }
}
