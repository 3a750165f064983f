/*
 * Pairs a key function with a payload function; only the key is exposed, through
 * KeyedSource.getKey.
 */
package unnamed;

public final class KeyedValue implements KeyedSource {
    public final SingleArgFunction key;
    public final PayloadFunction payload;

    public KeyedValue(SingleArgFunction key, PayloadFunction payload) {
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final SingleArgFunction getKey() {
        return this.key;
    }
}
