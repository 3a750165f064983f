/*
 * Keyed entry that also exposes a TypeDescriptor through getDescriptor.
 */
package unnamed;

public interface TypedSource extends KeyedEntry {
    TypeDescriptor getDescriptor();
}
