/*
 * Wraps a Lottie composition spec as an animation source; two wrappers are equal when their specs
 * are equal, and the hash comes from the spec's integer value.
 */
package unnamed;

public final class LottieSpecWrapper implements AnimationSource {
    public final LottieSpec spec;

    public LottieSpecWrapper(LottieSpec lottieSpec) {
        this.spec = lottieSpec;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LottieSpecWrapper)) {
            return false;
        }
        return this.spec.equals(((LottieSpecWrapper) object).spec);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.spec.value);
    }

    @Override
    public String toString() {
        // Nests the spec's text inside an ImmutableLottieCompositionSpec label.
        String string = "ImmutableLottieCompositionSpec(value=" + this.spec + ")";
        return "Lottie(spec=" + string + ")";
    }
}
