/*
 * Creates renderers for one event handler and four listener specs; the release callback is
 * optional and does nothing by default.
 */
package unnamed;

import android.os.Handler;

public interface RendererFactory4 {
   default void onRelease(FlagUtil renderer) {
   }

   FlagUtil[] createRenderers(Handler eventHandler, RendererSpec videoRendererEventListener, RendererSpec audioRendererEventListener, RendererSpec textRendererOutput, RendererSpec metadataRendererOutput);
}
