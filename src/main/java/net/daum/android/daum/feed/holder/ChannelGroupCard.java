/*
 * Feed card holder for a group of channels. It is assembled from three inner parts, all built
 * against the same card view and event listener: a Label for the card's label text, a GroupHeader
 * as the header, and a ChannelGroup as the body. FeedItemHolder calls these factory methods, and
 * this class only picks the part types.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.FeedItemHolder;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.Label;
import net.daum.android.daum.feed.holder.inner.group.ChannelGroup;
import net.daum.android.daum.feed.holder.inner.header.GroupHeader;

public class ChannelGroupCard extends FeedItemHolder {
    public ChannelGroupCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Label onCreateLabel(View view, ItemEventListener eventListener) {
        return new Label(view, eventListener);
    }

    @Override
    public Header onCreateHeader(View view, ItemEventListener eventListener) {
        return new GroupHeader(view, eventListener);
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        return new ChannelGroup(view, eventListener);
    }
}
