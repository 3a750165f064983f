/*
 * A mutable builder over a persistent map of composition-local keys that returns an immutable
 * snapshot from build and reuses the last snapshot while the trie root is unchanged. The Map
 * overrides reject a key of the wrong type at once, giving false, null or the caller's default.
 * Otherwise they cast and delegate to the base builder. buildMap only forwards to build, so both
 * return the same cached snapshot.
 */
package unnamed;

public final class CachedPersistentMap extends PersistentMapBuilderBase {

    /**
     * Last snapshot handed out. build reads its root, so this must be set before the first build
     * call.
     */
    public CompositionLocalMap cachedMap;

    @Override
    public final boolean containsKey(Object key) {
        // A key of any other type cannot be stored here, so the answer is false without searching
        // the trie.
        if (!(key instanceof androidx.compose.runtime.e)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.e) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) value);
    }

    @Override
    public final PersistentEntrySet buildMap() {
        return build();
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return null;
        }
        return (MapValue) super.get((androidx.compose.runtime.e) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return defaultValue;
        }
        // The default is cast as well, so a default that is not a MapValue throws
        // ClassCastException even when the key is present.
        return (MapValue) super.getOrDefault((androidx.compose.runtime.e) key, (MapValue) defaultValue);
    }

    @Override
    public final CompositionLocalMap build() {
        TrieNode trieNode = this.root;
        CompositionLocalMap compositionLocalMap = this.cachedMap;
        // The same root object means nothing was edited since the last build, and the cached
        // snapshot is returned. Otherwise a new ownership token is installed before wrapping the
        // root, so nodes owned by the old token, now held by the snapshot, are no longer edited in
        // place by this builder.
        if (trieNode != compositionLocalMap.root) {
            this.ownership = new MultiPurposeHandler(4);
            compositionLocalMap = new CompositionLocalMap(this.root, currentSize());
        }
        this.cachedMap = compositionLocalMap;
        return compositionLocalMap;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof androidx.compose.runtime.e)) {
            return null;
        }
        return (MapValue) super.remove((androidx.compose.runtime.e) key);
    }

    public CachedPersistentMap(PersistentEntrySet persistentEntrySet) {
        super(persistentEntrySet);
    }
}
