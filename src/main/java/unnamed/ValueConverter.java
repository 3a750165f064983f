/*
 * Contract with one method that turns a RawValue into a ConvertedValue.
 */
package unnamed;

public interface ValueConverter {
    ConvertedValue convert(RawValue rawValue);
}
