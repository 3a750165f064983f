/*
 * Immutable consent state whose only content is the ad-agreement flag. equals and hashCode use
 * nothing else, so two instances with the same flag are interchangeable as keys and in
 * comparisons.
 */
package unnamed;

public final class AgreedConsent implements ConsentState {
    public final boolean withAdAgreement;

    public AgreedConsent(boolean z) {
        this.withAdAgreement = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreedConsent)) {
            return false;
        }
        return this.withAdAgreement == ((AgreedConsent) obj).withAdAgreement;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.withAdAgreement);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("Agreed(withAdAgreement=", ")", this.withAdAgreement);
    }
}
