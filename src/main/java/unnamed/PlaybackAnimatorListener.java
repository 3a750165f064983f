/*
 * Animation callback that, when given an Animator, tells the host's video view, if one exists,
 * that it is no longer visible.
 */
package unnamed;

import android.animation.Animator;

public final class PlaybackAnimatorListener extends FunctionImpl implements Function1 {
    public final ControllerFragment $playerHost;

    public PlaybackAnimatorListener(ControllerFragment controllerFragment) {
        super(1);
        this.$playerHost = controllerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Animator) obj).getClass();
        NestVideoAdView videoView = this.$playerHost.getVideoView();
        if (videoView != null) {
            videoView.onVisibilityChanged(false);
        }
        return KotlinUnit.INSTANCE;
    }
}
