/*
 * Immutable value holding a geo-agreement URL and two consent flags, with value-based equality.
 */
package unnamed;

public final class UserLocationAgreementModel {
    public final String geoAgreeUrl;
    public final boolean isGeoAgreed;
    public final boolean isAdGeoAgreed;

    public UserLocationAgreementModel(String geoAgreeUrl, boolean isGeoAgreed, boolean isAdGeoAgreed) {

        this.geoAgreeUrl = geoAgreeUrl;
        this.isGeoAgreed = isGeoAgreed;
        this.isAdGeoAgreed = isAdGeoAgreed;
    }

    public final boolean equals(Object o) {

        boolean result;

        if (this != o) {
            if (o instanceof UserLocationAgreementModel) {

                UserLocationAgreementModel userLocationAgreementModel = (UserLocationAgreementModel) o;

                // The URL is compared with equals on this side, so a null geoAgreeUrl throws
                // NullPointerException. Both flags must also match exactly.
                if (this.geoAgreeUrl.equals(userLocationAgreementModel.geoAgreeUrl) && this.isGeoAgreed == userLocationAgreementModel.isGeoAgreed && this.isAdGeoAgreed == userLocationAgreementModel.isAdGeoAgreed) {
                    result = true;
                    return result;
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public final int hashCode() {
        // The URL hash is multiplied by 31 and combined with isGeoAgreed through the helper.
        // Boolean.hashCode(isAdGeoAgreed) is then added last, without a further multiplication.
        return Boolean.hashCode(this.isAdGeoAgreed) + HashUtils.hashWithBoolean(this.geoAgreeUrl.hashCode() * 31, 31, this.isGeoAgreed);
    }

    public final String toString() {

        // The output has the form UserLocationAgreementModel(geoAgreeUrl=…, isGeoAgreed=…,
        // isAdGeoAgreed=…), with the last flag and the closing parenthesis appended by the helper.
        StringBuilder sb = new StringBuilder("UserLocationAgreementModel(geoAgreeUrl=");
        sb.append(this.geoAgreeUrl);
        sb.append(", isGeoAgreed=");

        sb.append(this.isGeoAgreed);
        sb.append(", isAdGeoAgreed=");
        return Hashing.appendAndFinish(sb, this.isAdGeoAgreed, ")");

    }
}
