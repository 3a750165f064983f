/*
 * Base holder for notification cards that inherits part creation, binding and event handling from
 * NotiItemHolder; the lotto and small variants subclass it to choose their body part.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.View;

import net.daum.android.daum.feed.NotiItemHolder;

public class NotiDefaultCard extends NotiItemHolder {
    public NotiDefaultCard(View view, Handler handler) {
        super(view, handler);
    }

    @Override
    public void onItemEvent(int eventAction, int eventId, Object eventArgs, int index) {
        super.onItemEvent(eventAction, eventId, eventArgs, index);
    }
}
