/*
 * Progress state for a copy step, carrying one float that drives its equality, hash and text form.
 */
package unnamed;

public final class CopyingProgress extends Progress {
    public final float progress;

    public CopyingProgress(float f) {
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyingProgress)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.progress, ((CopyingProgress) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Copying(progress=" + this.progress + ")";
    }
}
