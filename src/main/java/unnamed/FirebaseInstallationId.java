/*
 * Value holder pairing an installation id with its auth token, compared, hashed and printed by
 * both fields.
 */
package unnamed;

public final class FirebaseInstallationId {
    public final String authToken;
    public final String fid;

    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) obj;
        return d5a.k(this.fid, firebaseInstallationId.fid) && d5a.k(this.authToken, firebaseInstallationId.authToken);
    }

    public final int hashCode() {
        String str = this.fid;
        // Null fields hash as 0; for example a null fid with token "t" gives 0 * 31 +
        // "t".hashCode().
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(this.fid);
        sb.append(", authToken=");
        // Closes the text with ')' after the token, giving FirebaseInstallationId(fid=...,
        // authToken=...).
        return MiscUtils.appendWithChar(sb, this.authToken, ')');
    }
}
