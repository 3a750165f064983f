/*
 * Pairs a name with a ClassDescriptorBase type and prints as Metadata.Key(name); the static keys
 * map is one instance shared across the class.
 */
package unnamed;

import java.util.HashMap;

public final class MetadataKey {
    public static final HashMap keys = new HashMap<>();
    public final String name;
    public final ClassDescriptorBase type;

    public MetadataKey(ClassDescriptorBase type, String name) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendWithChar(new StringBuilder("Metadata.Key("), this.name, ')');
    }
}
