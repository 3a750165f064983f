/*
 * Holds a key with two clashing values and builds, without throwing, an exception that describes
 * them.
 */
package unnamed;

public final class DuplicateKeyChecker {
    public final Object key;
    public final Object prVal;
    public final Object val;

    public DuplicateKeyChecker(Object key, Object prVal, Object val) {
        this.key = key;
        this.prVal = prVal;
        this.val = val;
    }

    /**
     * With key a, prVal 1 and val 2, the message reads Multiple entries with same key: a=1 and
     * a=2; null parts print as null.
     */
    public final IllegalArgumentException buildDuplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: ".concat(
                String.valueOf(key)) + "=" + String.valueOf(prVal) + " and "
                + String.valueOf(key) + "=" + String.valueOf(
                val));
    }
}
