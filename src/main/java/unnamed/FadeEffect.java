/*
 * Value holder for a fade: a target alpha plus the animation spec, with equality over both.
 */
package unnamed;

public final class FadeEffect {

    public final float alpha;
    public final FadeAnimationSpec animationSpec;

    public FadeEffect(float alpha, FadeAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FadeEffect)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        return Float.compare(this.alpha, ((FadeEffect)other).alpha) == 0 ? UiComposablesKt.areEqual(this.animationSpec, ((FadeEffect)other).animationSpec) : false;
    }

    @Override
    public final int hashCode() {
        // Example: alpha 1.0f has Float.hashCode 1065353216, which is multiplied by 31 and added
        // to the spec's hash. The spec must be non-null here.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 0x1F);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
