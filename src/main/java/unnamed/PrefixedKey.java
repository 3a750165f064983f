/*
 * Builds a key from parameters and an optional id, requiring an id for the TINK variant and no id
 * for NO_PREFIX.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrefixedKey extends AbstractKey {
    public final KeyParameters parameters;
    public final Integer idRequirement;

    public PrefixedKey(KeyParameters parameters, PrefixBytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    public static PrefixedKey create(KeyParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        PrefixBytes outputPrefix;
        // TINK needs an id and takes its output prefix from OutputPrefixes.forId; NO_PREFIX
        // forbids an id and uses OutputPrefixes.EMPTY; any other variant throws
        // GeneralSecurityException.
        if (parameters.variant == Variant.TINK) {
            if (idRequirement == null) {
                Assertions2.fail("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            int id = idRequirement.intValue();
            outputPrefix = OutputPrefixes.forId(id);
        } else if (parameters.variant == Variant.NO_PREFIX) {
            if (idRequirement != null) {
                Assertions2.fail("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            outputPrefix = OutputPrefixes.EMPTY;
        } else {
            throw new GeneralSecurityException("Unknown Variant: " + parameters.variant);
        }
        return new PrefixedKey(parameters, outputPrefix, idRequirement);
    }
}
