/*
 * Pairs a social provider with its outcome as a value object whose equality, hash and text form
 * use both fields.
 */
package unnamed;

public final class NaProviderStatus {

    public final ProviderOutcome outcome;

    public final SocialProvider provider;

    public NaProviderStatus(SocialProvider provider, ProviderOutcome outcome) {
        // provider must be non-null or this throws NullPointerException, while outcome is stored
        // without a check.
        provider.getClass();
        this.provider = provider;
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NaProviderStatus)) {
            return false;
        }
        NaProviderStatus naProviderStatus = (NaProviderStatus) obj;
        // Both fields are compared with ==, so equality rests on the identity of the provider and
        // outcome values.
        return this.provider == naProviderStatus.provider && this.outcome == naProviderStatus.outcome;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode() + (this.provider.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NaProviderStatus(provider=" + this.provider + ", outcome=" + this.outcome + ')';
    }
}
