package unnamed;

/**
 * Told when the image source has a new image to take.
 */
public interface ImageAvailableListener {
    void onImage(ImageSource imageSource);
}
