/*
 * Builds a primitive from serialized key data and may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    MultiTypeHolder createPrimitive(SerializedKey keyData) throws GeneralSecurityException;
}
