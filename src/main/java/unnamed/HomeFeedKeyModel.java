package unnamed;

/**
 * Immutable key built from a feed tab key and a session id. Equality and hash use only those two
 * fields.
 */
public final class HomeFeedKeyModel {
    public final FeedMeta mainTabKey;
    public final SessionId sessionId;
    public final CacheTag mainTabConfig;

    /**
     * mainTabKey must be non-null, because its config is read here and stored as mainTabConfig.
     */
    public HomeFeedKeyModel(FeedMeta mainTabKey, SessionId sessionId) {
        this.mainTabKey = mainTabKey;
        this.sessionId = sessionId;
        this.mainTabConfig = mainTabKey.config;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof HomeFeedKeyModel && this.mainTabKey.equals(((HomeFeedKeyModel) object).mainTabKey) && this.sessionId.equals(((HomeFeedKeyModel) object).sessionId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This hashes sessionId.value while equals uses sessionId.equals. The two agree only while
        // equal SessionIds have equal values.
        return this.sessionId.value.hashCode() + (this.mainTabKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeFeedKeyModel(mainTabKey=" + this.mainTabKey + ", sessionId=" + this.sessionId + ")";
    }
}
