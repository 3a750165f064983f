/*
 * Value object pairing a required Uri with an optional camera path string; equality, hashing and
 * toString cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class MediaInput {
    public final Uri uri;
    public final String cameraOriginalPath;

    public MediaInput(Uri uri, String str) {
        // getClass dereferences uri, so a null uri throws NullPointerException here rather than
        // later.
        uri.getClass();
        this.uri = uri;
        this.cameraOriginalPath = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaInput)) {
            return false;
        }
        MediaInput mediaInput = (MediaInput) obj;
        return Intrinsics.areEqual(this.uri, mediaInput.uri) && Intrinsics.areEqual(this.cameraOriginalPath, mediaInput.cameraOriginalPath);
    }

    public final int hashCode() {
        int iHashCode = this.uri.hashCode() * 31;
        String str = this.cameraOriginalPath;
        // A null path hashes as 0, so two inputs with equal uris and null paths are equal and
        // share a hash.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "MediaInput(uri=" + this.uri + ", cameraOriginalPath=" + this.cameraOriginalPath + ")";
    }
}
