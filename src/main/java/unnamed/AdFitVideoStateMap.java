/*
 * Lookup table from AdFitVideoAdController.State ordinals to small case numbers, PLAYING to 1 and
 * COMPLETED to 2, so a switch can branch on a plain int; unlisted states stay 0.
 */
package unnamed;

import com.kakao.adfit.ads.media.AdFitVideoAdController;

public abstract class AdFitVideoStateMap {
    public static final int[] $SwitchMap$com$kakao$adfit$ads$media$AdFitVideoAdController$State;

    static {
        int[] ordinals = new int[AdFitVideoAdController.State.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot 0
            // instead of failing class setup.
            ordinals[AdFitVideoAdController.State.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdFitVideoAdController.State.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kakao$adfit$ads$media$AdFitVideoAdController$State = ordinals;
    }
}
