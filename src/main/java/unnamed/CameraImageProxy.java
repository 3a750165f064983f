/*
 * Adapts an android.media.Image to the ImageProxy interface. Size, format and closing pass
 * straight through to the wrapped image. Planes and image info are built once in the constructor
 * and returned unchanged afterwards. Each platform plane is wrapped in a TypedHolder2, and the
 * info carries the image timestamp with fixed defaults.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class CameraImageProxy implements ImageProxy {
    public final Image image;
    public final ImmutableImageInfo imageInfo;
    public final TypedHolder2[] planes;

    @Override // unnamed.ImageProxy
    public final Image getImage() {
        return this.image;
    }

    public CameraImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so getPlanes() here never returns null.
        if (planes != null) {
            this.planes = new TypedHolder2[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new TypedHolder2(planes[i], 1);
            }
        } else {
            this.planes = new TypedHolder2[0];
        }
        // The info is a snapshot taken once, holding the timestamp read now, an empty bundle, zero
        // for both int arguments and an identity Matrix.
        this.imageInfo = new ImmutableImageInfo(Bundle2.EMPTY, image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override // unnamed.ImageProxy
    public final void close() {
        // Closing releases the wrapped Image, and the platform rejects further access to its data
        // after that.
        this.image.close();
    }

    @Override // unnamed.ImageProxy
    public final ByteBufferSource[] getPlanes() {
        return this.planes;
    }

    @Override // unnamed.ImageProxy
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override // unnamed.ImageProxy
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override // unnamed.ImageProxy
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override // unnamed.ImageProxy
    public final int getWidth() {
        return this.image.getWidth();
    }
}
