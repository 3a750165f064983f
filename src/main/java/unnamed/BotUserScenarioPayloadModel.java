/*
 * Value object tying a user id to an optional scenario payload. It caches the payload's id and
 * type at construction. Equality, hashing and the string form use only the user id and the
 * payload, so the cached id and type never affect them.
 */
package unnamed;

public final class BotUserScenarioPayloadModel {
    public final String userId;
    public final ScenarioPayload scenarioPayload;
    public final String scenarioPayloadId;
    public final FailureScenario scenarioPayloadType;

    public BotUserScenarioPayloadModel(ScenarioPayload payload, String userId2) {
        // A null user id throws here. A null payload is allowed and leaves both cached fields
        // null.
        userId2.getClass();
        this.userId = userId2;
        this.scenarioPayload = payload;
        this.scenarioPayloadId = payload != null ? payload.id : null;
        FailureScenario payloadType = null;
        if (payload != null) {
            payloadType = payload.type;
        }
        this.scenarioPayloadType = payloadType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotUserScenarioPayloadModel)) {
            return false;
        }
        BotUserScenarioPayloadModel other = (BotUserScenarioPayloadModel) obj;
        if (!UiComposablesKt.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.scenarioPayload, other.scenarioPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. A null payload adds 0, so such a model hashes as
        // userId.hashCode() * 31.
        int a = this.userId.hashCode() * 31;
        ScenarioPayload payload = this.scenarioPayload;
        return a + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.userId;
        ScenarioPayload payload = this.scenarioPayload;
        return "BotUserScenarioPayloadModel(userId=" + str + ", scenarioPayload=" + payload + ")";
    }
}
