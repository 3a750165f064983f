/*
 * Binds a reward chat bubble. It loads three images with Glide: the profile picture (cropped to a
 * centred square, then to a circle), the cookie image and the emoticon PNG. It then paints the
 * bubble background, the divider line and every text view with the item's colours. It shows the
 * cookie count and the masked nickname, and hides the message area when there is no message.
 */
package net.daum.android.daum.player.chatting.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.security.MessageDigest;

import net.daum.android.daum.R;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.player.chatting.data.LiveChatItem;
import net.daum.android.daum.player.chatting.data.NickName;
import net.daum.android.daum.player.chatting.data.RewardItem;
import net.daum.android.daum.player.chatting.util.WebLinkSpan;
import net.daum.android.framework.util.LogUtils;

public class RewardViewHolder extends BaseChatViewHolder {
    private View bubble;
    private ImageView profile;
    private ImageView cookie;
    private ImageView emoticon;
    private TextView count;
    private TextView unit;
    private TextView nickname;
    private View messageContainer;
    private View line;
    private TextView message;

    /**
     * Looks up all child views once and sets up link handling on the message view with
     * openLinkListener.
     */
    public RewardViewHolder(final View itemView, WebLinkSpan.OnOpenLinkListener openLinkListener) {
        super(itemView);

        bubble = itemView.findViewById(R.id.bubble);
        profile = itemView.findViewById(R.id.profile_image);
        cookie = itemView.findViewById(R.id.cookie_image);
        count = itemView.findViewById(R.id.cookie_count);
        unit = itemView.findViewById(R.id.cookie_label);
        nickname = itemView.findViewById(R.id.nickname);
        messageContainer = itemView.findViewById(R.id.message_container);
        line = itemView.findViewById(R.id.line);
        message = itemView.findViewById(R.id.message);
        emoticon = itemView.findViewById(R.id.emoticon);

        WebLinkSpan.setup(message, openLinkListener);
    }

    /**
     * 가운데 정사각형으로 잘라주는 BitmapTransformation
     */
    private final BitmapTransformation bitmapTransformation = new BitmapTransformation() {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The square's side is the shorter edge, centred. For example, a 400x300 bitmap gives
            // realWH 300, x 50 and y 0, so the result is the middle 300x300 part.
            int realWH = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - realWH) / 2;
            int y = (toTransform.getHeight() - realWH) / 2;
            // If creating the bitmap fails, the original is returned uncropped. outWidth and
            // outHeight are not used.
            try {
                return Bitmap.createBitmap(toTransform, x, y, realWH, realWH);
            } catch (Exception e) {
                LogUtils.debug("thumbnail resize error", e);
            }
            return toTransform;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // A fixed key, so the disk cache keeps results of this crop apart from results of
            // other transformations.
            messageDigest.update("square".getBytes(Key.CHARSET));
        }
    };

    @Override
    public void bindView(LiveChatItem data) {
        final RewardItem item = (RewardItem) data;

        // Squaring the image before CircleCrop keeps a non-square photo from being distorted into
        // the circle.
        GlideApp.with(profile.getContext())
                .asBitmap()
                .load(item.getProfileImageUrl())
                .transform(new MultiTransformation(bitmapTransformation, new CircleCrop()))
                .placeholder(R.color.transparent)
                .into(profile);

        GlideApp.with(cookie.getContext())
                .asBitmap()
                .load(item.getCookieImageUrl())
                .placeholder(R.color.transparent)
                .into(cookie);

        GlideApp.with(emoticon.getContext())
                .asBitmap()
                .load(item.getEmoticonPng())
                .placeholder(R.color.transparent)
                .into(emoticon);

        // mutate() keeps the colour change from reaching other views that share this drawable's
        // state. A background that is not a GradientDrawable keeps its colour.
        final Drawable drawable = bubble.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setColor(item.getBgColor());
        }

        // One font colour covers the count, the unit label, the nickname and the message.
        count.setTextColor(item.getFontColor());
        unit.setTextColor(item.getFontColor());
        nickname.setTextColor(item.getFontColor());
        message.setTextColor(item.getFontColor());

        // String.valueOf keeps setText from reading the number as a resource id.
        count.setText(String.valueOf(item.getCookie()));
        nickname.setText(NickName.getMaskedName(item.getNickName()));
        line.setBackgroundColor(item.getLineColor());
        message.setText(item.getMessage());

        // The message area, with its line, is hidden when the message is null or empty.
        messageContainer.setVisibility(TextUtils.isEmpty(item.getMessage()) ? View.GONE : View.VISIBLE);
    }

}
