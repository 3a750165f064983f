/*
 * Holds a parsed animation: its frame range and rate, layers, markers and lookup maps of fonts,
 * images and precomps, all read directly as fields. getDurationMs turns the frame range into
 * milliseconds. getScaledImages rescales every image asset when the display density has changed
 * since the last call, and remembers the new density in dpScale. Warnings are logged and also kept
 * in a set, so a repeated warning is stored once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AnimationComposition {
    public Rect bounds;
    public HashMap fonts;
    public HashMap images;
    public HashMap precomps;
    public ArrayList layers;
    public MarkerCollection markers;
    public PerformanceStats performanceTracker;
    public float frameRate;
    public float startFrame;
    public float endFrame;
    public float dpScale;
    public ArrayList allLayers;
    public final ResourceHolder pathCache = new ResourceHolder(24);
    public final HashSet warnings = new HashSet();
    public int layerCount = 0;

    public final void addWarning(String str) {
        LogUtils.warn(str);
        this.warnings.add(str);
    }

    public final float getDurationMs() {
        // Frames divided by frames per second gives seconds, and the long cast drops any fraction
        // of a millisecond; for example, frames 0 to 90 at 30 fps give 3000.
        return (float) ((long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f));
    }

    public final Map getScaledImages() {
        float displayDensity = GraphicsUtils.getDisplayDensity();
        if (displayDensity != this.dpScale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                HashMap hashMap = this.images;
                String key = (String) entry.getKey();
                ImageAsset asset = (ImageAsset) entry.getValue();
                float f = this.dpScale;
                // The scale factor is the old density over the new one; for example, width 300 at
                // dpScale 3 shown at density 2 becomes 450.
                int i = (int) (((float) asset.width) * (f / displayDensity));
                int i2 = (int) (((float) asset.height) * (f / displayDensity));
                ImageAsset scaled = new ImageAsset(i, i2, asset.id, asset.fileName, asset.dirName);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    scaled.bitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
                }
                hashMap.put(key, scaled);
            }
        }
        // Set even when nothing changed, so the next call at the same density returns the map
        // unchanged.
        this.dpScale = displayDensity;
        return this.images;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Walks allLayers, not layers, and each layer describes itself with a tab indent.
        Iterator layerIterator = this.allLayers.iterator();
        while (layerIterator.hasNext()) {
            sb.append(((CompositionLayer) layerIterator.next()).describe("\t"));
        }
        return sb.toString();
    }
}
