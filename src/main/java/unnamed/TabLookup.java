package unnamed;

import java.util.Iterator;
import java.util.List;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

/** Looks a sub tab up by its key (moved out of ColorMath). */
public final class TabLookup {

    /**
     * Returns the first tab matching [tabKey], or null if none.
     */
    public static final SubTab find(List list, SubTabKeyUiModel tabKey) {
        // Throws NullPointerException for a null list or key.
        list.getClass();
        tabKey.getClass();
        Iterator<Object> iter = ((Iterable) list).iterator();
        while (true) {
            Object item = null;
            if (iter.hasNext()) {
                item = iter.next();
                // Every element must be a WebSubTabModel, or the cast throws.
                if (!((WebSubTabModel) (SubTab) item).key.equals(tabKey)) {
                    continue;
                }
            }
            // item is still null once the iterator is exhausted, so this returns null when nothing
            // matches.
            return (SubTab) item;
        }
    }
}
