/*
 * Immutable pairing of a suggestion with its scenario payload, compared and hashed by both parts.
 */
package unnamed;

public final class BotQuickReplyModel {
    public final Suggestion suggestion;
    public final ScenarioPayload scenarioPayload;

    public BotQuickReplyModel(Suggestion suggestion2, ScenarioPayload scenarioPayload2) {
        this.suggestion = suggestion2;
        this.scenarioPayload = scenarioPayload2;
    }

    /**
     * Equal only when both parts are equal. The suggestion is checked first, and a mismatch there
     * ends the comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotQuickReplyModel)) {
            return false;
        }
        BotQuickReplyModel botQuickReplyModel = (BotQuickReplyModel) obj;
        if (!this.suggestion.equals(botQuickReplyModel.suggestion)) {
            return false;
        }
        return this.scenarioPayload.equals(botQuickReplyModel.scenarioPayload);
    }

    /**
     * The hash is the payload hash plus 31 times the suggestion hash, over the same fields that
     * equals compares. Both fields must be non-null or this throws.
     */
    @Override
    public final int hashCode() {
        return this.scenarioPayload.hashCode() + (this.suggestion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BotQuickReplyModel(suggestion=" + this.suggestion + ", scenarioPayload=" + this.scenarioPayload + ")";
    }
}
