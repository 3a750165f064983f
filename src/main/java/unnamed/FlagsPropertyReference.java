/*
 * Reflective mutable reference to the int flags field of FlagsOwner; get reads the field and set
 * writes it.
 */
package unnamed;

public final class FlagsPropertyReference extends MutableMemberReference {
    public static final FlagsPropertyReference INSTANCE;

    static {
        INSTANCE = new FlagsPropertyReference(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int referenceFlags) {
        super(owner, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((FlagsOwner)receiver).flags;
    }

    /**
     * set accepts any Number and narrows it with intValue, so 3.9 stores 3; a value that is not a
     * Number throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsOwner)receiver).flags = ((Number)value).intValue();
    }
}
