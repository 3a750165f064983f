/*
 * Abstract factory producing a TypeAdapter for a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
    public abstract TypeAdapter createAdapter(Type type, Annotation[] annotations);
}
