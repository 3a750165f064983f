/*
 * Binds a general notification to a row with a title, name, date and optional thumbnail, and
 * reports taps to the adapter callback. Thumbnails from outside the thumbnail server are routed
 * through it with a fixed size path. Glide loads the image with a transparent placeholder and a
 * cross-fade. Colors and visibility are set in both branches so a recycled row carries nothing
 * over from its last item.
 */
package net.daum.android.daum.notilist.holder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ViewNotiListItemDefaultBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.notilist.NotiListAdapter;
import net.daum.android.daum.notilist.NotiListUtils;
import net.daum.android.daum.notilist.data.Noti;

public final class GeneralNotiHolder extends BaseNotiHolder {

    private static final Uri THUMB_FARM_URL = Uri.parse("http://img1.daumcdn.net/thumb/");
    private static final String THUMBNAIL_FARM_IMAGE_PATH = "C315x192/";
    /**
     * Matches http or https URLs already on a thumbnail server, which are loaded unchanged.
     */
    private static final String THUMB_FARM_URL_REGEX = "https?:\\/\\/\\w+\\.daumcdn\\.net\\/thumb\\/.*";
    private static final String PARAM_FNAME = "fname";
    private static final int NEW_TITLE_COLOR = Color.parseColor("#101010");
    private static final int NEW_SUBTITLE_COLOR = Color.parseColor("#118eff");
    private static final int OLD_COLOR = Color.parseColor("#888888");

    private final ViewNotiListItemDefaultBinding binding;
    private final NotiListAdapter.Callback callback;
    /**
     * Transparent, so an empty slot shows the row background while the image loads.
     */
    private final Drawable placeHolder = new ColorDrawable(Color.TRANSPARENT);


    private GeneralNotiHolder(ViewNotiListItemDefaultBinding binding, NotiListAdapter.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    public static GeneralNotiHolder newInstance(LayoutInflater layoutInflater, ViewGroup parent, NotiListAdapter.Callback callback) {
        ViewNotiListItemDefaultBinding binding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.view_noti_list_item_default, parent, false));
        return new GeneralNotiHolder(binding, callback);
    }

    @Override
    public void bind(Noti item) {
        // set item click listener
        binding.getRoot().setOnClickListener(v -> callback.onNotiItemClick(item));

        binding.title.setText(item.getTitle());
        // The grey-or-blue second line shows the notification name, not the subtitle field.
        binding.subtitle.setText(item.getNotiName());
        binding.date.setText(NotiListUtils.getDateString(itemView.getContext(), item.getFeedTs()));

        String imageUrl = item.getImg();
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.thumbnail.setVisibility(View.VISIBLE);
            if (!imageUrl.matches(THUMB_FARM_URL_REGEX)) {
                imageUrl = THUMB_FARM_URL.buildUpon().appendEncodedPath(THUMBNAIL_FARM_IMAGE_PATH).appendQueryParameter(PARAM_FNAME, imageUrl).toString();
            }

            GlideApp.with(itemView.getContext())
                    .load(imageUrl)
                    .placeholder(placeHolder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.thumbnail);
        } else {
            binding.thumbnail.setVisibility(View.GONE);
            // Clears any image left from an earlier bind of this recycled row.
            binding.thumbnail.setImageDrawable(null);
        }

        // Unread items get the dark title and blue name; read ones get grey for both.
        if (item.isNew()) {
            binding.title.setTextColor(NEW_TITLE_COLOR);
            binding.subtitle.setTextColor(NEW_SUBTITLE_COLOR);
        } else {
            binding.title.setTextColor(OLD_COLOR);
            binding.subtitle.setTextColor(OLD_COLOR);
        }
    }

}
