/*
 * RecyclerView adapter that holds no list of its own: every count, view type and bind reads the
 * FeedNotiManager singleton by position. It therefore stays consistent only while the manager
 * calls the listener methods here right after each change. Preview mode shows at most one card
 * with extra vertical margins, while the full list shows every card. Each card's seen flag makes
 * the slide-in animation play once per card.
 */
package net.daum.android.daum.feed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.data.NotiType;
import net.daum.android.daum.feed.holder.NotiDefaultCard;
import net.daum.android.daum.feed.holder.NotiLoadingCard;
import net.daum.android.daum.feed.holder.NotiLottoCard;

public class NotiListAdapter extends RecyclerView.Adapter<NotiItemHolder> implements FeedNotiManager.OnNotiDataChangeListener {
    static final String TAG = "NotiListAdapter";

    private Handler itemHandler;
    private boolean isPreview;
    private int verticalPadding;

    public NotiListAdapter() {
    }

    public NotiListAdapter(boolean isPreview, int verticalPadding) {
        this.isPreview = isPreview;
        this.verticalPadding = verticalPadding;
    }

    public void setItemHandler(Handler handler) {
        this.itemHandler = handler;
    }

    @Override
    public int getItemViewType(int position) {
        // The card's type code is the view type. onCreateViewHolder maps it back and falls back to
        // the general card for codes NotiType does not know.
        Noti delivery = FeedNotiManager.getInstance().getCard(position);
        return delivery.getNotiTypeInt();
    }

    @Override
    public NotiItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotiType type = NotiType.get(viewType);
        if (type == null) {
            type = NotiType.GENERAL;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case GENERAL:
                return new NotiDefaultCard(inflater.inflate(R.layout.view_delivery_noti_small, parent, false), itemHandler);
            case LOTTO:
                return new NotiLottoCard(inflater.inflate(R.layout.view_delivery_noti_lotto, parent, false), itemHandler);
            case LOADING:
                return new NotiLoadingCard(inflater.inflate(R.layout.view_delivery_card_loading, parent, false), itemHandler);
            default:
                return new NotiDefaultCard(inflater.inflate(R.layout.view_delivery_noti_small, parent, false), itemHandler);
        }
    }

    @Override
    public void onBindViewHolder(NotiItemHolder holder, int position) {
        Noti delivery = FeedNotiManager.getInstance().getCard(position);
        // Holders are reused, so margins, internal dividers and the divider flags are set on every
        // bind. In preview the top divider appears only after the first row; the full list always
        // draws one below each card.
        if (isPreview) {
            holder.setVerticalMargin(verticalPadding, verticalPadding);
            holder.setUseInternalDivider(position != 0, false);
        } else {
            holder.setUseInternalDivider(false, true);
        }
        holder.setDividerAllowedAbove(false);
        holder.setDividerDrawAbove(false);
        holder.setDividerAllowedBelow(false);
        holder.bindView(delivery, isPreview);

        // Marking the card seen before animating keeps a rebind from replaying the slide-in.
        // Loading cards are marked but never animated.
        if (!delivery.isSeen()) {
            delivery.setSeen(true);
            if (!delivery.getNotiType().equals(NotiType.LOADING)) {
                runEnterAnimation(holder.itemView, position);
            }
        }
    }

    @Override
    public void onViewRecycled(NotiItemHolder holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycled();
    }

    @Override
    public int getItemCount() {
        if (isPreview) {
            if (FeedNotiManager.getInstance().isEmpty()) {
                return 0;
            } else {
                // Preview shows at most one row, and none when the manager is empty.
                return Math.min(FeedNotiManager.getInstance().getBadgeCount(), 1);
            }
        }
        return FeedNotiManager.getInstance().getCardListSize();
    }

    @Override
    public void onViewDetachedFromWindow(NotiItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation stops a pending slide-in from carrying over when the view is
        // reattached or reused.
        holder.itemView.clearAnimation();
    }


    private void runEnterAnimation(View view, int position) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.feed_slide_from_bottom_to_top);
        // The 300 ms duration overrides the resource's value. setAnimation does not start it at
        // once; it begins when the view is next drawn.
        animation.setDuration(300);
        view.setAnimation(animation);
    }

    @Override
    public void onAddNoti(int position) {
        // Positions must match the manager's list after the change, or RecyclerView's item
        // bookkeeping goes out of step.
        notifyItemInserted(position);
    }

    @Override
    public void onRemoveNoti(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(int position) {
        notifyItemChanged(position);
    }
}
