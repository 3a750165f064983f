/*
 * Relative layout that starts its loading animation, if one has been assigned, every time the view
 * is attached to a window.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

public final class AnimatedLoadingView extends RelativeLayout {
    /**
     * Left null by the constructor; it is started only in onAttachedToWindow, so it must be set
     * before attachment to run on that attachment.
     */
    public AnimationDrawable loadingAnimation;
    public static final float[] DEFAULT_DOT_SIZES = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};

    @Override
    public final void onAttachedToWindow() {
        AnimationDrawable animation = this.loadingAnimation;
        if (animation != null) {
            animation.start();
        }
        super.onAttachedToWindow();
    }

    public AnimatedLoadingView(Context context) {
        super(context);
    }
}
