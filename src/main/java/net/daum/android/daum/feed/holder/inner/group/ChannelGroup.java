/*
 * Shows up to four channel entries inside one feed group. The constructor looks up four fixed
 * child views by id and wraps each in a ChannelBody. bindView then fills the first slots from a
 * list and hides the rest.
 */
package net.daum.android.daum.feed.holder.inner.group;

import android.view.View;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.ViewHolder;
import net.daum.android.daum.feed.holder.inner.body.ChannelBody;

public class ChannelGroup extends Body {

    static final int MAX_ITEM_COUNT = 4;
    /**
     * Ids are matched by index to channelViews and channelGroup, so the array's length must stay
     * equal to MAX_ITEM_COUNT.
     */
    static int[] viewIds = {
            R.id.feed_group_channel_1,
            R.id.feed_group_channel_2,
            R.id.feed_group_channel_3,
            R.id.feed_group_channel_4
    };

    ChannelBody[] channelGroup = new ChannelBody[MAX_ITEM_COUNT];
    View[] channelViews = new View[MAX_ITEM_COUNT];

    public ChannelGroup(View view, ItemEventListener listener) {
        super(view, listener);
        for(int index=0; index<MAX_ITEM_COUNT; index++) {
            channelViews[index] = view.findViewById(viewIds[index]);
            channelGroup[index] = new ChannelBody(channelViews[index], listener);
        }
    }

    @Override
    public void bindView(List<Item> items) {
        // A null list counts as empty, so all four slots are hidden.
        int size = items != null ? items.size() : 0;
        for(int index=0; index<MAX_ITEM_COUNT; index++) {
            // With three items, slots 0 to 2 are shown and each is bound with its own index, while
            // slot 3 is hidden; items past the fourth are never shown.
            if (index < size) {
                ViewHolder.setViewVisibility(channelViews[index], true);
                channelGroup[index].bindView(items.get(index), index);
            } else {
                ViewHolder.setViewVisibility(channelViews[index], false);
            }
        }
    }

    @Override
    protected int initFlag() {
        return 4096;
    }
}
