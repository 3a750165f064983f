/*
 * Holds a key string and a value string, fixed at construction; either may be null.
 */
package unnamed;

public final class StringPair3 {
    public final String key;
    public final String value;

    public StringPair3(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
}
