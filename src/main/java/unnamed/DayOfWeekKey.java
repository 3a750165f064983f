/*
 * Keys a day-of-week entry by its source value, so keys built from different source objects with
 * equal values compare and hash alike.
 */
package unnamed;

public final class DayOfWeekKey extends NamedKey {
    public final DayOfWeekSource source;

    public DayOfWeekKey(DayOfWeekSource dayOfWeekUiModel) {
        super(AnimationSpecs.fadeOutSpec, dayOfWeekUiModel.value, "dayOfWeekName");
        this.source = dayOfWeekUiModel;
    }

    /**
     * Only source.value counts; the animation spec and label passed to NamedKey are fixed
     * constants, so they never tell keys apart.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DayOfWeekKey && this.source.value.equals(((DayOfWeekKey) obj).source.value);
    }

    @Override
    public final int hashCode() {
        return this.source.value.hashCode();
    }
}
