/*
 * Keeps the starting TextValue in initial and a changeable current value, both set to that value
 * at construction.
 */
package unnamed;

public final class ValueHolder {

    public final TextValue initial;
    public TextValue current;

    public ValueHolder(TextValue value) {
        this.initial = value;
        this.current = value;
    }
}
