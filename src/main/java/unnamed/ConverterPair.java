/*
 * Immutable holder pairing a TypeConverter with a source class and a target class.
 */
package unnamed;

public final class ConverterPair {
    public final TypeConverter converter;
    public final Class sourceType;
    public final Class targetType;

    public ConverterPair(Class sourceType, Class targetType, TypeConverter converter) {
        this.converter = converter;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }
}
