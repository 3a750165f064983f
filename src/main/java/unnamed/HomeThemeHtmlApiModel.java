/*
 * Theme HTML payload with a default variant and an optional dark-mode variant. It has two
 * constructors. One is used by deserialization with a presence bitmask. The other builds an error
 * model that carries only a Throwable.
 */
package unnamed;

@Serializable2
public final class HomeThemeHtmlApiModel {
    public static final SerializerHolder210 Companion = new SerializerHolder210();
    public final String defaultHtmlText;
    public final String darkModeHtmlText;
    public final Throwable throwable;

    /**
     * Bit 0 of i marks that defaultHtmlText is present (default ""), and bit 1 marks
     * darkModeHtmlText (default null). For example, i = 1 keeps str and leaves dark mode null.
     * Deserialized instances always have a null throwable.
     */
    public HomeThemeHtmlApiModel(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.defaultHtmlText = "";
        } else {
            this.defaultHtmlText = str;
        }
        if ((i & 2) == 0) {
            this.darkModeHtmlText = null;
        } else {
            this.darkModeHtmlText = str2;
        }
        this.throwable = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeThemeHtmlApiModel)) {
            return false;
        }
        HomeThemeHtmlApiModel homeThemeHtmlApiModel = (HomeThemeHtmlApiModel) obj;
        // The throwable takes part in equality, so an error model never equals a successfully
        // deserialized one.
        if (!Equality.areEqual(this.defaultHtmlText, homeThemeHtmlApiModel.defaultHtmlText) || !Equality.areEqual(this.darkModeHtmlText, homeThemeHtmlApiModel.darkModeHtmlText) || !Equality.areEqual(this.throwable, homeThemeHtmlApiModel.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // defaultHtmlText is hashed without a null check. Both constructors set it to a string.
        int iHashCode = this.defaultHtmlText.hashCode() * 31;
        String str = this.darkModeHtmlText;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        String str = this.defaultHtmlText;
        String str2 = this.darkModeHtmlText;
        Throwable th = this.throwable;
        StringBuilder sb = new StringBuilder("HomeThemeHtmlApiModel(defaultHtmlText=");
        sb.append(str);
        sb.append(", darkModeHtmlText=");
        sb.append(str2);
        sb.append(", throwable=");
        return BooleanStringHelper.m(sb, th, ")");
    }

    /**
     * Error constructor: the texts get the same defaults as an all-absent deserialization, so
     * callers distinguish the two cases by throwable.
     */
    public HomeThemeHtmlApiModel(Throwable th) {
        this.defaultHtmlText = "";
        this.darkModeHtmlText = null;
        this.throwable = th;
    }
}
