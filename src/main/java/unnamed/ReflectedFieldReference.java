/*
 * Field wrapper that passes its field and reflection flag to ReflectedFieldBase and carries the
 * ReferenceMarker tag.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedFieldReference extends ReflectedFieldBase implements ReferenceMarker {

    public ReflectedFieldReference(Field field, boolean reflectionRequired) {
        super(field, reflectionRequired);
    }
}
