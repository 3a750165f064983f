/*
 * A bot reply that carries a scenario payload and a message key. It is compared field by field and
 * printed with the key passed through KeyFormatter.format.
 */
package unnamed;

public final class ByQuickReply implements BotReply {
    public final ScenarioPayload scenarioPayload;
    public final String messageKey;

    public ByQuickReply(ScenarioPayload scenarioPayload, String messageKey) {
        // Only messageKey is null-checked here. equals and hashCode call methods on
        // scenarioPayload, so they throw NullPointerException when it is null.
        messageKey.getClass();
        this.scenarioPayload = scenarioPayload;
        this.messageKey = messageKey;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ByQuickReply) {
                ByQuickReply that = (ByQuickReply) other;
                if (!this.scenarioPayload.equals(that.scenarioPayload)) return false;
                return UiComposablesKt.areEqual(this.messageKey, that.messageKey);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is scenarioPayload.hashCode() * 31 + messageKey.hashCode(). It uses the same
        // two fields that equals compares, so equal replies hash equally.
        return this.messageKey.hashCode() + this.scenarioPayload.hashCode() * 31;
    }

    public String toString() {
        return "ByQuickReply(scenarioPayload=" + this.scenarioPayload + ", messageKey=" + KeyFormatter.format(this.messageKey) + ")";
    }
}
