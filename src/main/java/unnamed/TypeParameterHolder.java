/*
 * Interface for types that expose their list of type parameters through getTypeParameters.
 */
package unnamed;

import java.util.List;

public interface TypeParameterHolder {
    List getTypeParameters();
}
