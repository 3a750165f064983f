/*
 * Given a PostNode, gathers its children from items, drops duplicates, orders them and passes them
 * to AgoraRepository.buildThread. The node's key id selects a per-key map and an ordering list,
 * and each has a fallback when absent. The map both filters the children and supplies the node's
 * UI state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EntryResolver implements s97 {
    public final Map byKey;
    public final Map defaults;
    public final AgoraRepository builder;
    public final List items;
    public final LinkedHashMap options;

    public EntryResolver(Map byKey, Map defaults, AgoraRepository builder, List items, LinkedHashMap options) {
        this.byKey = byKey;
        this.defaults = defaults;
        this.builder = builder;
        this.items = items;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        PostNode node = (PostNode) obj;
        String key = node.key.id;
        Map map = (Map) this.byKey.get(key);
        if (map == null) {
            map = n76.Z;
        }
        List list = (List) this.defaults.get(key);
        if (list == null) {
            list = m76.Z;
        }
        Iterable iterable = (Iterable) this.items;
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            PostNode candidate = (PostNode) next;
            // Keeps a candidate only when d5a.k(parentId, key) holds and the map contains the
            // candidate's own id.
            if (!(!d5a.k(candidate.key.parentId, key) || !map.containsKey(candidate.key.id))) {
                arrayList.add(next);
            }
        }
        Iterable<PostNode> iterable2 = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        Collection hashSet = new HashSet();
        for (PostNode child : iterable2) {
            String childId = child.key.id;
            // HashSet.add returns false for an id already seen, so the first child with each id
            // wins: ids a, b, a yield a, b.
            if (hashSet.add(childId)) {
                arrayList2.add(child);
            }
        }
        // The order comes from an IndexComparator built over the per-key list, or over its
        // fallback.
        List sorted = t13.r0((List) arrayList2, new IndexComparator(list, 1));
        // This is null when the map has no entry under the node's own key.
        PostDetailUiState uiState = (PostDetailUiState) map.get(key);
        return AgoraRepository.buildThread(this.builder, node, sorted, uiState, map, this.options, 0, 16);
    }
}
