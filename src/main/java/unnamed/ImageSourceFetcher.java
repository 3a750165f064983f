/*
 * Turns an in-memory image source into a fetch result, with the kind code deciding how source is
 * read: 0 means a Bitmap, 1 a ByteBuffer, 2 a Drawable and any other value a MediaDataSource.
 * Bitmaps and drawables become an xq9 wrapping a drawable, while byte buffers and media sources
 * are wrapped as a b5g image source inside a z4g. The request supplies the resources, the target
 * size, the scaling mode and the file system. a returns at once without suspending.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.media.MediaDataSource;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ImageSourceFetcher implements ym6
{

    public final gzc request;
    public final int kind;
    public final Object source;

    /**
     * kind must match the runtime type of data; otherwise the cast in a throws ClassCastException.
     */
    public ImageSourceFetcher(Object data, gzc request, int i) {
        this.kind = i;
        this.source = data;
        this.request = request;
    }

    @Override
    public final Object a(Continuation continuation) {
        int kind = this.kind;
        zw4 dataSource = zw4.MEMORY;
        gzc request = this.request;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) source;
                Resources resources = request.a.getResources();
                BitmapDrawable element = new BitmapDrawable(resources, bitmap);
                // A bitmap is never redrawn, so the flag passed to xq9 is false.
                return new xq9(hwm.d(element), false, dataSource);
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer) source;
                vc2 bufferSource = new vc2(byteBuffer);
                jee bufferedSource = new jee(bufferSource);
                no6 fileSystem = request.f;
                zc2 metadata = new zc2(byteBuffer);
                b5g imageSource = new b5g(bufferedSource, fileSystem, metadata);
                return new z4g(imageSource, null, dataSource);
            }
            case 2: {
                Drawable drawable = (Drawable) source;
                Bitmap.Config[] configArr = jth.a;
                boolean rasterized = false;
                // Only VectorDrawable or evh instances are redrawn. Any other drawable passes
                // through unchanged, with the flag left false.
                if ((drawable instanceof VectorDrawable) || (drawable instanceof evh)) {
                    rasterized = true;
                }
                // Vector drawables are drawn into a bitmap first
                if (rasterized) {
                    int i3 = request.b;
                    int i4 = request.c;
                    // The size request.b by request.c is treated as inexact only when request.d is
                    // aqd.INEXACT.
                    boolean inexact = request.d == aqd.INEXACT;
                    Bitmap bitmap1 = g6n.i(drawable, ps9.a(request), i3, i4, inexact);
                    Resources resources = request.a.getResources();
                    drawable = new BitmapDrawable(resources, bitmap1);
                }
                return new xq9(hwm.d(drawable), rasterized, dataSource);
            }
            default: {
                MediaDataSource mediaDataSource = (MediaDataSource) source;
                rrb ref = new rrb(mediaDataSource);
                jee bufferedSource = new jee(ref);
                no6 fileSystem = request.f;
                srb metadata = new srb(mediaDataSource);
                b5g imageSource = new b5g(bufferedSource, fileSystem, metadata);
                // Media sources are reported with DISK as their data source. The other three kinds
                // use MEMORY.
                zw4 diskSource = zw4.DISK;
                return new z4g(imageSource, null, diskSource);
            }
        }
    }
}
