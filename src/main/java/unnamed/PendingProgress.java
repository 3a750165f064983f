/*
 * Immutable progress state whose equality, hash and text depend only on the progress int; two
 * instances with the same progress are equal.
 */
package unnamed;

public final class PendingProgress implements ProgressState {
    public final int progress;

    public PendingProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingProgress)) {
            return false;
        }
        PendingProgress that = (PendingProgress) other;
        return this.progress == that.progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // Builds text of the form Pending(progress=…) from the prefix, the value and the closing
        // parenthesis.
        return FragmentEffectUtils.concatWithIntAndSuffix(this.progress, "Pending(progress=", ")");
    }
}
