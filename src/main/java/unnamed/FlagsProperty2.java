/*
 * Exposes the int field index of a ContentNode as a property that can be read and written through
 * one shared reference object.
 */
package unnamed;

public final class FlagsProperty2 extends MutableMemberReference {
    public static final FlagsProperty2 FLAGS = new FlagsProperty2(ContentNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ContentNode) obj).index);
    }

    @Override
    public final void onEvent(Object obj, Object obj2) {
        ((ContentNode) obj).index = ((Number) obj2).intValue();
    }

    public FlagsProperty2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
