/*
 * Immutable value pairing an optional scenario payload with a history fetch type, and building
 * equality, hashing and text from both fields.
 */
package unnamed;

public final class BotEnterRequestModel {
    public final ScenarioPayload scenarioPayload;
    public final HistoryFetchType historyFetchType;

    public BotEnterRequestModel(ScenarioPayload scenarioPayload, HistoryFetchType historyFetchType) {
        this.scenarioPayload = scenarioPayload;
        this.historyFetchType = historyFetchType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotEnterRequestModel)) {
            return false;
        }
        BotEnterRequestModel other = (BotEnterRequestModel) obj;
        // The payload goes through the null-tolerant helper, while the fetch type is compared by
        // reference with ==.
        return UiComposablesKt.areEqual(scenarioPayload, other.scenarioPayload) && historyFetchType == other.historyFetchType;
    }

    @Override
    public final int hashCode() {
        ScenarioPayload payload = scenarioPayload;
        // A null payload counts as 0, so payload hash 2 and fetch-type hash 5 give 2*31+5 = 67.
        int i = (payload == null ? 0 : payload.hashCode()) * 31;
        // The fetch type is dereferenced without a null check, so it must be non-null before
        // hashCode is called.
        return historyFetchType.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "BotEnterRequestModel(scenarioPayload=" + scenarioPayload + ", historyFetchType=" + historyFetchType + ")";
    }
}
