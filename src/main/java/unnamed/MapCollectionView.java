/*
 * Presents a TrieMap as a set: kind 0 views its entries and any other kind views its keys. Size,
 * membership and iteration read the map on each call rather than keeping a copy.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends BaseMutableSet implements MutableSetMarker {
    public final int kind;
    public final TrieMap map;

    public MapCollectionView(TrieMap trieMap, int i) {
        super();
        this.kind = i;
        this.map = trieMap;
    }

    @Override
    public final int getSize() {
        // Both kinds report the map's count, since entries and keys are equally many.
        switch (this.kind) {
            case 0:
                TrieMap trieMap = this.map;
                trieMap.getClass();
                return trieMap.count;
            default:
                TrieMap trieMap2 = this.map;
                trieMap2.getClass();
                return trieMap2.count;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // An entry matches when its key maps to an equal non-null value, or when its value
                // is null and the key is present, which tells a null mapping apart from a missing
                // key.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object value = this.map.get(entry.getKey());
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                    return true;
                }
                return false;
            default:
                // For the key view, membership is just containsKey.
                if (this.map.containsKey(obj)) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Iterator iterator() {
        // Both views build a TrieMapIterator over the current root with eight new cursors; only
        // the mode given to each ModedNodeCursor differs, 0 for entries and 1 for keys.
        switch (this.kind) {
            case 0:
                TrieNode root = this.map.root;
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new ModedNodeCursor(0);
                }
                return new TrieMapIterator(root, cursors);
            default:
                TrieNode root2 = this.map.root;
                NodeCursor[] cursors2 = new NodeCursor[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    cursors2[i2] = new ModedNodeCursor(1);
                }
                return new TrieMapIterator(root2, cursors2);
        }
    }
}
