/*
 * Returns the inherited map field, built by MapHolder from the LinkedHashMap passed to the
 * constructor, as this ValueSource's value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedValueHolder extends MapHolder implements ValueSource {
    public KeyedValueHolder(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object getValue() {
        return this.map;
    }
}
