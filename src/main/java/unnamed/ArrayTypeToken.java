/*
 * Wraps a Java array type, either a GenericArrayType such as List<String>[] or an array Class such
 * as int[][], and eagerly builds a token for its element type. The element is classified in a
 * fixed order: primitive class, nested array, wildcard, and then anything else as a classifier.
 * Nested arrays therefore recurse one level per dimension. The raw type reported is the wrapped
 * type itself, and the annotation collection is always empty.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class ArrayTypeToken extends JavaTypeToken {
    public final Type type;
    public final JavaTypeToken componentToken;
    public final EmptyList annotations;

    public ArrayTypeToken(Type type) {
        JavaTypeToken componentToken;
        this.type = type;
        // For a GenericArrayType the element may itself be generic: T[][] yields an ArrayTypeToken
        // for T[], whose own element T falls to the classifier branch.
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            genericComponentType.getClass();
            boolean z = genericComponentType instanceof Class;
            if (z && ((Class) genericComponentType).isPrimitive()) {
                componentToken = new PrimitiveTypeToken((Class) genericComponentType);
            } else if ((genericComponentType instanceof GenericArrayType) || (z && ((Class) genericComponentType).isArray())) {
                componentToken = new ArrayTypeToken(genericComponentType);
            } else if (genericComponentType instanceof WildcardType) {
                componentToken = new WildcardTypeToken((WildcardType) genericComponentType);
            } else {
                componentToken = new ClassifierTypeToken(genericComponentType);
            }
        } else if ((type instanceof Class) && ((Class) type).isArray()) {
            Class componentType = ((Class) type).getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                componentToken = new PrimitiveTypeToken(componentType);
            } else if (((Object) componentType instanceof GenericArrayType) || componentType.isArray()) {
                componentToken = new ArrayTypeToken(componentType);
            } else if ((Object) componentType instanceof WildcardType) {
                componentToken = new WildcardTypeToken((WildcardType) (Object) componentType);
            } else {
                componentToken = new ClassifierTypeToken(componentType);
            }
        } else {
            // Any non-array type, such as String.class, is rejected here, so every constructed
            // token has a component token.
            Logger3.fail(type.getClass(), "Not an array type (", "): ", type);
            throw null;
        }
        this.componentToken = componentToken;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }

    @Override
    public final Type getRawType() {
        return this.type;
    }
}
