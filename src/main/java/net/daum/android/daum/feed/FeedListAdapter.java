/*
 * Adapts the feed list to a RecyclerView, reading every card and the item count from the
 * FeedManager singleton instead of keeping its own copy. Each card's type number is its view type,
 * which picks the holder class and layout. Every holder gets the shared itemHandler at
 * construction, so setItemHandler must be called before holders are created. On a card's first
 * bind it plays an entry animation and logs an impression. If that first-bound card is the loading
 * card, the adapter tells its listener instead. FeedManager change callbacks are forwarded as
 * RecyclerView notifications.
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
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.CardType;
import net.daum.android.daum.feed.holder.BannerCard;
import net.daum.android.daum.feed.holder.ChannelGroupCard;
import net.daum.android.daum.feed.holder.DeliveryDefaultCard;
import net.daum.android.daum.feed.holder.FeedLoadingCard;
import net.daum.android.daum.feed.holder.GeneralDefaultCard;
import net.daum.android.daum.feed.holder.NotiPadCard;
import net.daum.android.daum.feed.holder.RecommendDefaultCard;
import net.daum.android.daum.feed.log.FeedTiaraLog;

public class FeedListAdapter extends RecyclerView.Adapter<FeedItemHolder> implements FeedManager.OnFeedDataChangeListener {
    static final String TAG = "FeedListAdapter";
    private OnAllFeedShownListener onAllFeedShownListener;
    private Handler itemHandler;

    /**
     * Called when the loading card is first bound, meaning the user has scrolled to the end of the
     * loaded feed.
     */
    public interface OnAllFeedShownListener {
        void onAllFeedShown();
    }

    public void setItemHandler(Handler itemHandler) {
        this.itemHandler = itemHandler;
    }

    public void setOnAllFeedShownListener(OnAllFeedShownListener onAllFeedShownListener) {
        this.onAllFeedShownListener = onAllFeedShownListener;
    }

    @Override
    public int getItemViewType(int position) {
        return FeedManager.getInstance().getCard(position).getCardTypeInt();
    }

    @Override public FeedItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardType cardType = CardType.get(viewType);

        // An unknown type number falls back to the general card, so an unrecognized card still
        // renders.
        if (cardType == null) {
            cardType = CardType.GENERAL_DEFAULT;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (cardType) {
            case NOTI_DEFAULT:
                return new NotiPadCard(inflater.inflate(R.layout.view_delivery_noti_card, parent, false), itemHandler);
            case DELIVERY_DEFAULT:
                return new DeliveryDefaultCard(inflater.inflate(R.layout.view_delivery_default, parent, false), itemHandler);
            case RECOMMEND_DEFAULT:
                // The delivery, recommend and general cards share one layout and differ only in
                // their holder class.
                return new RecommendDefaultCard(inflater.inflate(R.layout.view_delivery_default, parent, false), itemHandler);
            case BANNER:
                return new BannerCard(inflater.inflate(R.layout.view_delivery_banner, parent, false), itemHandler);
            case CHANNEL_GROUP:
                return new ChannelGroupCard(inflater.inflate(R.layout.view_delivery_group, parent, false), itemHandler);
            case LOADING:
                return new FeedLoadingCard(inflater.inflate(R.layout.view_delivery_card_loading, parent, false), itemHandler);
            case GENERAL_DEFAULT:
            default:
                return new GeneralDefaultCard(inflater.inflate(R.layout.view_delivery_default, parent, false), itemHandler);
        }
    }

    @Override
    public void onBindViewHolder(FeedItemHolder holder, int position) {
        Card card = FeedManager.getInstance().getCard(position);
        holder.setDividerAllowedAbove(true);
        holder.bindView(card);

        // A recycled view may still carry an animation from the card it showed before.
        holder.itemView.clearAnimation();

        // The seen flag lives on the card, so the animation and logging happen once per card.
        // Scrolling back to a card, or rebinding it, does not repeat them.
        if (!card.isSeen()) {
            card.setSeen(true);

            if (card.getCardType().equals(CardType.LOADING)) {
                if (onAllFeedShownListener != null) {
                    onAllFeedShownListener.onAllFeedShown();
                }
            } else {    // 마지막 로딩 카드가 아니면
                runEnterAnimation(holder.itemView, position);
                // 카드 노출 로깅
                FeedTiaraLog.Impression.append(card, position);
            }
        }
    }

    @Override
    public void onViewRecycled(FeedItemHolder holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycled();
    }

    @Override
    public int getItemCount() {
        return FeedManager.getInstance().getCardListSize();
    }

    @Override
    public void onViewDetachedFromWindow(FeedItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running entry animation once the view leaves the screen.
        holder.itemView.clearAnimation();
    }

    private void runEnterAnimation(View view, int position) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.feed_slide_from_bottom_to_top);
        // This duration of 300 ms replaces whatever the animation resource defines.
        animation.setDuration(300);
        // setAnimation schedules the animation to run when the view is next drawn, rather than
        // starting it immediately.
        view.setAnimation(animation);
    }

    /**
     * The FeedManager callbacks below carry positions straight through, so they must refer to
     * positions in the same list that getCard and getCardListSize read.
     */
    @Override
    public void onAddFeed(int position) {
        notifyItemInserted(position);
    }

    @Override
    public void onRemoveFeed(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(int pos) {
        notifyItemChanged(pos);
    }

    @Override
    public void onItemChanged(String deliveryContentId) {

    }

}
