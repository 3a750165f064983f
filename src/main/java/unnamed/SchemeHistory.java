/*
 * Records one scheme request as a value: the source label and package, the requested URL and a
 * long time value. equals compares the three strings through d5a.k and when through ==. hashCode
 * mixes the same four fields, so equal records hash alike.
 */
package unnamed;

public final class SchemeHistory {
    public final String sourceLabel;
    public final String sourcePackage;
    public final String requestUrl;
    public final long when;

    public SchemeHistory(long when, String sourceLabel, String sourcePackage, String requestUrl) {
        this.sourceLabel = sourceLabel;
        this.sourcePackage = sourcePackage;
        this.requestUrl = requestUrl;
        this.when = when;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeHistory)) {
            return false;
        }
        SchemeHistory other = (SchemeHistory) obj;
        if (!d5a.k(this.sourceLabel, other.sourceLabel)) {
            return false;
        }
        if (!d5a.k(this.sourcePackage, other.sourcePackage)) {
            return false;
        }
        if (!d5a.k(this.requestUrl, other.requestUrl)) {
            return false;
        }
        return this.when == other.when;
    }

    @Override
    public final int hashCode() {
        String s = this.sourceLabel;
        // Null strings count as 0. The result is ((label*31 + package)*31 + url)*31 +
        // Long.hashCode(when), so all-null strings with when 5 give 5.
        int h = (s == null ? 0 : s.hashCode()) * 31;
        String s2 = this.sourcePackage;
        int h2 = (h + (s2 == null ? 0 : s2.hashCode())) * 31;
        String s3 = this.requestUrl;
        return Long.hashCode(this.when) + (h2 + (s3 == null ? 0 : s3.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        String sourceLabel = this.sourceLabel;
        String sourcePackage = this.sourcePackage;
        String requestUrl = this.requestUrl;
        long when = this.when;
        // Starts the text through StringConcat.builder with the three string fields, then appends
        // when and a closing parenthesis.
        StringBuilder sb = StringConcat.builder("SchemeHistory(sourceLabel=", sourceLabel, ", sourcePackage=", sourcePackage, ", requestUrl=");
        sb.append(requestUrl);
        sb.append(", when=");
        sb.append(when);
        sb.append(")");
        return sb.toString();
    }
}
