/*
 * Singleton mutable property reference to TimeFields.secondsOfMinute. get and set cast the
 * receiver to TimeFields and call its getter or setter. The value is a nullable Integer, matching
 * the recorded getter signature.
 */
package unnamed;

public final class SecondsOfMinuteProperty extends MutableMemberReference {
    public static final SecondsOfMinuteProperty instance = new SecondsOfMinuteProperty(
        TimeFields.class,
        "secondsOfMinute",
        "getSecondsOfMinute()Ljava/lang/Integer;",
        0
    );

    @Override
    public Object get(Object receiver) {
        return ((TimeFields) receiver).getSecondsOfMinute();
    }

    @Override
    public void set(Object receiver, Object value) {
        ((TimeFields) receiver).setSecondsOfMinute((Integer) value);
    }

    public SecondsOfMinuteProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
