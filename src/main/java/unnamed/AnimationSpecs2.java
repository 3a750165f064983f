/*
 * Holds shared easing curves and a default tween spec. The static initializer creates each of them
 * once, so every reader gets the same instances.
 */
package unnamed;

public abstract class AnimationSpecs2 {
    public static final CubicEasing STANDARD;
    public static final CubicEasing DECELERATE;
    public static final CubicEasing ACCELERATE;
    public static final TweenSpec DEFAULT_ANIMATION;

    static {
        STANDARD = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
        DECELERATE = new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        ACCELERATE = new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        DEFAULT_ANIMATION = new TweenSpec(21);
    }
}
