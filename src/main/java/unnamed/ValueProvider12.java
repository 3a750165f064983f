/*
 * Contract returning a value for an instance and an ExtensionHost property.
 */
package unnamed;

public interface ValueProvider12 {

    Object getValue(Object translationCacheInstance, ExtensionHost property);
}
