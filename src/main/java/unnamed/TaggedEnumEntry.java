/*
 * Concrete enum-like entry passing name, ordinal and value straight to its base.
 */
package unnamed;

public final class TaggedEnumEntry extends TaggedEnumBase {
    public TaggedEnumEntry(String name, int ordinal, int value) {
        super(name, ordinal, value);

    }
}
