/*
 * Wraps an EnumMap supplied at construction in a final public field.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumValueMap {
    public final EnumMap map;

    public EnumValueMap(EnumMap enumMap) {
        this.map = enumMap;
    }
}
