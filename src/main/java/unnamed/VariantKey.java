/*
 * Builds a key whose output prefix depends on the variant in its parameters. TINK requires an id
 * and gets a five-byte prefix, NO_PREFIX forbids an id and gets an empty prefix, and any other
 * variant is rejected with GeneralSecurityException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class VariantKey extends AbstractKey {
    public final KeyParameters parameters;
    public final Integer idRequirement;

    public static VariantKey create(KeyParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        PrefixBytes outputPrefix;
        KeyVariant variant = parameters.variant;
        if (variant == KeyVariant.TINK) {
            if (idRequirement != null) {
                // The prefix is byte 1 followed by the id as a big-endian int, so id 42 gives 01
                // 00 00 00 2A.
                outputPrefix = PrefixBytes.of(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
            } else {
                Assertions2.fail("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
        } else {
            if (variant != KeyVariant.NO_PREFIX) {
                // Reached for every variant other than TINK and NO_PREFIX.
                throw new GeneralSecurityException("Unknown Variant: ".concat(parameters.variant.label));
            }
            if (idRequirement == null) {
                outputPrefix = PrefixBytes.of(new byte[0]);
            } else {
                Assertions2.fail("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
        }
        return new VariantKey(parameters, outputPrefix, idRequirement);
    }

    public VariantKey(KeyParameters parameters, PrefixBytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

}
