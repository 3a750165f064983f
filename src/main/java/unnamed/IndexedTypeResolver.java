/*
 * Type substitution that maps a type to a projection by the index its classifier carries, using
 * parallel keys and values arrays.
 */
package unnamed;

public final class IndexedTypeResolver extends TypeSubstitution {
    public final IndexedKey[] keys;
    public final boolean nullable;
    public final TypeProjection[] values;

    public IndexedTypeResolver(IndexedKey[] keys, TypeProjection[] values, boolean nullable) {
        keys.getClass();
        values.getClass();
        this.keys = keys;
        this.values = values;
        this.nullable = nullable;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final TypeProjection resolveType(MediaItem2 mediaItem2) {
        Classifier classifier = mediaItem2.typeConstructor().declarationDescriptor();
        IndexedKey indexedKey = classifier instanceof IndexedKey ? (IndexedKey) classifier : null;
        if (indexedKey != null) {
            int index = indexedKey.getIndex();
            IndexedKey[] keys = this.keys;
            // Matches only when the index is below keys.length and the key stored at that index
            // has the same owner: with three keys, index 1 and a matching owner return values[1],
            // while index 3 returns null.
            if (index < keys.length && UiComposablesKt.areEqual(keys[index].getOwner(), indexedKey.getOwner())) {
                return this.values[index];
            }
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }
}
