/*
 * Pair of strings that describes itself as key:value and is compared and hashed by both strings.
 */
package unnamed;

public final class StringPair extends HomeFeedComponents2 {
    public final String key;

    public final String value;

    public StringPair(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public String describe() {
        // Appending the char to a String gives text, so key "a" and value "b" produce "a:b".
        return this.key + ':' + this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        return ObjectChecks.areEqual(this.key, stringPair.key) && ObjectChecks.areEqual(this.value, stringPair.value);
    }

    public int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        return this.value.hashCode() + hashCode;
    }
}
