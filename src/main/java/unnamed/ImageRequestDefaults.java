/*
 * Defines typed extras keys for image requests, each carrying its default value. Two getters read
 * the bitmap config and the colour space from a request's extras through these keys.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import kotlin.collections.EmptyList;

public abstract class ImageRequestDefaults {

    public static final Key sizeKey = new Key(EmptyList.INSTANCE);

    public static final Key scaleKey = new Key(ScaleDefaults.DEFAULT);

    public static final Key bitmapConfigKey = new Key(BitmapConfigDefaults.DEFAULT);

    public static final Key colorSpaceKey = new Key(null);

    public static final Key premultipliedKey;

    public static final Key mutableKey;

    public static final Key allowHardwareKey;

    public static final Key useCacheKey;

    public static final Key allowRgb565Key;

    static {
        // One boxed TRUE is the default for the premultiplied, hardware and cache keys; mutable
        // defaults to null and RGB565 defaults to FALSE.
        Boolean enabled;
        premultipliedKey = new Key(enabled = Boolean.TRUE);
        mutableKey = new Key(null);
        allowHardwareKey = new Key(enabled);
        useCacheKey = new Key(enabled);
        allowRgb565Key = new Key(Boolean.FALSE);
    }

    /**
     * Both getters cast the value found under their key, so a value of another type stored under
     * that key throws ClassCastException here.
     */
    public static final Bitmap.Config getBitmapConfig(LoadOptions imageRequest) {
        return (Bitmap.Config) ExtrasAccess.lookupLocal(imageRequest, bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(LoadOptions imageRequest) {
        return (ColorSpace) ExtrasAccess.lookupLocal(imageRequest, colorSpaceKey);
    }

}
