/*
 * Decodes one compressed image from an input buffer into a bitmap output. When no fixed limit is
 * set, it caps the bitmap size from the display size. The base decoder is given one input and one
 * output buffer, and this class supplies their factories and its error type. Failures come back as
 * ImageDecodeError values rather than being thrown; a null return means the bitmap and timestamp
 * were written.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.Format;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageDecoder2 extends BaseDecoder {

    public final Context context;

    /**
     * The maximum side length of the decoded bitmap, or -1 to derive it from the display size.
     */
    public final int maxSize;

    public ImageDecoder2(Context context) {
        super(new InputBuffer[1], new BitmapPoolItem[1]);
        this.context = context;
        // Always -1 from this constructor, so decode derives the limit from the context.
        maxSize = -1;
    }

    @Override
    public final InputBuffer createInputBuffer() {
        return new InputBuffer(1);
    }

    @Override
    public final DecoderOutputBase createOutputBuffer() {
        return new BitmapPoolItem(this);
    }

    @Override
    public final DecoderFailure createDecodeException(Throwable error) {
        return new ImageDecodeError("Unexpected decode error", error);
    }

    @Override
    public final DecoderFailure decode(InputBuffer inputBuffer, DecoderOutputBase outputBuffer, boolean reset) {
        BitmapPoolItem bitmapOutput = (BitmapPoolItem) outputBuffer;
        ByteBuffer inputBufferData = inputBuffer.data;
        inputBufferData.getClass();
        // The backing array is passed to the bitmap decoder along with the remaining count, so the
        // buffer must be array-backed and its array must start at index zero.
        Checks.checkState(inputBufferData.hasArray());
        Checks.checkArgument(inputBufferData.arrayOffset() == 0);

        try {
            int maxBitmapSize = maxSize;
            if (maxBitmapSize == -1) {
                if (context != null) {
                    // Twice the display size, scaled by the tile counts of the image
                    Point displaySize = ScreenUtils.getDisplaySize(context);
                    int width = displaySize.x;
                    int height = displaySize.y;
                    Format format = inputBuffer.format;
                    if (format != null) {
                        int tileCountHorizontal = format.tileCountHorizontal;
                        if (tileCountHorizontal != -1) {
                            width *= tileCountHorizontal;
                        }
                        int tileCountVertical = format.tileCountVertical;
                        if (tileCountVertical != -1) {
                            height *= tileCountVertical;
                        }
                    }
                    // A 1080 by 2400 display with no tile counts gives max(1080, 2400) * 2 - 1 =
                    // 4799; a horizontal tile count of 3 makes the width 3240 and the limit 6479.
                    maxBitmapSize = Math.max(width, height) * 2 - 1;
                } else {
                    // Without a context there is no display to measure, so a fixed limit is used.
                    maxBitmapSize = 4096;
                }
            }
            bitmapOutput.bitmap = EditorUtilsKt.decodeSampledBitmap(
                    inputBufferData.array(),
                    inputBufferData.remaining(),
                    null,
                    maxBitmapSize);
        } catch (BitmapParseException e) {
            return new ImageDecodeError("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e) {
            return new ImageDecodeError(e);
        }
        // Reached only on success, so a failed decode leaves the output timestamp unchanged.
        bitmapOutput.timeUs = inputBuffer.timeUs;
        return null;
    }
}
