/*
 * Data-binding adapters for side-menu images. "profileImageUrl" loads a profile picture through
 * Glide as a circle-cropped bitmap. "banner" shows or hides an ImageView for a
 * SideMenuResult.Banner, setting its background colour, content description and a fitted,
 * cross-faded image.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ImageViewBindings;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.sidemenu.data.SideMenuResult;

public final class SideMenuBinding {

    @BindingAdapter("profileImageUrl")
    public static void setProfileImageUrl(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        // The current picture, made circular, serves as the placeholder, so the old profile stays
        // visible while a new URL loads instead of the view going blank.
        Drawable oldDrawable = ImageViewBindings.makeCircularDrawable(context, imageView.getDrawable());
        // The default profile image, made circular, is shown when loading fails. With no fallback
        // drawable set, Glide also shows it for a null URL.
        Drawable errorPlaceHolder = ImageViewBindings.makeCircularDrawable(context, ContextCompat.getDrawable(imageView.getContext(), R.drawable.img_side_profile));
        GlideApp.with(imageView.getContext())
                .asBitmap()
                .load(imageUrl)
                .circleCrop()
                .placeholder(oldDrawable)
                .error(errorPlaceHolder)
                .into(imageView);
    }

    @BindingAdapter("banner")
    public static void setBanner(ImageView imageView, SideMenuResult.Banner banner) {
        // A null banner sets GONE so the view takes no space, and a non-null one sets VISIBLE
        // again because the same view may have been hidden by an earlier call.
        if(banner != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundColor(banner.getBgColorInt());
            imageView.setContentDescription(banner.getDescription());

            // fitCenter scales the whole image to fit inside the view, and the background colour
            // set above fills any space it leaves.
            GlideApp.with(imageView.getContext())
                    .load(banner.getImageUrl())
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
