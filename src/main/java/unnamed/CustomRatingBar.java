/*
 * A RatingBar whose star drawables are loaded through a ConfigurableHolder and whose width is
 * widened to fit one bitmap tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import net.daum.android.daum.R;

public final class CustomRatingBar extends RatingBar {
    public final ConfigurableHolder styleHelper;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        EmojiCompatInit.init(getContext(), this);
        // The helper is built around this view and reads attrs under the same default style
        // attribute passed to super, so both agree on the style.
        this.styleHelper = new ConfigurableHolder(this);
        ConfigurableHolder configurableHolder = this.styleHelper;
        configurableHolder.loadSeekBarDrawables(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the helper holds a bitmap tile, the wanted width is tile width times star count,
        // bounded by the width spec. For example, a 20px tile and 5 stars ask for 100px; height
        // keeps the value from super.onMeasure.
        Bitmap sampleTile = (Bitmap) this.styleHelper.secondary;
        if (sampleTile != null) {
            int width = sampleTile.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
