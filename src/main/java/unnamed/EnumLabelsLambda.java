/*
 * Builds maps for an enum type held by EnumTypeHolder, chosen by kind. Kind 0 inverts the holder's
 * constant-to-label map into a label-to-constant map. Any other kind builds the constant-to-label
 * map itself by reading each constant's EnumLabel annotation through reflection. LinkedHashMap
 * keeps entries in the order of the source iteration.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EnumLabelsLambda extends FunctionImpl implements Function0 {
    public final int kind;
    public final EnumTypeHolder owner;

    public EnumLabelsLambda(EnumTypeHolder owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            String nameForValue;
            int i = this.kind;
            EnumTypeHolder enumTypeHolder = this.owner;
            switch (i) {
                case 0:
                    // Reverse lookup: label to constant.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(enumTypeHolder.getLabels().size());
                    for (Map.Entry entry : (Set<Map.Entry>) enumTypeHolder.getLabels().entrySet()) {
                        linkedHashMap.put((String) entry.getValue(), (Enum) entry.getKey());
                    }
                    return linkedHashMap;
                default:
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(EnumTypeHolder.getConstants(enumTypeHolder).length);
                    for (Enum constant : EnumTypeHolder.getConstants(enumTypeHolder)) {
                        // Enum constants are fields of their enum class, so their annotations are
                        // read from the field with the same name. Reflection failures propagate
                        // unchanged through rethrow$.
                        Field declaredField = EnumTypeHolder.getEnumClass(enumTypeHolder).getDeclaredField(constant.name());
                        EnumLabel enumLabel = (EnumLabel) declaredField.getAnnotation(EnumLabel.class);
                        if (enumLabel != null) {
                            nameForValue = enumLabel.value();
                        } else {
                            nameForValue = null;
                        }
                        // Constants without the annotation, or with an empty label, get no entry;
                        // for example, a constant annotated with "" is left out.
                        if (nameForValue != null && nameForValue.length() != 0) {
                            linkedHashMap2.put(constant, nameForValue);
                        }
                    }
                    return linkedHashMap2;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
