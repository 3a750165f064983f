/*
 * Declares an image-decoding API: sources built from a content URI or a byte buffer, static
 * decoding into a Bitmap or Drawable with a header listener, and per-instance decode settings.
 * Every method is native with no Java body. The static initializer throws when the class loads, so
 * none of these members can run.
 */
package android.graphics;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageDecoder implements AutoCloseable {

    // Stub only: loading this class always fails.
    static {
        // The always-true condition lets the throw sit in a static block, which Java rejects if it
        // cannot complete normally.
        if (true) {
            throw new NoClassDefFoundError();
        }
    }

    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull ContentResolver cr,
            @NonNull Uri uri);

    @NonNull
    public static native ImageDecoder$Source createSource(@NonNull ByteBuffer buffer);

    @NonNull
    public static native Bitmap decodeBitmap(@NonNull ImageDecoder$Source src,
            @NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

    @NonNull
    public static native Drawable decodeDrawable(@NonNull ImageDecoder$Source src,
            @NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

    public native void setOnPartialImageListener(
            @Nullable ImageDecoder$OnPartialImageListener listener);

    public native void setTargetSize(int width, int height);


    public native void setTargetColorSpace(ColorSpace colorSpace);

    public native void setAllocator(int allocator);

    public native void setMemorySizePolicy(int policy);

    public native void setCrop(@Nullable Rect subset);

    /**
     * Implementing AutoCloseable's close lets an instance be used in try-with-resources.
     */
    @Override
    public native void close();

}
