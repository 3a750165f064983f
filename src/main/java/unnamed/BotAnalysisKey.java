/*
 * Composite key pairing a message key with a bot id. Both parts are required and both take part in
 * equality and hashing.
 */
package unnamed;

public final class BotAnalysisKey {
    public final String messageKey;
    public final String botId;

    /**
     * Calling getClass on each argument throws NullPointerException for null, so both fields are
     * always non-null afterwards.
     */
    public BotAnalysisKey(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.messageKey = str;
        this.botId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotAnalysisKey)) {
            return false;
        }
        BotAnalysisKey botAnalysisKey = (BotAnalysisKey) obj;
        if (!Equality.areEqual(this.messageKey, botAnalysisKey.messageKey)) {
            return false;
        }
        return Equality.areEqual(this.botId, botAnalysisKey.botId);
    }

    @Override
    public final int hashCode() {
        // Example: the hash equals messageKey.hashCode() * 31 + botId.hashCode().
        return this.botId.hashCode() + (this.messageKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The message key is rendered through ChatLogId.asString, and the bot id appears under the
        // label "id".
        return StringUtil.j("BotAnalysisKeyModel(messageKey=", ChatLogId.asString(this.messageKey), ", id=", this.botId, ")");
    }
}
