/*
 * Merges one FieldMap into another, returning the target untouched when the source is empty.
 */
package unnamed;

public final class FieldMapMerger {
    public static FieldMap merge(Object obj, Object obj2) {
        FieldMap target = (FieldMap) obj;
        FieldMap source = (FieldMap) obj2;
        if (!source.isEmpty()) {
            // Copy first when the target is immutable.
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
                // When the target was immutable this is a new copy, so callers must use the
                // returned map, not their argument.
                return target;
            }
            return target;
        }
        return target;
    }
}
