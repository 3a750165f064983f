/*
 * Property handle for the int flags field of FlagsOwner, shared through FLAGS_PROPERTY. get
 * returns the field boxed, and set stores intValue of any Number.
 */
package unnamed;

public final class FlagsProperty3 extends MutableMemberReference {
    public static final FlagsProperty3 FLAGS_PROPERTY = new FlagsProperty3(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((FlagsOwner) obj).flags;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsOwner) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty3(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);

    }

}
