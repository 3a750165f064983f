/*
 * Notification card whose body is a SmallBody built from the card view; all other behavior comes
 * from NotiDefaultCard.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.body.SmallBody;

public class NotiSmallCard extends NotiDefaultCard {
    public NotiSmallCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        return new SmallBody(view, eventListener);
    }
}
