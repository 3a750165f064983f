/*
 * Default feed card holder that adds a Label part on top of the header and body parts inherited
 * from FeedItemHolder. The Delivery and Recommend default cards extend it and change only the
 * header.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.FeedItemHolder;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Label;

public class GeneralDefaultCard extends FeedItemHolder {
    public GeneralDefaultCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Label onCreateLabel(View view, ItemEventListener eventListener) {
        return new Label(view, eventListener);
    }

    @Override
    public void onItemEvent(int eventType, int eventId, Object eventArgs, int index) {
        super.onItemEvent(eventType, eventId, eventArgs, index);
    }
}
