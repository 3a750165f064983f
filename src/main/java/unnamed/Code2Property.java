/*
 * Exposes the code2 field of a CodeEntry as a property object; get casts its argument to CodeEntry
 * and reads that field.
 */
package unnamed;

public final class Code2Property extends h2e {
    public static final Code2Property INSTANCE = new Code2Property(CodeEntry.class, "code2", "getCode2()Ljava/lang/String;", 0);

    public Code2Property(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((CodeEntry) obj).code2;
    }
}
