/*
 * A one-argument function over a captured map whose kind picks one of two uses: kind 0 adds one
 * lazy-list item per map entry, and any other kind checks a camera capture state against the
 * allowed values for each result key.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EntryMapFunction implements Function1 {
    public final int kind;
    public final Map entries;

    public EntryMapFunction(int kind, Map entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object object) {
        boolean z = true;
        int i = this.kind;
        Map map = this.entries;
        switch (i) {
            case 0:
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) object;
                lazyItemsBuilder.getClass();
                // Entries are copied as pairs in the map's iteration order, and the item content
                // reads from this list, so later changes to the map do not reach the items; an
                // empty map adds zero items.
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    arrayList.add(new Pair2(entry.getKey(), entry.getValue()));
                }
                final int size = arrayList.size();
                lazyItemsBuilder.addItems(size, null, new PlacementBlock2(4, arrayList), new ComposableLambda2(-632812321, new EntryItemContent(arrayList, 0), true));
                return KotlinUnit.INSTANCE;
            default:
                CaptureState captureState = (CaptureState) object;
                captureState.getClass();
                // Returns true only if the current result for every key is among its allowed
                // values. An empty map gives true, and the first miss, e.g. result 3 against
                // allowed [1, 2], ends the loop with false.
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    CaptureResult.Key key = (CaptureResult.Key) entry2.getKey();
                    List list = (List) entry2.getValue();
                    key.getClass();
                    if (!ListUtils.contains((Iterable) list, captureState.results.get(key))) {
                        z = false;
                        break;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
