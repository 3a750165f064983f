/*
 * Binding adapters that let layout XML load an image URL into an ImageView through Glide. The
 * three imageUrl adapters all end in the six-argument method. That method chooses one of three
 * Glide requests: a circular-cropped bitmap, a drawable request that caches source data on disk,
 * or a plain bitmap request. A separate srcCompat adapter sets a drawable resource id directly.
 */
package net.daum.android.daum.databinding;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.glide.GlideApp;

public final class ImageViewBindings {

    /**
     * All three attributes must be present for this adapter to apply; placeholder and error are
     * passed on as null.
     */
    @BindingAdapter({"imageUrl", "circular", "cache"})
    public static void setImageUrl(ImageView imageView, String imageUrl, boolean isCircular, boolean cache) {
        setImageUrl(imageView, imageUrl, isCircular, cache, null, null);
    }

    /**
     * With requireAll false, omitted attributes arrive as Java defaults: false for the booleans
     * and null for the drawable.
     */
    @BindingAdapter(value = {"imageUrl", "circular", "cache", "error"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String imageUrl, boolean isCircular, boolean cache, Drawable error) {
        setImageUrl(imageView, imageUrl, isCircular, cache, null, error);
    }

    @BindingAdapter(value = {"imageUrl", "circular", "cache", "placeholder", "error"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String imageUrl, boolean isCircular, boolean cache, Drawable placeholder, Drawable error) {
        Context context = imageView.getContext();

        // isCircular is tested first, so the cache flag has no effect on circular images.
        if (isCircular) {
            // Only BitmapDrawable placeholder and error images are rounded to match circleCrop;
            // other drawable types and null pass through unchanged.
            placeholder = makeCircularDrawable(context, placeholder);
            error = makeCircularDrawable(context, error);

            GlideApp.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .circleCrop()
                    .placeholder(placeholder)
                    .error(error)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(imageView);
        } else if (cache){
            // Reusing the image already shown keeps the view from going blank while a new URL
            // loads; the placeholder argument is used only when the view is empty.
            placeholder = (imageView.getDrawable() != null ? imageView.getDrawable() : placeholder);

            GlideApp.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(placeholder)
                    .error(error)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            placeholder = (imageView.getDrawable() != null ? imageView.getDrawable() : placeholder);

            // No disk cache strategy is set here, so Glide's default applies.
            GlideApp.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .error(error)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    public static Drawable makeCircularDrawable(Context context, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable placeholderDrawable = (BitmapDrawable) drawable;
            RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), placeholderDrawable.getBitmap());
            circularDrawable.setCircular(true);
            return circularDrawable;
        }

        return drawable;
    }


    @BindingAdapter("srcCompat")
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
