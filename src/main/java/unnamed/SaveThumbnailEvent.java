/*
 * Event carrying the id of a thumbnail to save. Two events are equal when their ids are equal, and
 * the hash and "SaveThumbnail(id=…)" text come from the id alone.
 */
package unnamed;

public final class SaveThumbnailEvent extends Lifecycle2 {
    public final String thumbnailId;

    public SaveThumbnailEvent(String id) {
        // A null id fails here with a NullPointerException.
        id.getClass();
        this.thumbnailId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveThumbnailEvent)) {
            return false;
        }
        SaveThumbnailEvent other = (SaveThumbnailEvent) obj;
        if (!UiComposablesKt.areEqual(this.thumbnailId, other.thumbnailId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.thumbnailId.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("SaveThumbnail(id=", this.thumbnailId, ")");
    }
}
