/*
 * Creates renderers for a media format and a log session, either without a target or drawing to a
 * given surface. Either creation can fail with Extension2.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.view.Surface;

public interface RendererFactory {
   Renderer createRenderer(androidx.media3.common.b format, LogSessionId sessionId) throws Extension2;

   Renderer createSurfaceRenderer(androidx.media3.common.b format, Surface surface, boolean flag, LogSessionId sessionId) throws Extension2;
}
