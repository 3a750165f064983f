/*
 * Shows a channel card: a round channel icon with the channel name and card title, an item title
 * with optional summary, a date, an optional thumbnail and a new badge. The adapter creates an
 * ItemChannel, sets its listener and calls createViewHolder, which inflates the channel layout and
 * wraps it in the inner holder. Binding sets placeholders, then loads both images asynchronously
 * with Ion; a click sends a BROWSER action with the landing URL, logs it, hides the badge and
 * reports the item read.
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
import net.daum.android.daum.delivery.BackgroundBitmapDrawable;
import net.daum.android.daum.delivery.DeliveryItemUtils;
import net.daum.android.daum.delivery.DeliveryPreferenceUtils;
import net.daum.android.daum.delivery.data.DeliveryAction;
import net.daum.android.daum.push.data.PushNotiMessageItem;

/**
 * 딜리버리 카드  - 채널카드 타입 ( Card_type == 2)
 */
public class ItemChannel extends BaseCardItemLayout {

    public ItemChannel(Context context) {
        super(context);
    }

    public ItemChannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String toString() {
        return "ItemChannel";
    }

    /** 딜리버리 채널 카드의 ViewHolder */
    private class ItemViewHolder extends CardItemViewHolder {
        /** 카드 이미지. 채널 이름 앞에 붙어있는 작은 이미지 */
        private ImageView cardTitleImage;
        /** 카드 타이틀. 채널 이름. */
        private TextView cardTitlePrefix;
        /** 카드 타이틀. */
        private TextView cardTitle;

        /** 아이템 타이틀. */
        private TextView title;
        /** 아이템 요약 */
        private TextView summary;
        /** 아이템 Thumbnail 이미지 */
        private ImageView thumbnail;
        /** 아이템 날짜 */
        private TextView titleDate;
        /** 새로운 아이템인지 표시해주는 new 배지 이미지 */
        private ImageView newIcon;

        /**
         * The layout must provide every id looked up here; a missing one stays null and fails on
         * bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            cardTitleImage = (ImageView)itemView.findViewById(R.id.image_channel);
            cardTitlePrefix = (TextView)itemView.findViewById(R.id.text_card_title_prefix);
            cardTitle = (TextView)itemView.findViewById(R.id.text_card_title);
            title = (TextView)itemView.findViewById(R.id.text_title);
            summary = (TextView)itemView.findViewById(R.id.text_summary);
            thumbnail = (ImageView)itemView.findViewById(R.id.image_thumbnail);
            titleDate = (TextView)itemView.findViewById(R.id.text_date);
            newIcon = (ImageView)itemView.findViewById(R.id.image_new);

            // Field initializers run after super(itemView) and before this body, so
            // onClickListener is already set here.
            itemView.setOnClickListener(onClickListener);
        }

        /** 카드 공용 클릭 리스너. 카드 아이템을 클릭했을때, 액션 정보를 Delivery 전달 */
        private View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no listener the click still logs, hides the badge and reports the item
                // read, but opens nothing.
                if (null != getCardItemEventListener()) {
                    DeliveryAction deliveryAction = new DeliveryAction();
                    // Uses the item bound at the moment of the click.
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
                // The adapter's flag and the item's own flag both count; once the adapter has
                // cleared the item's flag, a rebind passes false for both and the badge stays
                // hidden.
                setNewBadge(getIsNewIcon() || cardItem.isNew());

                // The placeholder goes in first so a reused holder doesn't keep the previous
                // channel's icon while the new one loads.
                setTitleImageBackground(ContextCompat.getDrawable(getContext(), R.drawable.delivery_ico_blank));
                if (!TextUtils.isEmpty(cardItem.getChannelImageUrl())) {
                    Ion.with(getContext())
                            .load(cardItem.getChannelImageUrl())
                            .asBitmap()
                            .setCallback(new FutureCallback<Bitmap>() {

                                @Override
                                public void onCompleted(Exception e, Bitmap result) {
                                    // Only the bitmap is checked; on failure the placeholder
                                    // stays.
                                    if (result != null) {
                                        // RoundedBitmapDrawable with setCircular(true) crops the
                                        // icon into a circle.
                                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), result);
                                        drawable.setCircular(true);
                                        setTitleImageBackground(drawable);
                                    }
                                }
                            });
                }

                cardTitlePrefix.setText(cardItem.getChannelName());
                cardTitle.setText(cardItem.getCardTitle());
                // With a summary the title gets one line and the summary shows; without one the
                // summary is gone and the title may use two lines.
                if (!TextUtils.isEmpty(cardItem.getSummary())) {
                    summary.setVisibility(View.VISIBLE);
                    title.setMaxLines(1);
                    summary.setText(cardItem.getSummary());
                } else {
                    summary.setVisibility(View.GONE);
                    title.setMaxLines(2);
                }
                title.setText(cardItem.getTitle());

                // The date text is built from the item time and the stored last delivery
                // timestamp.
                titleDate.setText(DeliveryItemUtils.millisecondToDate(getContext(), cardItem.getTimeStamp(), DeliveryPreferenceUtils.getDeliveryLastTimestamp()));

                // Same placeholder-first order as the icon, here for the thumbnail.
                setThumbnailBackground(ContextCompat.getDrawable(getContext(), R.drawable.delivery_thumbnail_blank));
                if (!TextUtils.isEmpty(cardItem.getContentImageUrl())) {
                    thumbnail.setVisibility(View.VISIBLE);
                    Ion.with(getContext())
                            .load(cardItem.getContentImageUrl())
                            .asBitmap()
                            .setCallback(new FutureCallback<Bitmap>() {

                                @Override
                                public void onCompleted(Exception e, Bitmap result) {
                                    // Unlike the icon load, this one also needs no error before
                                    // replacing the placeholder.
                                    if (e == null && result != null) {

                                        BackgroundBitmapDrawable drawable = new BackgroundBitmapDrawable(getResources(), result);
                                        setThumbnailBackground(drawable);
                                    }
                                }
                            });
                } else {
                    // Without an image URL the thumbnail view takes no space.
                    thumbnail.setVisibility(View.GONE);
                }
            }
        }

        private void setTitleImageBackground(Drawable drawable) {
            // setBackground exists from API 16; older versions use setBackgroundDrawable, which
            // sets the same background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                cardTitleImage.setBackground(drawable);
            } else {
                cardTitleImage.setBackgroundDrawable(drawable);
            }
        }

        private void setThumbnailBackground(Drawable drawable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                thumbnail.setBackground(drawable);
            } else {
                thumbnail.setBackgroundDrawable(drawable);
            }
        }

        /**
         * GONE removes the badge from layout instead of leaving a blank gap.
         */
        private void setNewBadge(boolean isNew) {
            if (isNew) {
                newIcon.setVisibility(View.VISIBLE);
            } else {
                newIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 리스트 어댑터에서 사용할 ViewHolder를 생성해줌
     */
    @Override
    public CardItemViewHolder createViewHolder(ViewGroup parent) {
        // A null parent yields no holder.
        if (parent == null) {
            return null;
        } else {
            // The layout's root must be an ItemChannel or this cast throws; the holder is still
            // created inside this instance, not the inflated one, and so uses this instance's
            // listener.
            ItemChannel cardItemLayout = (ItemChannel) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_channel, parent, false);
            return new ItemViewHolder(cardItemLayout);
        }
    }
}
