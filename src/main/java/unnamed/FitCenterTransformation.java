/*
 * Bitmap transformation that delegates to BitmapTransforms.fitCenter with the requested width and
 * height. It adds a fixed byte string to the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformBase {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKeyConstants.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPoolHandle pool, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.fitCenter(pool, bitmap, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances compare equal and share one constant hash, which matches the constant
        // cache-key bytes, so instances are interchangeable.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
