/*
 * ScrollAction value holding an optional bot scenario payload and the DecoType it came from, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel;

public final class NavigateToBotAction implements ScrollAction {
    public final BotScenarioPayloadUiModel scenarioPayload;
    public final DecoType from;

    public NavigateToBotAction(BotScenarioPayloadUiModel scenarioPayload, DecoType from) {
        this.scenarioPayload = scenarioPayload;
        this.from = from;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToBotAction)) {
            return false;
        }
        NavigateToBotAction navigateToBotAction = (NavigateToBotAction) other;
        if (!UiComposablesKt.areEqual(this.scenarioPayload, navigateToBotAction.scenarioPayload)) {
            return false;
        }
        // from is compared by identity with !=, not with equals.
        if (this.from != navigateToBotAction.from) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BotScenarioPayloadUiModel scenarioPayload = this.scenarioPayload;
        // A null payload hashes as 0. from is not null-checked, so a null from makes hashCode
        // throw NullPointerException.
        return this.from.hashCode() + ((scenarioPayload == null ? 0 : scenarioPayload.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "NavigateToBot(scenarioPayload=" + this.scenarioPayload + ", from=" + this.from + ")";
    }
}
