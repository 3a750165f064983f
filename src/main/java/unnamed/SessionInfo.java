/*
 * Immutable value describing one session: its id and the first session's id, an index, an event
 * timestamp, a data-collection status, an installation id and an authentication token. equals
 * compares all seven fields, hashCode folds them with a factor of 31 in declaration order, and
 * toString lists every field by name.
 */
package unnamed;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Only sessionId, firstSessionId and the authentication token go through requireNonEmpty;
        // the installation id and the status are not passed to it.
        HashUtils.requireNonEmpty(sessionId, firstSessionId, firebaseAuthenticationToken);
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) obj;
        // The three checked strings are compared with areEqual, while the status and the
        // installation id are dereferenced with equals, so those two must be non-null on this
        // instance.
        return UiComposablesKt.areEqual(this.sessionId, other.sessionId) && UiComposablesKt.areEqual(this.firstSessionId, other.firstSessionId) && this.sessionIndex == other.sessionIndex && this.eventTimestampUs == other.eventTimestampUs && this.dataCollectionStatus.equals(other.dataCollectionStatus) && this.firebaseInstallationId.equals(other.firebaseInstallationId) && UiComposablesKt.areEqual(this.firebaseAuthenticationToken, other.firebaseAuthenticationToken);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, in the same
        // field order as equals; a field added to equals must also be added here so equal objects
        // keep equal hashes.
        int hash = HashUtils.hashWithSeparator(this.sessionId.hashCode() * 31, 31, this.firstSessionId);
        int withTimestamp = Hashing.combineLong(SharedHelpers.combineInt(this.sessionIndex, hash, 31), 31, this.eventTimestampUs);
        int withInstallation = HashUtils.hashWithSeparator((this.dataCollectionStatus.hashCode() + withTimestamp) * 31, 31, this.firebaseInstallationId);
        return this.firebaseAuthenticationToken.hashCode() + withInstallation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(this.eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(this.dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        return MiscUtils.appendWithChar(sb, this.firebaseAuthenticationToken, ')');
    }
}
