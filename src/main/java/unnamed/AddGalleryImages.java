/*
 * Carries the uris list as SubmitData, and its equality, hash and text form all depend on that
 * list alone.
 */
package unnamed;

import java.util.List;

public final class AddGalleryImages implements SubmitData {

    public final List uris;

    public AddGalleryImages(List list) {
        // A null list fails here with a NullPointerException, so uris is never null and hashCode
        // can call it directly.
        list.getClass();
        this.uris = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGalleryImages)) {
            return false;
        }
        AddGalleryImages other = (AddGalleryImages) obj;
        return UiComposablesKt.areEqual(this.uris, other.uris);
    }

    public final int hashCode() {
        return this.uris.hashCode();
    }

    public final String toString() {
        return FragmentEffectUtils.concatWithList("AddGalleryImages(uris=", ")", this.uris);
    }
}
