package unnamed;

import android.media.Image;

/**
 * An image with its size, format, planes and metadata.
 */
public interface ImageProxy extends AutoCloseable {

    /**
     * Returns the underlying {@link android.media.Image}.
     */
    Image getImage();

    /**
     * Width and height of the image. The proxy is AutoCloseable, so callers close it when done.
     */
    int getWidth();

    int getHeight();

    /**
     * Returns the image format.
     *
     * @see android.graphics.ImageFormat
     * @see android.graphics.PixelFormat
     */
    int getFormat();

    /**
     * Get array of planes.
     *
     * @see android.media.Image.Plane
     */
    ByteBufferSource[] getPlanes();

    /**
     * Returns the metadata associated with this image.
     */
    ImageMetadata getImageInfo();
}
