/*
 * A base view holder for a feed card, built from optional label, header and body parts that
 * subclasses choose by overriding the onCreate factory methods the constructor calls. bindView
 * passes the card to each non-null part, and onViewRecycled passes recycling on to them. The parts
 * report user actions through onItemEvent, which wraps the card and adapter position in an
 * EventParams and posts it as a Message to the Handler given at construction. Divider flags are
 * only stored for DividerSupportedViewHolder callers, while setFeedDivider forwards to the
 * feed_container layout when it exists.
 */
package net.daum.android.daum.feed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.holder.inner.Body;
import net.daum.android.daum.feed.holder.inner.Header;
import net.daum.android.daum.feed.holder.inner.Label;
import net.daum.android.daum.feed.holder.inner.body.DefaultBody;
import net.daum.android.daum.feed.holder.inner.header.GeneralHeader;
import net.daum.android.daum.view.MaxWidthLinearLayout;

@SuppressWarnings({ "WeakerAccess", "unused" })
public abstract class FeedItemHolder extends RecyclerView.ViewHolder implements ItemEventListener, DividerSupportedViewHolder {

    // Message payload: the card bound when the event fired, the holder's adapter position at that
    // time, and the part's extras object.
    public static class EventParams {
        public Card card;
        public int position;
        public Object extras;
    }

    protected Card cardItem;
    protected Handler itemHandler;

    protected Label labelHolder;
    protected Header headerHolder;
    protected Body bodyHolder;

    protected MaxWidthLinearLayout feedContainer;

    private boolean dividerAllowedAbove;
    private boolean dividerAllowedBelow;
    private boolean dividerDrawAbove;
    private boolean dividerDrawBelow;

    public FeedItemHolder(View itemView, Handler handler) {
        super(itemView);

        this.itemHandler = handler;

        // The factories run during construction, before a subclass's own field initializers, so
        // overrides can rely only on their parameters.
        this.labelHolder = onCreateLabel(itemView, this);
        this.headerHolder = onCreateHeader(itemView, this);
        this.bodyHolder = onCreateBody(itemView, this);

        this.feedContainer = itemView.findViewById(R.id.feed_container);
    }

    public void bindView(Card cardItem) {
        this.cardItem = cardItem;

        if (labelHolder != null) {
            labelHolder.bindView(cardItem);
        }

        if (headerHolder != null) {
            headerHolder.bindView(cardItem);
        }

        if (bodyHolder != null) {
            // The body receives only the card's item list, not the card itself.
            bodyHolder.bindView(cardItem.getItems());
        }
    }

    @Override
    public void onItemEvent(int event, int arg1, Object extras, int arg2) {
        // Without a handler, events are silently dropped.
        if (itemHandler != null) {
            EventParams params = new EventParams();
            params.card = this.cardItem;
            params.extras = extras;
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder's position
            // is pending or it has been removed.
            params.position = getAdapterPosition();

            // The event becomes the Message's what, and arg1 and arg2 keep their order;
            // sendToTarget queues it on the handler's looper instead of calling it directly.
            Message msg = itemHandler.obtainMessage(event, arg1, arg2, params);
            msg.sendToTarget();
        }
    }

    // No label by default; bindView and onViewRecycled skip null parts.
    public Label onCreateLabel(View itemView, ItemEventListener listener) {
        return null;
    }

    public Header onCreateHeader(View itemView, ItemEventListener listener) {
        return new GeneralHeader(itemView, listener);
    }

    public Body onCreateBody(View itemView, ItemEventListener listener) {
        return new DefaultBody(itemView, listener);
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

    // Does nothing when the layout has no feed_container view.
    public void setFeedDivider(int dividerHeight) {
        if (feedContainer != null) {
            feedContainer.setDivider(dividerHeight);
        }
    }

    public void setFeedDivider(Drawable divider) {
        if (feedContainer != null) {
            feedContainer.setDivider(divider);
        }
    }

    public void onViewRecycled() {
        if (this.labelHolder != null) {
            this.labelHolder.onViewRecycled();
        }

        if (this.headerHolder != null) {
            this.headerHolder.onViewRecycled();
        }

        if (this.bodyHolder != null) {
            this.bodyHolder.onViewRecycled();
        }
    }
}
