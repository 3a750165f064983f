/*
 * SurfaceView that, after each draw on API level 34 only, marks the SurfaceSyncGroup held in the
 * shared MutableState as ready and then clears the holder. On other versions the holder is never
 * read or changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.compose.runtime.MutableState;

public final class SyncedSurfaceView extends SurfaceView {
    public final MutableState syncGroupHolder;

    public SyncedSurfaceView(Context context, MutableState syncGroupHolder) {
        super(context);
        this.syncGroupHolder = syncGroupHolder;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.getClass();
        super.dispatchDraw(canvas);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            MutableState holder = this.syncGroupHolder;
            SurfaceSyncGroup group = (SurfaceSyncGroup) holder.getValue();
            if (group != null) {
                group.markSyncReady();
            }
            // Cleared even when empty, so each group is marked ready at most once by this view.
            holder.setValue(null);
        }
    }
}
