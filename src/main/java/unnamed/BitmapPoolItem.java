/*
 * Pooled buffer entry holding a Bitmap. onBegin clears the bitmap and the inherited flags, start
 * time and enabled state; onEnd hands the entry back to its ImageDecoder2 through releaseBuffer.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolItem extends ReusableBuffer {
    public final ImageDecoder2 pool;
    public Bitmap bitmap;

    public BitmapPoolItem(ImageDecoder2 imageDecoder2) {
        this.pool = imageDecoder2;
    }

    @Override // unnamed.ReusableBuffer
    public final void onBegin() {
        this.bitmap = null;
        this.flags = 0;
        this.startTime = 0L;
        this.enabled = false;
    }

    @Override // unnamed.ReusableBuffer
    public final void onEnd() {
        this.pool.releaseBuffer(this);
    }
}
