/*
 * Immutable holder pairing a value with its Handler2 source and a string key.
 */
package unnamed;

public final class TripleHolder {

    public final Object value;

    public final Handler2 source;

    public final String key;

    public TripleHolder(Object value, Handler2 source, String key) {
        this.value = value;
        this.source = source;
        this.key = key;
    }
}
