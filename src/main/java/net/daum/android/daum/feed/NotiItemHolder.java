/*
 * Base RecyclerView holder for notification cards. The constructor builds the card body through
 * onCreateBody and passes this holder as the body's listener. Body events then come back to
 * onItemEvent, which wraps the bound card, the event extra and the adapter position into
 * EventParams and posts them to the shared handler. The adapter calls bindView for each card and
 * onViewRecycled on recycle. It also sets the divider flags and margins, which the layout helpers
 * here apply to the container views.
 */
package net.daum.android.daum.feed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.body.NotiBody;
import net.daum.android.daum.view.MaxWidthLinearLayout;

public abstract class NotiItemHolder extends RecyclerView.ViewHolder implements ItemEventListener, DividerSupportedViewHolder {
    protected Noti cardItem;
    protected MaxWidthLinearLayout feedContainer;
    protected LinearLayout bodyContainer;
    protected View bodyLayout;
    protected Body bodyHolder;
    protected Handler itemHandler;
    private boolean dividerAllowedAbove;
    private boolean dividerAllowedBelow;
    private boolean dividerDrawAbove;
    private boolean dividerDrawBelow;

    public NotiItemHolder(View container, Handler itemHandler) {
        super(container);
        this.itemHandler = itemHandler;
        // onCreateBody runs inside this constructor, before any subclass field initializers, so
        // overrides must not depend on subclass fields. It also runs before the views below are
        // looked up.
        bodyHolder = onCreateBody(container, this);
        // These lookups yield null when a card layout lacks the id, which is why each layout
        // helper checks its view first.
        feedContainer = (MaxWidthLinearLayout) container.findViewById(R.id.feed_container);
        bodyContainer = (LinearLayout) container.findViewById(R.id.feed_body_container);
        bodyLayout = container.findViewById(R.id.feed_body_layout);
    }

    public void bindView(Noti delivery, boolean isPreview) {
        // The card is kept even without a body, because onItemEvent reports it.
        cardItem = delivery;
        if (bodyHolder != null) {
            bodyHolder.bindView(delivery, isPreview);
        }
    }

    @Override
    public void onItemEvent(int event, int part, Object extra, int position) {
        // Without a handler the event is dropped. The message carries event as what, part as arg1
        // and the caller's position as arg2. params.position is read fresh from the adapter and
        // may differ, for example NO_POSITION while the holder is being removed.
        if (itemHandler != null) {
            EventParams params = new EventParams();
            params.card = cardItem;
            params.extras = extra;
            params.position = getAdapterPosition();
            Message msg = itemHandler.obtainMessage(event, part, position, params);
            msg.sendToTarget();
        }
    }

    public Body onCreateBody(View container, ItemEventListener listener) {
        return new NotiBody(container, listener);
    }

    @Override
    public boolean isDividerAllowedAbove() {
        return dividerAllowedAbove;
    }

    @Override
    public void setDividerAllowedAbove(boolean dividerAllowedAbove) {
        this.dividerAllowedAbove = dividerAllowedAbove;
    }

    @Override
    public boolean isDividerAllowedBelow() {
        return dividerAllowedBelow;
    }

    @Override
    public void setDividerAllowedBelow(boolean dividerAllowedBelow) {
        this.dividerAllowedBelow = dividerAllowedBelow;
    }

    @Override
    public boolean isDividerDrawAbove() {
        return dividerDrawAbove;
    }

    @Override
    public void setDividerDrawAbove(boolean dividerDrawAbove) {
        this.dividerDrawAbove = dividerDrawAbove;
    }

    @Override
    public boolean isDividerDrawBelow() {
        return dividerDrawBelow;
    }

    @Override
    public void setDividerDrawBelow(boolean dividerDrawBelow) {
        this.dividerDrawBelow = dividerDrawBelow;
    }

    public void setFeedDivider(int resId) {
        if (feedContainer != null) {
            feedContainer.setDivider(resId);
        }
    }

    public void setFeedDivider(Drawable drawable) {
        if (feedContainer != null) {
            feedContainer.setDivider(drawable);
        }
    }

    public void onViewRecycled() {
        if (bodyHolder != null) {
            bodyHolder.onViewRecycled();
        }
    }

    public void setVerticalMargin(int top, int bottom) {
        if (bodyLayout != null) {
            // The cast requires the body layout's parent to give margin-capable layout params;
            // setting them back requests a new layout.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bodyLayout.getLayoutParams();
            params.topMargin = top;
            params.bottomMargin = bottom;
            bodyLayout.setLayoutParams(params);
        }
    }

    /**
     * body 컨테이너의 상단/하단 divider 표시 여부를 설정한다.
     */
    public void setUseInternalDivider(boolean divideAbove, boolean divideBelow) {
        if (bodyContainer != null) {
            // Flags combine per edge: both true shows a divider at beginning and end, and both
            // false leaves 0, which hides the dividers.
            int dividerFlag = 0;
            if (divideAbove) {
                dividerFlag |= LinearLayout.SHOW_DIVIDER_BEGINNING;
            }
            if (divideBelow) {
                dividerFlag |= LinearLayout.SHOW_DIVIDER_END;
            }
            bodyContainer.setShowDividers(dividerFlag);
        }
    }

    public static class EventParams {
        /**
         * card and extras are written when an event is sent; extras may later be replaced with a
         * Boolean report result.
         */
        public Noti card;
        public Object extras;
        public int position;
    }
}
