/*
 * Typed element whose key is built once, when the class loads, so every instance reports the same
 * TypeKey.
 */
package unnamed;

public final class ClassTypeProvider implements TypedElement {
    public static final TypeKey TYPE;

    public ElementHolder holder;

    static {
        TYPE = new TypeKey(yme.a.b(ClassTypeProvider.class));
    }

    @Override
    public TypeKey getType() {
        return ClassTypeProvider.TYPE;
    }
}
