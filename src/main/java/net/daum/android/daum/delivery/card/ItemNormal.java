/*
 * Binds one delivery card to the current PushNotiMessageItem: title, date, summary, a circular
 * card icon and an optional content thumbnail that Ion downloads asynchronously. createViewHolder
 * inflates item_delivery_normal and casts its root to ItemNormal, so that layout's root must be
 * this class. updateCardItem calls the base class first and then reads the inherited cardItem.
 * Each image starts as a blank placeholder and is replaced in the download callback. A click on
 * the card passes a BROWSER action with the landing URL to the card event listener, then sends a
 * click event, hides the new badge and marks the message read.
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

public class ItemNormal extends BaseCardItemLayout {

    public ItemNormal(Context context) {
        super(context);
    }

    public ItemNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String toString() {
        return "ItemNormal";
    }

    @Override
    public CardItemViewHolder createViewHolder(ViewGroup parent) {
        // A null parent yields no holder, because there is no context to inflate with.
        return (parent == null) ? null : new ItemViewHolder((ItemNormal) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_normal, parent, false));
    }

    private class ItemViewHolder extends CardItemViewHolder {
        private ImageView cardTitleImage;
        private TextView cardTitle;
        private TextView titleDate;
        private ImageView thumbnail;
        private TextView title;
        private TextView summary;
        private ImageView newIcon;

        public ItemViewHolder(View view) {
            super(view);
            cardTitleImage = (ImageView) view.findViewById(R.id.image_card_title);
            cardTitleImage.setDrawingCacheEnabled(false);
            cardTitle = (TextView) view.findViewById(R.id.text_card_title);
            titleDate = (TextView) view.findViewById(R.id.text_date);
            thumbnail = (ImageView) view.findViewById(R.id.image_thumbnail);
            title = (TextView) view.findViewById(R.id.text_title);
            summary = (TextView) view.findViewById(R.id.text_summary);
            newIcon = (ImageView) view.findViewById(R.id.image_new);
            // onClickListener is a field initializer, and Java runs those right after super(view),
            // so it is already set here.
            view.setOnClickListener(onClickListener);
        }

        @Override
        public void updateCardItem(PushNotiMessageItem data) {
            super.updateCardItem(data);

            if (cardItem != null) {
                // The badge shows if either the holder-level flag from the base class or the item
                // itself says the card is new.
                setNewBadge(getIsNewIcon() || cardItem.isNew());

                cardTitle.setText(cardItem.getCardTitle());
                // The item's timestamp is formatted together with the last delivery timestamp kept
                // in preferences.
                titleDate.setText(DeliveryItemUtils.millisecondToDate(getContext(), cardItem.getTimeStamp(), DeliveryPreferenceUtils.getDeliveryLastTimestamp()));
                title.setText(cardItem.getTitle());
                summary.setText(cardItem.getSummary());

                // The blank icon is set before any download starts, so a reused holder shows the
                // placeholder instead of the previous card's icon until the new bitmap arrives.
                setTitleImageBackground(ContextCompat.getDrawable(getContext(), R.drawable.delivery_ico_blank));
                if (!TextUtils.isEmpty(cardItem.getCardIconUrl())) {
                    Ion.with(getContext())
                            .load(cardItem.getCardIconUrl())
                            .asBitmap()
                            .setCallback(new FutureCallback<Bitmap>() {
                                @Override
                                public void onCompleted(Exception e, Bitmap result) {
                                    if ((e == null) || (result != null)) {
                                        // The downloaded icon is cropped to a circle before it
                                        // replaces the placeholder.
                                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), result);
                                        roundedBitmapDrawable.setCircular(true);
                                        setTitleImageBackground(roundedBitmapDrawable);
                                    }
                                }
                            });
                }

                setThumbnailBackground(ContextCompat.getDrawable(getContext(), R.drawable.delivery_thumbnail_blank));
                // With no content image URL the thumbnail is removed from layout entirely rather
                // than left showing the blank drawable.
                if (TextUtils.isEmpty(cardItem.getContentImageUrl())) {
                    thumbnail.setVisibility(View.GONE);
                } else {
                    thumbnail.setVisibility(View.VISIBLE);

                    Ion.with(getContext())
                            .load(cardItem.getContentImageUrl())
                            .asBitmap()
                            .setCallback(new FutureCallback<Bitmap>() {
                                @Override
                                public void onCompleted(Exception e, Bitmap result) {
                                    // On an error or a null bitmap the blank thumbnail set above
                                    // stays in place.
                                    if ((e == null) && (result != null)) {
                                        BackgroundBitmapDrawable background = new BackgroundBitmapDrawable(getResources(), result);
                                        setThumbnailBackground(background);
                                    }
                                }
                            });
                }
            }
        }

        private void setTitleImageBackground(Drawable drawable) {
            // View.setBackground exists only from API 16; older devices fall back to the
            // deprecated setBackgroundDrawable.
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                cardTitleImage.setBackground(drawable);
            } else {
                cardTitleImage.setBackgroundDrawable(drawable);
            }
        }

        private void setThumbnailBackground(Drawable drawable) {
            // Same API 16 split as setTitleImageBackground, applied to the thumbnail.
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                thumbnail.setBackground(drawable);
            } else {
                thumbnail.setBackgroundDrawable(drawable);
            }
        }

        private void setNewBadge(boolean isNew) {
            if (isNew) {
                newIcon.setVisibility(VISIBLE);
            } else {
                newIcon.setVisibility(GONE);
            }
        }

        private OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener nothing is opened, but the click event, badge reset and read
                // report below still run.
                if (getCardItemEventListener() != null) {
                    DeliveryAction action = new DeliveryAction();
                    // cardItem is read at click time, so the URL belongs to whatever item was
                    // bound most recently.
                    action.setTargetUrl(cardItem.getLandingUrl());
                    getCardItemEventListener().onItemClick(DeliveryAction.Type.BROWSER, action);
                }

                sendTiaraClickEvent();
                setNewBadge(false);
                sendPushNotiMessageRead();
            }
        };
    }
}
