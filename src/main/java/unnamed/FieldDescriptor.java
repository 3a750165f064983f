/*
 * Names a field and maps annotation classes to annotation instances for it; two descriptors are
 * equal when both the name and the map match.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String field, Map props) {
        this.name = field;
        this.properties = props;
    }

    public static DescriptorBuilder builder(String str) {
        return new DescriptorBuilder(str, 12);
    }

    public static FieldDescriptor create(String str) {
        // Uses the shared empty map, so a descriptor made here carries no properties.
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    public final Annotation getProperty(Class cls) {
        // Looks up by class; a class with no entry yields null.
        return (Annotation) this.properties.get(cls);
    }

    public final boolean equals(Object that) {
        if (this != that) {
            return (that instanceof FieldDescriptor) && this.name.equals(((FieldDescriptor) that).name) && this.properties.equals(((FieldDescriptor) that).properties);
        }
        return true;
    }

    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Only the map's values are printed, not the class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
