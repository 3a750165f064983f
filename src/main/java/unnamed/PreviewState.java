/*
 * Value pair of an optional preview Bitmap and the MediaSource it came from, with equality,
 * hashing and text form built from both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

public final class PreviewState {
    public final MediaSource from;
    public final Bitmap previewBitmap;

    public PreviewState(Bitmap bitmap, MediaSource mediaSource) {
        this.previewBitmap = bitmap;
        this.from = mediaSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewState)) {
            return false;
        }
        PreviewState previewState = (PreviewState) obj;
        // The bitmap is compared null-safely with Intrinsics.areEqual, while from is compared by
        // reference.
        return Intrinsics.areEqual(this.previewBitmap, previewState.previewBitmap) && this.from == previewState.from;
    }

    public final int hashCode() {
        Bitmap bitmap = this.previewBitmap;
        // A null bitmap hashes as 0, so the result is then from.hashCode() alone.
        return this.from.hashCode() + ((bitmap == null ? 0 : bitmap.hashCode()) * 31);
    }

    public final String toString() {
        return "PreviewUiState(previewBitmap=" + this.previewBitmap + ", from=" + this.from + ")";
    }
}
