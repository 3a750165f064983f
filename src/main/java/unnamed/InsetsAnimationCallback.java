/*
 * Adapts platform window-insets animation callbacks to a compat layer. Each WindowInsetsAnimation
 * maps to one cached AnimationCompat, and every event is forwarded to the holder with that compat
 * object. A cache entry is created the first time an animation is seen and dropped in onEnd, so
 * the holder sees the same instance from prepare through end. onProgress refills one reused list,
 * which is exposed to the holder read-only.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Receives every forwarded event; its dispatchMode also sets the platform dispatch mode in the
     * constructor.
     */
    public final AbstractCodedReader callbackHolder;
    /**
     * Keyed by platform animation. Entries are removed in onEnd so that finished animations are
     * not retained.
     */
    public final HashMap compatAnimations = new HashMap<>();
    /**
     * Read-only view over currentAnimations, created once. Because it wraps the list rather than
     * copying it, it shows each frame's refilled contents.
     */
    public List animations;
    public ArrayList currentAnimations;

    public InsetsAnimationCallback(AbstractCodedReader abstractCodedReader) {
        super(abstractCodedReader.dispatchMode);
        this.callbackHolder = abstractCodedReader;
    }

    public final AnimationCompat toCompat(WindowInsetsAnimation animation) {
        HashMap map = this.compatAnimations;
        AnimationCompat compat = (AnimationCompat)map.get(animation);
        if (compat == null) {
            compat = new AnimationCompat(0, null, 0L);
            // Only on API 30 and above is a platform-backed impl attached here.
            if (Build.VERSION.SDK_INT >= 30) {
                compat.impl = new PlatformAnimationImpl(animation);
            }
            map.put(animation, compat);
        }
        return compat;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {

        // The lookup runs before the removal so the holder receives the instance it saw earlier;
        // removing first would hand it a fresh one.
        this.callbackHolder.onEnd(this.toCompat(windowInsetsAnimation));
        this.compatAnimations.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        // Called only to register the animation in the cache before the holder is notified.
        this.toCompat(windowInsetsAnimation);
        this.callbackHolder.onPrepare();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        ArrayList localArrayList = this.currentAnimations;
        if (localArrayList == null) {
            localArrayList = new ArrayList(runningAnimations.size());
            this.currentAnimations = localArrayList;
            this.animations = Collections.unmodifiableList(localArrayList);
        } else {
            localArrayList.clear();
        }
        // Walks the running animations from last to first, so the holder gets them in reverse
        // order; for example, platform [a, b] becomes [b, a].
        int i = runningAnimations.size() - 1;
        while(i >= 0) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation)runningAnimations.get(i);
            AnimationCompat compat = this.toCompat(animation);
            // Copies the platform's current fraction into the wrapper so the holder reads
            // up-to-date progress.
            compat.impl.setFraction(animation.getFraction());
            this.currentAnimations.add(compat);
            --i;
        }
        WindowInsetsWrapper result = this.callbackHolder.onProgress(WindowInsetsWrapper.wrapForView(null, insets), this.animations);
        return result.toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationCompat compat = this.toCompat(animation);
        BoundsCompat result = this.callbackHolder.onStart(compat, new BoundsCompat(bounds));
        BoundsFactory.ensureAvailable();
        // The holder's returned bounds are converted back to platform Insets, with ensureAvailable
        // called before create.
        return BoundsFactory.create(((InsetsValue) result.lowerBound).toPlatformInsets(), ((InsetsValue) result.upperBound).toPlatformInsets());
    }
}
