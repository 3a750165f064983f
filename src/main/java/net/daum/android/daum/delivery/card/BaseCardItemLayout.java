/*
 * Abstract card view that stores the click listener for its card type and builds the matching
 * ViewHolder. The adapter makes one instance per holder, sets the listener on it and calls
 * createViewHolder, whose inner holder reads the listener from that instance at click time, not
 * from the inflated view.
 */
package net.daum.android.daum.delivery.card;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 딜리버리 카드
 */
public abstract class BaseCardItemLayout extends RelativeLayout {

    public BaseCardItemLayout(Context context) {
        super(context);
    }

    public BaseCardItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseCardItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseCardItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Null until set; the adapter passes its own listener, which may itself be null.
     */
    private CardItemEventListener cardItemEventListener;

    public void setCardItemEventListener(CardItemEventListener cardItemEventListener) {
        this.cardItemEventListener = cardItemEventListener;
    }

    public CardItemEventListener getCardItemEventListener() {
        return cardItemEventListener;
    }

    /**
     * 리스트 어댑터에서 사용할 ViewHolder를 생성해줌
     */
    public abstract CardItemViewHolder createViewHolder(ViewGroup parent);
}
