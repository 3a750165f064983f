package unnamed;

import java.io.Serializable;

/**
 * Lists value kinds with their default values; ENUM and MESSAGE have none, so their defaultValue
 * is null.
 */
public enum JavaValueType {
    INT(0),
    LONG((long) 0),
    FLOAT((float) 0),
    DOUBLE((double) 0),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ImmutableBytes.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    JavaValueType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
