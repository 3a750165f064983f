/*
 * Shows a lotto card: a round icon, card title, date, a one-line lotto view built from the summary
 * text and a new badge. As with the other cards, the adapter creates an ItemLotto, sets its
 * listener and calls createViewHolder, which inflates the lotto layout into the inner holder.
 * Binding fills the text at once and loads the icon asynchronously with Ion over a placeholder; a
 * click sends a BROWSER action with the landing URL, logs it, hides the badge and reports the item
 * read.
 */
package net.daum.android.daum.delivery.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import net.daum.android.daum.R;
import net.daum.android.daum.delivery.DeliveryItemUtils;
import net.daum.android.daum.delivery.DeliveryPreferenceUtils;
import net.daum.android.daum.delivery.data.DeliveryAction;
import net.daum.android.daum.delivery.view.LottoLinearLayout;
import net.daum.android.daum.push.data.PushNotiMessageItem;
import net.daum.android.framework.app.AppContextHolder;

/**
 * 딜리버리 카드 - 로또 타입 ( Card_type == 1 )
 */
public class ItemLotto extends BaseCardItemLayout {

    public ItemLotto(Context context) {
        super(context);
    }

    public ItemLotto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLotto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String toString() {
        return "ItemLotto";
    }

    /** View Holder for Lotto Card */
    private class ItemViewHolder extends CardItemViewHolder {
        /** 카드 아이템 Icon */
        private ImageView cardTitleImage;
        /** 카드 아이템 Title */
        private TextView cardTitle;
        /** 카드 아이템 Date */
        private TextView titleDate;
        /** 한줄 로또 뷰 */
        private LottoLinearLayout lottoView;
        /** 신규 배지 표시 아이콘 */
        private ImageView newIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);

            cardTitleImage = (ImageView)itemView.findViewById(R.id.image_card_title);
            // Turns off the drawing cache for the icon view, whose background is swapped after the
            // async load.
            cardTitleImage.setDrawingCacheEnabled(false);
            cardTitle = (TextView)itemView.findViewById(R.id.text_card_title);
            titleDate = (TextView)itemView.findViewById(R.id.text_date);
            lottoView = (LottoLinearLayout)itemView.findViewById(R.id.lotto_view);
            newIcon = (ImageView)itemView.findViewById(R.id.image_new);

            // onClickListener is already assigned, since field initializers run right after
            // super(itemView).
            itemView.setOnClickListener(onClickListener);
        }

        /** 카드 공용 클릭 리스너. */
        private View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without a listener nothing opens, but logging, badge and read state still
                // update.
                if (null != getCardItemEventListener()) {
                    DeliveryAction deliveryAction = new DeliveryAction();
                    deliveryAction.setTargetUrl(cardItem.getLandingUrl());

                    getCardItemEventListener().onItemClick(DeliveryAction.Type.BROWSER, deliveryAction);
                }
                sendTiaraClickEvent();
                setNewBadge(false);
                sendPushNotiMessageRead();
            }
        };

        @Override
        public void updateCardItem(PushNotiMessageItem cardInfo) {
            super.updateCardItem(cardInfo);

            if (null != cardItem) {
                // The badge shows if either the adapter's flag or the item's flag is set; once the
                // adapter has cleared the item's flag, a rebind passes false for both.
                setNewBadge(getIsNewIcon() || cardItem.isNew());

                cardTitle.setText(cardItem.getCardTitle());

                // The date comes from the item time and the stored last delivery timestamp.
                titleDate.setText(DeliveryItemUtils.millisecondToDate(getContext(), cardItem.getTimeStamp(), DeliveryPreferenceUtils.getDeliveryLastTimestamp()));

                // The summary string is passed whole to the lotto view.
                lottoView.setLottoSummary(cardItem.getSummary());

                // The placeholder is set before loading so a reused holder shows no earlier icon
                // while this one loads.
                setTitleImageBackground(ContextCompat.getDrawable(getContext(), R.drawable.delivery_ico_blank));
                if (!TextUtils.isEmpty(cardItem.getCardIconUrl())) {
                    // Loads with the application context rather than the view's context.
                    Ion.with(AppContextHolder.getContext())
                            .load(cardItem.getCardIconUrl())
                            .asBitmap()
                            .setCallback(new FutureCallback<Bitmap>() {

                                @Override
                                public void onCompleted(Exception e, Bitmap result) {
                                    // Only the bitmap is checked, so a failed load keeps the
                                    // placeholder.
                                    if (result != null) {
                                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), result);
                                        drawable.setCircular(true);
                                        setTitleImageBackground(drawable);
                                    }
                                }
                            });
                }
            }
        }

        private void setTitleImageBackground(Drawable drawable) {
            // setBackground exists from API 16; older versions fall back to setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                cardTitleImage.setBackground(drawable);
            } else {
                cardTitleImage.setBackgroundDrawable(drawable);
            }
        }


        private void setNewBadge(boolean isNew) {
            // GONE keeps the hidden badge from taking space.
            if (isNew) {
                newIcon.setVisibility(View.VISIBLE);
            } else {
                newIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public CardItemViewHolder createViewHolder(ViewGroup parent) {
        // With no parent, null is returned instead of a holder.
        if (parent == null) {
            return null;
        } else {
            // The inflated root must be an ItemLotto or the cast throws; the holder belongs to
            // this instance and uses its listener.
            ItemLotto cardItemLayout = (ItemLotto) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_lotto, parent, false);
            return new ItemViewHolder(cardItemLayout);
        }
    }
}
