/*
 * Builds shared type descriptors once, at class load: Object as both non-nullable and nullable,
 * Cloneable and Serializable, each with no type arguments, plus one for KotlinUnit.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class TypeInfoConstants {
    public static final TypeInfo anyType;
    public static final TypeInfo nullableAnyType;
    public static final TypeInfo cloneableType;
    public static final TypeInfo serializableType;
    public static final TypeInfoImpl unitTypeInfo;

    static {
        TypeFactory factory = Reflection.INSTANCE;
        ClassInfo anyClass = factory.classOf(Object.class);
        // The same empty list serves as the type-argument list for all four types built by the
        // factory.
        List list = Collections.EMPTY_LIST;
        anyType = factory.typeOf(anyClass, list, false);
        nullableAnyType = factory.typeOf(factory.classOf(Object.class), list, true);
        cloneableType = factory.typeOf(factory.classOf(Cloneable.class), list, false);
        serializableType = factory.typeOf(factory.classOf(Serializable.class), list, false);
        ClassInfo unitClass = factory.classOf(KotlinUnit.class);
        KTypeMarker noFlags = KTypeMarker.NO_FLAGS;
        TranscoderGroup empty = TranscoderGroup.EMPTY;
        // unitTypeInfo is built directly through TypeInfoImpl rather than the factory, passing the
        // empty TranscoderGroup twice and NO_FLAGS.
        unitTypeInfo = new TypeInfoImpl(unitClass, empty, false, empty, null, false, false, false, null, noFlags);
    }
}
