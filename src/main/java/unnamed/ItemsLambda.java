/*
 * Invokable that returns a list: kind 0 resolves each element through MediaItems.resolve into a
 * new list, and kind 1 returns the stored list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemsLambda implements Invokable {
    public final int kind;
    public final List items;

    public ItemsLambda(List items, MediaRequest request) {
        kind = 0;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0:
                {
                    ArrayList list = new ArrayList<>();
                    for (MediaSource source : (Iterable<MediaSource>) items) {
                        MediaItem mediaItem = MediaItems.resolve((MediaItem) source);
                        // Elements that resolve to null are dropped, so the result can be shorter
                        // than the input.
                        if (mediaItem != null) {
                            list.add(mediaItem);
                        }
                    }
                    return list;
                }
            default:
                return items;
        }
    }

    /**
     * Selects kind 1, which hands back the same list instance instead of building a new one.
     */
    public ItemsLambda(List items) {
        kind = 1;
        this.items = items;
    }
}
