/*
 * Shares one string-typed TypedValue2 with empty text, created once at class load.
 */
package unnamed;

public abstract class EmptyStringHolder {
    public static final TypedValue2 EMPTY;

    static {
        StringType strType = StringTypes.STRING;
        EMPTY = new TypedValue2(strType, strType, "");
    }
}
