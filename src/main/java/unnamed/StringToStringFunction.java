/*
 * Function object for String.toString, shared through INSTANCE; invoke casts its argument to
 * String, throws on null and returns the string's own toString result.
 */
package unnamed;

public final class StringToStringFunction extends CallableReferenceWrapper implements Function1 {
    public static final StringToStringFunction INSTANCE = new StringToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);

    public StringToStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        return str.toString();
    }
}
