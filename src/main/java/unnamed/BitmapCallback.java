/*
 * Callback for a bitmap request's start and its finished bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapCallback {
    void onStart();

    void onBitmapReady(@NonNull BitmapRequest descriptor, @NonNull Bitmap bitmap);
}
