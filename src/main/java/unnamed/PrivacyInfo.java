/*
 * Value object that holds a privacy URL. The URL is required and defines equality.
 */
package unnamed;

public final class PrivacyInfo implements HasAdMuteFeedbacks {
    public final String privacyUrl;

    /**
     * A null URL throws NullPointerException through getClass.
     */
    public PrivacyInfo(String str) {
        str.getClass();
        this.privacyUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PrivacyInfo) && Equality.areEqual(this.privacyUrl, ((PrivacyInfo) obj).privacyUrl);
    }

    @Override
    public final int hashCode() {
        return this.privacyUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "Privacy(privacyUrl=...)", with the closing parenthesis appended as a char.
        return ListUtil.appendWithChar(new StringBuilder("Privacy(privacyUrl="), this.privacyUrl, ')');
    }
}
