/*
 * Base for the body part of feed and notification cards. It looks up the shared title, summary,
 * date, thumbnail, play-time and new-indicator views, then fills them from either a feed Item or a
 * Noti. Flag bits tested with isActiveFlag control which views are looked up and filled.
 * Subclasses supply the thumbnail container id through getThumbnailContainerResId. Thumbnails are
 * loaded with Glide after the URL passes through getResizedThumbUrl, using a transparent
 * placeholder or one built from a parsed color.
 */
package net.daum.android.daum.feed.holder.inner;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.util.AccessibilityUtils;

public abstract class Body extends ViewHolder {
    private static final String TAG = Body.class.getSimpleName();
    /**
     * One placeholder drawable is reused for every thumbnail load, so the image view stays blank
     * until Glide delivers the image.
     */
    private Drawable transparentColor = new ColorDrawable(Color.TRANSPARENT);
    protected TextView titleText;
    protected TextView summaryText;
    protected TextView dateText;
    protected ImageView thumbnailImage;
    protected TextView videoPlayTime;
    protected View newIndicator;
    protected View bodyContainer;
    protected View thumbnailContainer;

    public Body(View view, ItemEventListener eventListener) {
        super(view, eventListener);
        // With flag 4096 set, none of the views are looked up and every view field stays null.
        if (!isActiveFlag(4096)) {
            titleText = (TextView) view.findViewById(R.id.feed_body_title);
            summaryText = (TextView) view.findViewById(R.id.feed_body_summary);
            dateText = (TextView) view.findViewById(R.id.feed_body_date);
            thumbnailImage = (ImageView) view.findViewById(R.id.feed_body_thumbnail);
            videoPlayTime = (TextView) view.findViewById(R.id.feed_video_play_time);
            newIndicator = view.findViewById(R.id.feed_body_new_indicator);
            bodyContainer = view.findViewById(R.id.feed_body_container);
            // Clicks are wired on the whole body container rather than on individual child views.
            setClickEventListener(bodyContainer);
            // The thumbnail container is resolved only when flag 32 is set and the subclass
            // returns a positive id. The base returns 0, so by default the container stays null.
            if (isActiveFlag(32)) {
                int thumbnailResId = getThumbnailContainerResId();
                if (thumbnailResId > 0) {
                    thumbnailContainer = view.findViewById(thumbnailResId);
                }
            }
        }
    }

    protected int getThumbnailContainerResId() {
        return 0;
    }

    /**
     * Only the first entry of a non-empty list is bound, at index 0; a null or empty list leaves
     * the views unchanged.
     */
    public void bindView(List<Item> cards) {
        if (cards != null && cards.size() > 0) {
            bindView(cards.get(0), 0);
        }
    }

    protected void bindView(Item card, int index) {
        this.index = index;
        setTextOrGone(titleText, card.getTitle());
        // Without flag 16, the summary is given null instead of the item's subtitle.
        setTextOrGone(summaryText, isActiveFlag(16) ? card.getSubtitle() : null);
        AccessibilityUtils.setButtonDescription(bodyContainer, titleText, summaryText);

        if (isActiveFlag(32)) {
            final String thumbnailUrl = card.getImg();
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                setViewVisibility(thumbnailContainer, true);
                // The play-time label is visible for every video item, but its text is filled only
                // when the item also carries video info.
                setViewVisibility(videoPlayTime, card.isVideo());
                if (card.isVideo() && card.getVideoInfo() != null) {
                    videoPlayTime.setText(card.getVideoInfo().getPlayTime());
                }
                Drawable placeHolder = transparentColor;

                // With flag 16384, a non-empty dm color such as "#336699" becomes the placeholder.
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse;
                // that is caught, and the transparent placeholder is kept.
                if (isActiveFlag(16384)) {
                    String dmColor = card.getDmColor();
                    if (!TextUtils.isEmpty(dmColor)) {
                        try {
                            placeHolder = new ColorDrawable(Color.parseColor(dmColor));
                        } catch (IllegalArgumentException e) {
                        }
                    }
                }

                String thumbnailImageUrl = getResizedThumbUrl(thumbnailUrl);
                GlideApp.with(thumbnailImage.getContext())
                        .load(thumbnailImageUrl)
                        .placeholder(placeHolder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(thumbnailImage);
            } else {
                // Without an image URL, the container is hidden and the drawable is cleared, so a
                // reused holder does not keep showing the previous image.
                setViewVisibility(thumbnailContainer, false);
                thumbnailImage.setImageDrawable(null);
            }
        }
    }

    /**
     * Notifications map their name to the title view and their title to the summary view, whereas
     * items put their title and subtitle there.
     */
    public void bindView(Noti noti, boolean IOSlookMode) {
        setTextOrGone(titleText, noti.getNotiName());
        setTextOrGone(summaryText, isActiveFlag(16) ? noti.getTitle() : null);

        String date = null;
        // The date is built from the feed timestamp only when flag 512 is set; otherwise null is
        // passed for the date view.
        if (isActiveFlag(512)) {
            date = ViewHolder.getDateString(dateText.getContext(), noti.getFeedTs());
        }
        setTextOrGone(dateText, date);

        if (summaryText != null) {
            // A new notification gets a bold summary unless IOSlookMode is true, in which case the
            // summary is always normal weight.
            if (!IOSlookMode && noti.isNew()) {
                summaryText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                summaryText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
        }
        // The new indicator is hidden on every bind; newness is shown instead through the bold
        // summary and the selected state of the title.
        setViewVisibility(newIndicator, false);
        setViewSelected(titleText, noti.isNew());

        if (isActiveFlag(32)) {
            final String thumbnailUrl = noti.getImg();
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                setViewVisibility(thumbnailContainer, true);
                // Notification thumbnails never show the play-time label and always use the
                // transparent placeholder.
                setViewVisibility(videoPlayTime, false);
                String thumbnailImageUrl = getResizedThumbUrl(thumbnailUrl);
                GlideApp.with(thumbnailImage.getContext())
                        .load(thumbnailImageUrl)
                        .placeholder(transparentColor)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(thumbnailImage);
            } else {
                setViewVisibility(thumbnailContainer, false);
                thumbnailImage.setImageDrawable(null);
            }
        }

        // The accessibility description reads the summary before the title here, unlike the item
        // path, which reads the title and then the summary.
        AccessibilityUtils.setButtonDescription(bodyContainer, summaryText, titleText, dateText);
    }
}
