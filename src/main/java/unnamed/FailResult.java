/*
 * Value object that pairs a key with an optional FailureScenario, exposes the key through
 * ExtensionMarker and compares both fields for equality.
 */
package unnamed;

public final class FailResult implements ExtensionMarker {
    public final String key;
    public final FailureScenario scenario;

    public FailResult(String key, FailureScenario failureScenario) {
        this.key = key;
        this.scenario = failureScenario;
    }

    @Override // unnamed.ExtensionMarker
    public String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailResult)) {
            return false;
        }
        FailResult failResult = (FailResult) other;
        return UiComposablesKt.areEqual(this.key, failResult.key) && UiComposablesKt.areEqual(this.scenario, failResult.scenario);
    }

    @Override
    public int hashCode() {
        // The key must be non-null here, and a null scenario adds 0, so the hash is key.hashCode()
        // * 31 plus the scenario's hash.
        int iHashCode = this.key.hashCode() * 31;
        FailureScenario failureScenario = this.scenario;
        return iHashCode + (failureScenario == null ? 0 : failureScenario.hashCode());
    }

    @Override
    public String toString() {
        // The key is shown through FailKey.toDisplayString rather than printed as it is.
        return "Fail(key=" + FailKey.toDisplayString(this.key) + ", scenario=" + this.scenario + ')';
    }
}
