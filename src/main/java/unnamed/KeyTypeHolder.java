/*
 * Immutable holder of three values; key and type are exposed through tya, while extra is reachable
 * only as a public field.
 */
package unnamed;

public final class KeyTypeHolder implements tya {
    public final s97 key;
    public final s97 type;
    public final o64 extra;

    public KeyTypeHolder(s97 key, s97 type, o64 extra) {
        this.key = key;
        this.type = type;
        this.extra = extra;
    }

    @Override  // unnamed.tya
    public s97 getKey() {
        return this.key;
    }

    @Override  // unnamed.tya
    public s97 getType() {
        return this.type;
    }
}
