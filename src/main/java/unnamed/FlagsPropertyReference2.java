/*
 * Reflective read-write reference to the int flags field of a FlagsHolder, exposed through one
 * shared instance.
 */
package unnamed;

public final class FlagsPropertyReference2 extends MutablePropertyReference {
    public static final FlagsPropertyReference2 FLAGS_PROPERTY = new FlagsPropertyReference2(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object target) {
        return ((FlagsHolder)target).flags;
    }

    /**
     * Any Number is narrowed with intValue, so a Long of 4294967301 is stored as 5.
     */
    @Override
    public final void set(Object target, Object value) {
        ((FlagsHolder)target).flags = ((Number)value).intValue();
    }
}
