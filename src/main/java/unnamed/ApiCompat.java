/*
 * Static wrappers around Android framework calls, each taking its target object and forwarding
 * exactly one framework call. At most one fixed argument is added along the way.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;

public abstract class ApiCompat {
    public static boolean isNone(LogSessionId logSessionId) {
        // Returns true only when the id equals the framework's shared none-session constant.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static RenderEffect createBlurEffect(Shader.TileMode tileMode) {
        // The blur radius is fixed at 30 on both the x and y axes; only the edge tile mode varies.
        return RenderEffect.createBlurEffect(30.0f, 30.0f, tileMode);
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        // Stamps a fixed player version string on the builder and returns the builder for
        // chaining.
        return builder.setPlayerVersion("1.2.1");
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(TextInputSession view, Rect rect, Point point, ScrollCaptureCallback callback) {
        // Passes the session object as the target's view, together with its bounds, position and
        // callback.
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl surfaceControl, SurfaceControl.Transaction transaction) {
        surfaceControl.applyTransactionOnDraw(transaction);
    }
}
