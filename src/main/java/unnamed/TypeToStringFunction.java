/*
 * Wraps TypeStrings.typeToString as a one-argument function object, using a single shared
 * instance.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends CallableReferenceWrapper implements s97 {
    /**
     * The descriptor names a method that takes a java.lang.reflect.Type and returns a String.
     */
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, TypeStrings.class, "typeToString",
            "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Type fails this cast.
        Type p0 = (Type) obj;
        return TypeStrings.typeToString(p0);
    }
}
