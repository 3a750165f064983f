/*
 * Feed card that previews the newest notification inside the feed, reading its state from the
 * FeedNotiManager singleton rather than from the bound Card. When the body is created, it inflates
 * a small or a lotto layout into the body container, chosen by the first notification's type, and
 * returns the matching body part. On each bind it hides the container when the badge count is
 * zero; otherwise it rebinds the body to notification 0. The container field is assigned in
 * onCreateBody, so bindView depends on that factory having run first.
 */
package net.daum.android.daum.feed.holder;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.FeedItemHolder;
import net.daum.android.daum.feed.FeedNotiManager;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.data.NotiType;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.body.LottoBody;
import net.daum.android.daum.feed.holder.inner.body.NotiBody;
import net.daum.android.daum.feed.holder.inner.header.NotiHeader;

public class NotiPadCard extends FeedItemHolder {
    private ViewGroup bodyContainer;
    public NotiPadCard(View view, Handler handler) {
        super(view, handler);
    }


    @Override
    public Header onCreateHeader(View view, ItemEventListener eventListener) {
        return new NotiHeader(view, eventListener);
    }

    @Override
    public Body onCreateBody(View view, ItemEventListener eventListener) {
        bodyContainer = view.findViewById(R.id.feed_body_container);
        // With a zero badge count there is nothing to preview, so the container is hidden and no
        // layout is inflated; a NotiBody is still returned.
        if (FeedNotiManager.getInstance().getBadgeCount() == 0) {
            bodyContainer.setVisibility(View.GONE);
            return new NotiBody(view, eventListener);
        }


        bodyContainer.setVisibility(View.VISIBLE);
        NotiType notiType = FeedNotiManager.getInstance().getCard(0).getNotiType();
        // A notification without a type is treated as GENERAL, which also keeps the switch from
        // being given null; switching on a null enum throws a NullPointerException.
        if (notiType == null) {
            notiType = NotiType.GENERAL;
        }


        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // GENERAL and every other type except LOTTO inflate the small layout and return a
        // NotiBody; only LOTTO gets the lotto layout and a LottoBody. Each layout is inflated with
        // attachToRoot false and then added to the container explicitly.
        switch (notiType) {
            case GENERAL: {
                View v = inflater.inflate(R.layout.view_delivery_noti_small, bodyContainer, false);
                bodyContainer.addView(v);
                Body smallBody = new NotiBody(view, eventListener);
                return smallBody;
            }
            case LOTTO: {
                View v = inflater.inflate(R.layout.view_delivery_noti_lotto, bodyContainer, false);
                bodyContainer.addView(v);
                return new LottoBody(view, eventListener);
            }

            default:{
                View v = inflater.inflate(R.layout.view_delivery_noti_small, bodyContainer, false);
                bodyContainer.addView(v);
                Body smallBody = new NotiBody(view, eventListener);
                return smallBody;
            }
        }
    }

    @Override
    public void bindView(Card card) {
        super.bindView(card);

        // Visibility follows the badge count at bind time, not the count seen when the body was
        // created.
        if (FeedNotiManager.getInstance().getBadgeCount() == 0) {
            bodyContainer.setVisibility(View.GONE);
        } else {
            bodyContainer.setVisibility(View.VISIBLE);

            // The second argument is true; in Body.bindView(Noti, boolean) this keeps the summary
            // in normal weight even when the notification is new.
            if (bodyHolder != null) {
                Noti firstNoti = FeedNotiManager.getInstance().getCard(0);
                bodyHolder.bindView(firstNoti, true);
            }
        }
    }
}
