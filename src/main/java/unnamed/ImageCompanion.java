/*
 * Gives access to the image serializer; each call returns the same ImageSerializer.INSTANCE.
 */
package unnamed;

public final class ImageCompanion {
    public final ModelSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
