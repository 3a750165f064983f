/*
 * Acts as a function reference to FieldMember's one-argument constructor: each invoke casts its
 * argument to a reflective Field and returns a new FieldMember wrapping it. The shared INSTANCE
 * records arity 1 and that constructor's JVM signature.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldConstructorFunction extends ab7 implements s97 {
    public static final FieldConstructorFunction INSTANCE = new FieldConstructorFunction(1, FieldMember.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        return new FieldMember(field);
    }

    public FieldConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
