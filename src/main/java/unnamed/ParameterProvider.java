/*
 * Contract for objects that expose their parameters as a raw Map.
 */
package unnamed;

import java.util.Map;

public interface ParameterProvider {

    Map getParameters();
}
