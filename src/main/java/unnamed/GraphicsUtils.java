/*
 * Static graphics helpers: trimming a path in place by length fractions, closing a resource while
 * dropping checked exceptions, reading the system display density, and resizing a bitmap. trimPath
 * takes its PathMeasure and two scratch paths from the static pooled objects, so it shares them
 * with any other users of those pools.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {

    /**
     * Trims the path in place to the part between the start and end fractions of its length,
     * shifted by the offset fraction and wrapped around the end of the path.
     *
     * @param path The path to trim in-place
     * @param startRatio Start position as a fraction of the length
     * @param endRatio End position as a fraction of the length
     * @param trimOffset Offset as a fraction of the length
     */
    public static void trimPath(Path path, float startRatio, float endRatio, float trimOffset) {
        PathMeasure measure = (PathMeasure)GraphicsUtils.measurePool.get();
        Path segmentPath = (Path)GraphicsUtils.segmentPathPool.get();
        Path tempPath = (Path)GraphicsUtils.tempPathPool.get();
        measure.setPath(path, false);
        float pathLength = measure.getLength();
        // Leaves the path unchanged when the trim is start 1 with end 0, when the path is shorter
        // than one unit, or when end minus start is within 0.01 of one (the whole path is kept).
        if(startRatio == 1f && endRatio == 0f || pathLength < 1f || Math.abs(endRatio - startRatio - 1f) < 0.01) {
            return;
        }

        // Start and end are ordered so that a reversed pair trims the same span. For example,
        // ratios 0.8 and 0.2 on length 100 both give 20 to 80.
        float trimStart = Math.min(startRatio * pathLength, endRatio * pathLength);
        float trimEnd = Math.max(startRatio * pathLength, endRatio * pathLength);
        float offset = trimOffset * pathLength;
        trimStart += offset;
        trimEnd += offset;
        // Wraps only when both ends pass the length. For example, on length 100, span 20..80 with
        // offset 0.9 becomes 110..170, which wraps to 10..70.
        if(trimStart >= pathLength && trimEnd >= pathLength) {
            trimStart = Wrapping.floorMod(trimStart, pathLength);
            trimEnd = Wrapping.floorMod(trimEnd, pathLength);
        }
        if(trimStart < 0f) {
            trimStart = Wrapping.floorMod(trimStart, pathLength);
        }
        if(trimEnd < 0f) {
            trimEnd = Wrapping.floorMod(trimEnd, pathLength);
        }
        if(trimStart == trimEnd) {
            path.reset();
            return;
        }
        // A start after the end means the span crosses the path's origin, so start becomes
        // negative. For example, on length 100, start 90 and end 30 become -10..30.
        if(trimStart >= trimEnd) {
            trimStart -= pathLength;
        }

        segmentPath.reset();
        measure.getSegment(trimStart, trimEnd, segmentPath, true);
        // A span running past the end (when only one end was beyond the length) takes the overflow
        // again from the path's start. A negative start takes its part from the tail; for example,
        // -10..30 adds the segment 90..100.
        if(trimEnd > pathLength) {
            tempPath.reset();
            measure.getSegment(0f, trimEnd % pathLength, tempPath, true);
            segmentPath.addPath(tempPath);
        }
        else if(trimStart < 0f) {
            tempPath.reset();
            measure.getSegment(trimStart + pathLength, pathLength, tempPath, true);
            segmentPath.addPath(tempPath);
        }
        path.set(segmentPath);
    }

    /**
     * Only checked exceptions are dropped; runtime exceptions are rethrown. A null closeable
     * therefore throws a NullPointerException.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(Exception e) {
        }
    }

    public static final Matrix identityMatrix;
    public static final PooledObject measurePool;
    public static final PooledObject segmentPathPool;
    public static final PooledObject tempPathPool;
    public static final float SQRT2_HALF;
    public static final PooledObject tempRectPool;
    static {
        identityMatrix = new Matrix();
        measurePool = new PooledObject(8);
        segmentPathPool = new PooledObject(9);
        tempPathPool = new PooledObject(10);
        tempRectPool = new PooledObject(11);
        SQRT2_HALF = (float)(Math.sqrt(2)/2);
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Returns the same bitmap when the size already matches. Otherwise the input is recycled, so
     * callers must not use the original after a resize.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if(bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }

        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaled;
    }
}
