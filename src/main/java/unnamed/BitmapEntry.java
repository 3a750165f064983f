/*
 * Immutable holder tying a bitmap to its key and a token-bucket value, all three set once in the
 * constructor and never reassigned.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final BitmapKey key;
    public final TokenBucket value;

    public BitmapEntry(Bitmap bitmap, BitmapKey bitmapKey, TokenBucket tokenBucket) {
        this.bitmap = bitmap;
        this.key = bitmapKey;
        this.value = tokenBucket;
    }
}
