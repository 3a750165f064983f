/*
 * Notification card whose body is a LottoBody built from the card view; everything else, including
 * event handling, comes from NotiDefaultCard.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.body.LottoBody;

public class NotiLottoCard extends NotiDefaultCard {
    public NotiLottoCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        return new LottoBody(view, eventListener);
    }
}
