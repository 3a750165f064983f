/*
 * Submit payload naming an image to remove by its id. Equality compares imageId only, and hashCode
 * calls imageId.hashCode() directly, so hashCode throws on a null imageId even though equals
 * tolerates null.
 */
package unnamed;

public final class RemoveImage implements SubmitData
{
    public final String imageId;
    
    public RemoveImage(final String imageId) {
        this.imageId = imageId;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoveImage)) {
            return false;
        }
        final RemoveImage removeImage = (RemoveImage)o;
        if (!EqualityUtils.areEqual(this.imageId, removeImage.imageId)) {
            b = false;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        return this.imageId.hashCode();
    }
    
    @Override
    public String toString() {
        return "RemoveImage(imageId=" + this.imageId + ')';
    }
}
