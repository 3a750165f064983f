/*
 * Builds a table, indexed by Bitmap.CompressFormat ordinal, that gives 1 for JPEG, 2 for PNG and 0
 * for every other format. The array is sized from values() when the class loads, so it has one
 * slot for each format the running platform defines.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapCompressFormatSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] switchMap = new int[Bitmap.CompressFormat.values().length];
        // Constants missing at runtime keep the entry 0.
        try {
            switchMap[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError error) {
        }
        try {
            switchMap[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError error) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = switchMap;
    }
}
