/*
 * Enumerates four field kinds, each carrying a fixed integer code from 0 to 3 that getValue
 * returns.
 */
package unnamed;

public enum FieldKind implements CodedValue {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int value;

    FieldKind(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
