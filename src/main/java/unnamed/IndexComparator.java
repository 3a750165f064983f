/*
 * Orders items by the position of their id in a given list; kind selects the item type. Kind 1
 * uses PostNode summary ids, kinds 0, 2 and 3 use CommunityPost ids, and any other kind uses
 * CommunityUserModel user ids.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class IndexComparator implements Comparator {

    public final List order;
    public final int kind;

    public IndexComparator(List order, int kind) {
        this.kind = kind;
        this.order = order;
        super();
    }

    @Override
    public final int compare(Object a, Object b) {
        List order = this.order;
        switch(this.kind) {
            case 1: {
                // indexOf returns -1 for ids not in the list, so those items sort before all
                // listed ones. For example, order [7, 3] sorts an unlisted post first, then id 7,
                // then id 3.
                return ((Comparable)Integer.valueOf(order.indexOf(((PostNode) a).summary.id)))
                        .compareTo(Integer.valueOf(order.indexOf(((PostNode) b).summary.id)));
            }
            case 3: {
                return Integer.valueOf(order.indexOf(((CommunityPost)a).id)).compareTo(order.indexOf(((CommunityPost)b).id));
            }
            case 0: {
                return Integer.valueOf(order.indexOf(((CommunityPost)a).id)).compareTo(order.indexOf(((CommunityPost)b).id));
            }
            default: {
                return Integer.valueOf(order.indexOf(((CommunityUserModel)a).userId)).compareTo(order.indexOf(((CommunityUserModel)b).userId));
            }
            case 2: {
                return Integer.valueOf(order.indexOf(((CommunityPost)a).id)).compareTo(order.indexOf(((CommunityPost)b).id));
            }
        }
    }
}
