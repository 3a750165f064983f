/*
 * Base for the header part of feed cards. It finds the header container for the card's layout,
 * looks up the title, summary, thumbnail, subscribe, more and close views inside it, and routes
 * clicks on the container and buttons to the item event listener. Binding fills these views from
 * an Item, showing a date for timestamped Cards and a subtitle otherwise. Flag bits checked
 * through isActiveFlag decide the thumbnail border and which buttons appear. Subscription state,
 * used for both the subtitle choice and the subscribe button, is read from the FeedManager
 * singleton by the item's channel code.
 */
package net.daum.android.daum.feed.holder.inner;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.FeedManager;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Property;
import net.daum.android.daum.feed.view.PlusCheckView;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.util.AccessibilityUtils;

public abstract class Header extends ViewHolder {
    private static final String TAG = Header.class.getSimpleName();

    /**
     * This path segment is returned from getThumbResizePath, so getResizedThumbUrl applies it to
     * header thumbnails.
     */
    final static String HEADER_PATH = "C76x76/";

    protected View headerContainer;
    protected TextView titleText;
    protected TextView summaryText;

    protected FrameLayout thumbnailFrame;
    protected ImageView thumbnailImage;
    protected PlusCheckView subscribeButton;

    protected ImageButton moreButton;
    protected ImageButton closeButton;

    @Override
    protected String getThumbResizePath() {
        return HEADER_PATH;
    }

    public Header(View view, ItemEventListener eventListener) {
        super(view, eventListener);

        headerContainer = null;
        // Flag 1 selects one of the group container ids, with flag 2 choosing the group body
        // container over the group header container; without flag 1, the plain header container is
        // used. Every later lookup is scoped to this container.
        if (isActiveFlag(1)) {
            if (isActiveFlag(2)) {
                headerContainer = view.findViewById(R.id.feed_group_body_container);
            } else {
                headerContainer = view.findViewById(R.id.feed_group_header_container);
            }
        } else {
            headerContainer = view.findViewById(R.id.feed_header_container);
        }

        // The container must be found, because these lookups dereference headerContainer directly.
        titleText = (TextView) headerContainer.findViewById(R.id.feed_header_title);
        summaryText = (TextView) headerContainer.findViewById(R.id.feed_header_summary);

        thumbnailImage = (ImageView) headerContainer.findViewById(R.id.feed_header_thumbnail);
        thumbnailFrame = (FrameLayout) headerContainer.findViewById(R.id.feed_header_thumbnail_frame);
        subscribeButton = (PlusCheckView) headerContainer.findViewById(R.id.btn_feed_header_subscribe);

        moreButton = (ImageButton) headerContainer.findViewById(R.id.feed_header_more);
        closeButton = (ImageButton) headerContainer.findViewById(R.id.feed_header_delete);

        setClickEventListener(headerContainer);
        setClickEventListener(subscribeButton);
        setClickEventListener(moreButton);
        setClickEventListener(closeButton);
    }

    @Override
    public void onClick(View view) {
        if (eventListener != null) {
            // Only a PlusCheckView click carries an argument, which is its checked state at click
            // time; clicks on other views pass null. The event type is 1, and the event id is the
            // clicked view's id.
            Boolean toggleValue = null;
            if (view instanceof PlusCheckView) {
                PlusCheckView plusCheckView = (PlusCheckView) view;
                toggleValue = plusCheckView.isChecked();
            }
            eventListener.onItemEvent(1, view.getId(), toggleValue, index);
        }
    }

    public void bindView(Item card) {
        // The single-item bind always uses index 0.
        bindView(card, 0);
    }

    public void bindView(Item item, int index) {
        this.index = index;
        // card stays null for plain Items, which rules out the date branch below.
        Card card = null;
        if (item instanceof Card) {
            card = (Card)item;
        }

        setTextOrGone(titleText, item.getTitle());

        Property prop = item.getProp();
        // A Card with a positive feed timestamp shows a date in the summary. Otherwise, for
        // example with feedTs 0 or a non-Card item, the subtitle rules below apply.
        if (card != null && card.getFeedTs() > 0) {
            setTextOrGone(summaryText, getDateString(summaryText.getContext(), card.getFeedTs()));
        } else {
            String subtitle = null;
            // The subtitle appears only with flag 16. If flag 256 is also set and the channel is
            // subscribed, a non-empty subscribe subtitle from the item's property replaces it.
            if (isActiveFlag(16)) {
                subtitle = item.getSubtitle();
                if (isActiveFlag(256)) {
                    if (FeedManager.getInstance().isSubscribed(prop.getChannelCode())) {
                        String subscribedSubtitle = prop.getSubscribeSubtitle();
                        if (!TextUtils.isEmpty(subscribedSubtitle)) {
                            subtitle = subscribedSubtitle;
                        }
                    }
                }
            }
            setTextOrGone(summaryText, subtitle);
        }

        if (isActiveFlag(32)) {
            if (thumbnailFrame != null) {
                // Flag 8192 picks the noti border drawable as the thumbnail frame's foreground;
                // otherwise the standard border is used.
                if (isActiveFlag(8192)) {
                    thumbnailFrame.setForeground(ContextCompat.getDrawable(thumbnailFrame.getContext(), R.drawable.delivery_title_image_border_noti));
                } else {
                    thumbnailFrame.setForeground(ContextCompat.getDrawable(thumbnailFrame.getContext(), R.drawable.delivery_title_image_border));
                }
            }
            // The frame is shown whenever flag 32 is set, even when the URL is empty; in that case
            // the image is only cleared.
            setViewVisibility(thumbnailFrame, true);
            String thumbnailImageUrl = item.getImg();
            if (!TextUtils.isEmpty(thumbnailImageUrl)) {
                thumbnailImageUrl = getResizedThumbUrl(thumbnailImageUrl);
                // Header thumbnails load as bitmaps, cropped to a circle, with a transparent
                // placeholder and a cross-fade.
                GlideApp.with(thumbnailImage.getContext())
                        .asBitmap()
                        .load(thumbnailImageUrl)
                        .circleCrop()
                        .placeholder(R.color.transparent)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(thumbnailImage);
            } else {
                thumbnailImage.setImageDrawable(null);
            }
        } else {
            setViewVisibility(thumbnailFrame, false);
        }

        // Flags 64, 128 and 256 show the close, more and subscribe buttons respectively.
        setViewVisibility(closeButton, isActiveFlag(64));
        setViewVisibility(moreButton, isActiveFlag(128));
        setViewVisibility(subscribeButton, isActiveFlag(256));
        // The checked state mirrors FeedManager's subscription for the channel code and is set
        // again on every bind.
        if (isActiveFlag(256)) {
            if (FeedManager.getInstance().isSubscribed(prop.getChannelCode())) {
                subscribeButton.setChecked(true);
            } else {
                subscribeButton.setChecked(false);
            }
        }
        AccessibilityUtils.setButtonDescription(headerContainer, titleText, summaryText);
    }
}
