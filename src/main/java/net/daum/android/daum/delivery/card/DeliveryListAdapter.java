/*
 * Feeds delivery items to a RecyclerView: each item's card type number picks the view type,
 * onCreateViewHolder builds the matching card layout and hands it the shared click listener, and
 * onBindViewHolder binds the item. A card still flagged new is shown with its badge, then loses
 * the flag and slides in with a delay that grows with its distance from the first fully visible
 * row.
 */
package net.daum.android.daum.delivery.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.push.data.PushNotiMessageItem;

public class DeliveryListAdapter extends RecyclerView.Adapter<CardItemViewHolder> {

    /** 딜리버리 전체 아이템 리스트 */
    private List<PushNotiMessageItem> cardItems;

    /** 리스트 아이템 클릭 인터페이스 */
    private CardItemEventListener cardItemEventListener;

    private Context context;

    /**
     * Animation timings, in milliseconds.
     */
    private final int NEW_ITEM_ANIMATION_BASE_DELAY_TIME = 100;
    private final int NEW_ITEM_ANIMATION_BASE_DURATION = 200;
    private final int NEW_ITEM_ANIMATION_INCREASE_DURATION = 50;

    /**
     * Set by the owner; rows above this position get no entry animation.
     */
    private int firstCompletelyVisibleItemPosition = 0;

    public DeliveryListAdapter(Context context) {
        this.context = context;
    }

    public void setCardItems(List<PushNotiMessageItem> items) {
        // The list is kept by reference, so resetCardItems later clears the caller's list as well.
        cardItems = items;
        notifyDataSetChanged();
    }

    public void resetCardItems() {
        if (null != cardItems) {
            cardItems.clear();
            cardItems = null;
        }
    }

    public void setCardItemEventListener(CardItemEventListener cardItemEventListener) {
        this.cardItemEventListener = cardItemEventListener;
    }

    public void setFirstCompletelyVisibleItemPosition(int firstCompletelyVisibleItemPosition) {
        this.firstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition;
    }

    private void runEnterAnimation(View view, int position) {
        // With first visible row 3 and position 5 the offset is 2: the animation starts after 200
        // ms and runs 2*50+200 = 300 ms; rows above the first visible one give a negative offset
        // and are skipped.
        position = position - firstCompletelyVisibleItemPosition;
        if (position >= 0) {
            Animation newItemAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.delivery_slide_from_right_to_left);
            newItemAnimation.setStartOffset(position * NEW_ITEM_ANIMATION_BASE_DELAY_TIME);
            newItemAnimation.setDuration((position * NEW_ITEM_ANIMATION_INCREASE_DURATION) + NEW_ITEM_ANIMATION_BASE_DURATION);
            view.setAnimation(newItemAnimation);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops the listener so this adapter no longer holds the host after it is detached.
        cardItemEventListener = null;
    }

    /**
     * 아이템 리스트 중 해당 position에 해당하는 카드 타입값 반환.
     */
    @Override
    public int getItemViewType(int position) {
        return CardType.getCardType(cardItems.get(position).getCardType());
    }

    /**
     * Adapter에서 사용할 ViewHolder 생성
     */
    @Override
    public CardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only CardType ordinals, so this index is in range.
        CardType cardType = CardType.values()[viewType];
        BaseCardItemLayout cardItem = null;
        switch (cardType) {
            case LOTTO:
                cardItem = new ItemLotto(context);
                break;
            case CHANNEL:
                cardItem = new ItemChannel(context);
                break;
            default:
                cardItem = new ItemNormal(context);
                break;
        }

        if (null != cardItem) {
            cardItem.setCardItemEventListener(cardItemEventListener);
        }

        // The holder is an inner class of the card instance made above, which is how it later
        // reaches the listener set on it.
        return cardItem.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CardItemViewHolder holder, int position) {
        if (cardItems != null && !cardItems.isEmpty() && position >= 0 && position < cardItems.size()) {
            PushNotiMessageItem cardInfo = cardItems.get(position);
            holder.setIsNewIcon(cardInfo.isNew());
            holder.updateCardItem(cardInfo);

            /** 신착 였던 카드 원복*/
            if (cardInfo.isNew()) {
                cardItems.get(position).setIsNew(false);
                runEnterAnimation(holder.itemView, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (cardItems == null) ? 0 : cardItems.size();
    }
}
