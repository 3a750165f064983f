/*
 * Function that turns image bytes into a bitmap at the given density, with an optional
 * lower-quality pixel format. When a flag is on it first reads only the image bounds and picks a
 * sample size, then decodes again with the same options; otherwise it decodes once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class SampledBitmapDecoder implements Function {
    public final BitmapBytesDecoder decoder;
    public final double density;
    public final boolean highQuality;

    public SampledBitmapDecoder(BitmapBytesDecoder decoder, double density, boolean highQuality) {
        this.decoder = decoder;
        this.density = density;
        this.highQuality = highQuality;
    }

    @Override
    public final Object apply(Object obj) {
        ImageData imageData = (ImageData) obj;
        BitmapBytesDecoder decoder = this.decoder;
        decoder.getClass();
        byte[] bytes = imageData.bytes;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 160 is Android's baseline density, so a density of 2.0 gives inDensity 320.
        options.inDensity = (int) (this.density * 160.0d);
        if (!this.highQuality) {
            // RGB_565 stores 2 bytes per pixel instead of the default 4 and drops alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (((Boolean) FlagRegistry.INSTANCE.flagReader.read(FlagKeys.SAMPLED_DECODE_ENABLED)).booleanValue()) {
            // decode bounds first, then pick a power-of-two sample size for the configured pixel budget
            options.inJustDecodeBounds = true;
            decoder.decode(bytes, options);
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            // A zero product, when no bounds were read, or one that wraps negative skips sampling
            // and leaves inSampleSize at its default.
            if (i > 0) {
                // Division binds tighter than the shift. For 4000x3000 with a 1,000,000 target:
                // 11,999,999 / 1,000,000 = 11, with 28 leading zeros, so (33 - 28) / 2 = 2 and the
                // sample size is 4, giving 1000x750. At or under the target the quotient is 0 and
                // the size stays 1.
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((i - 1) / ((Integer) FlagRegistry.INSTANCE.flagReader.read(FlagKeys.SAMPLED_DECODE_TARGET_PIXELS)).intValue())) / 2;
            }
        }
        return decoder.decode(bytes, options);
    }
}
