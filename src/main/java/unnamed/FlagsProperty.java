/*
 * Mutable property reference that reads and writes the int flags field of MetadataFlagsHolder: get
 * boxes the field, and set accepts any Number and stores its intValue.
 */
package unnamed;

public final class FlagsProperty extends MutableMemberReference {
    /**
     * Shared instance that names the owning class, the property name and its getter signature,
     * with arity 0.
     */
    public static final FlagsProperty INSTANCE = new FlagsProperty(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
