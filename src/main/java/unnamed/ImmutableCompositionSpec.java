/*
 * Holds one AssetReader as a SplashSource value; equality and hash code depend only on that
 * reader, so two specs over equal readers count as equal.
 */
package unnamed;

public final class ImmutableCompositionSpec implements SplashSource {
    public final AssetReader value;

    public ImmutableCompositionSpec(AssetReader value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ImmutableCompositionSpec)) return false;
        ImmutableCompositionSpec that = ((ImmutableCompositionSpec)other);
        // A null value makes equals and hashCode throw NullPointerException.
        if(!this.value.equals(that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Lottie(spec=", "ImmutableLottieCompositionSpec(value=" + this.value + ")", ")");
    }
}
