/*
 * Immutable holder for one optional scenario payload, with equality, hash code and text form all
 * taken from that single field. The masked constructor reads a presence bit, while the plain one
 * stores the payload directly.
 */
package unnamed;

@WithSerializer
public final class BotUserContentDbModel {
    public final ScenarioPayload scenarioPayload;

    public static final BotUserContentDbModelCompanion Companion = new BotUserContentDbModelCompanion();

    public BotUserContentDbModel(int i, ScenarioPayload scenarioPayload) {
        // Bit 0 of the mask marks the payload as present; for example, mask 0 stores null even
        // when a payload is passed, and mask 1 keeps it.
        if ((i & 1) == 0) {
            this.scenarioPayload = null;
        } else {
            this.scenarioPayload = scenarioPayload;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotUserContentDbModel)) {
            return false;
        }
        BotUserContentDbModel other = (BotUserContentDbModel) obj;
        return UiComposablesKt.areEqual(this.scenarioPayload, other.scenarioPayload);
    }

    @Override
    public final int hashCode() {
        // A null payload hashes to 0 rather than dereferencing the field.
        if (this.scenarioPayload == null) return 0;
        return this.scenarioPayload.hashCode();
    }

    @Override
    public final String toString() {
        return "BotUserContentDbModel(scenarioPayload=" + this.scenarioPayload + ")";
    }

    public BotUserContentDbModel(ScenarioPayload scenarioPayload) {
        this.scenarioPayload = scenarioPayload;
    }
}
