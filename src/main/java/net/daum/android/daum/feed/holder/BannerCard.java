/*
 * Feed card holder for banners that supplies no header part and builds a BannerBody from the card
 * view, so the body is the only inner part tied to the item event listener.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.FeedItemHolder;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.body.BannerBody;

public class BannerCard extends FeedItemHolder {
    public BannerCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Header onCreateHeader(View view, ItemEventListener eventListener) {
        return null;
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        return new BannerBody(view, eventListener);
    }
}
