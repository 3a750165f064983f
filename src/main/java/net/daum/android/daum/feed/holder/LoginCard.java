/*
 * Feed card holder made of a SystemHeader alone. The body factory returns null, so no Body part is
 * created for this card.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.FeedItemHolder;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.header.SystemHeader;

public class LoginCard extends FeedItemHolder {
    public LoginCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Header onCreateHeader(View view, ItemEventListener eventListener) {
        return new SystemHeader(view, eventListener);
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        return null;
    }
}
