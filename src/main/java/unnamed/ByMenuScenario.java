/*
 * Immutable trigger that pairs a scenario payload with a menu message key. Equality, hashing and
 * the printed form are built from those two fields only.
 */
package unnamed;

public final class ByMenuScenario
implements ScenarioTrigger {
    public final ScenarioPayload scenarioPayload;
    public final String menuMessageKey;

    public ByMenuScenario(ScenarioPayload payload, String key) {
        this.scenarioPayload = payload;
        this.menuMessageKey = key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ByMenuScenario) {
                object = (ByMenuScenario)object;
                if (this.scenarioPayload.equals(((ByMenuScenario)object).scenarioPayload) && EqualityChecks.areEqual(this.menuMessageKey, ((ByMenuScenario)object).menuMessageKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed without a null check, so both must be non-null. The result is
        // payload * 31 + key.
        return this.menuMessageKey.hashCode() + (this.scenarioPayload.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The key is formatted through MenuMessageKey.asString before it is appended, not printed
        // as a raw string.
        String key = MenuMessageKey.asString(this.menuMessageKey);
        StringBuilder stringBuilder = new StringBuilder("ByMenu(scenarioPayload=");
        stringBuilder.append(this.scenarioPayload);
        stringBuilder.append(", menuMessageKey=");
        stringBuilder.append(key);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
