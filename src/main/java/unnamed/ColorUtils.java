/*
 * Converts and compares Android packed ARGB colors: RGB to HSL, XYZ to sRGB, linear blending,
 * alpha compositing and luminance-based contrast. calculateContrast composites a translucent
 * foreground with compositeColors, then compares the calculateLuminance of both colors.
 * findMinAlphaForContrast repeatedly calls setColorAlpha and calculateContrast to binary-search an
 * alpha. The only shared state is xyzBuffer, a per-thread double[3] that calculateLuminance fills
 * with XYZ values on every call.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Holds one scratch array per thread, created lazily by calculateLuminance, so each thread
     * writes its own XYZ values.
     */
    public static final ThreadLocal xyzBuffer = new ThreadLocal<>();

    /**
     * Writes hue in degrees [0,360], and saturation and lightness in [0,1], into outHsl[0..2];
     * inputs are expected in 0..255. Example: (255,0,128) has red as max, so hue = ((0 - 0.502) /
     * 1) % 6 = -0.502, which times 60 is about -30.1 and wraps to about 329.9; lightness is 0.5
     * and saturation 1.
     */
    public static void rgbToHsl(int r, int g, int b, float[] outHsl) {
        float fr = r / 255.0f;
        float fg = g / 255.0f;
        float fb = b / 255.0f;
        float max = Math.max(fr, Math.max(fg, fb));
        float min = Math.min(fr, Math.min(fg, fb));
        float chroma = max - min;
        float lightness = (max + min) / 2.0f;

        float hue;
        float saturation = 0;
        // Equal max and min means a grey with zero chroma, so hue is set to 0 and the chroma
        // divisions are skipped.
        if (max == min) {
            hue = 0;
        } else if (max == fr) {
            // Java's % keeps the sign of the dividend, so this sector goes negative when blue
            // exceeds green; the wrap after scaling to degrees corrects it.
            hue = ((fg - fb) / chroma) % 6;
        } else if (max == fg) {
            hue = ((fb - fr) / chroma) + 2;
        } else { // max == fb
            hue = ((fr - fg) / chroma) + 4;
        }

        // Grey colors keep a saturation of zero
        if (max != min) {
            // Chroma divided by 1 - |2L - 1|. Example: (255,128,128) has chroma 0.498 and L 0.751,
            // so S = 0.498 / (1 - 0.502), about 1.0.
            saturation = chroma / (1 - Math.abs(2.0f * lightness - 1));
        }
        hue = hue * 60.0f % 360.0f;
        if (hue < 0) {
            hue += 360.0f;
        }

        // The final clamp keeps float rounding from pushing any component just outside its range.
        outHsl[0] = hue < 0 ? 0 : Math.min(hue, 360);
        outHsl[1] = saturation < 0 ? 0 : Math.min(saturation, 1);
        outHsl[2] = lightness < 0 ? 0 : Math.min(lightness, 1);
    }

    /**
     * Takes CIE XYZ on a 0..100 scale and returns an opaque Color. The sRGB matrix gives linear
     * RGB, which is scaled to 0..1, gamma-encoded, rounded and clamped.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double rLinear =  3.2406 * x + -1.5372 * y + -0.4986 * z;
        double gLinear = -0.9689 * x +  1.8758 * y +  0.0415 * z;
        double bLinear =  0.0557 * x + -0.2040 * y +  1.0570 * z;

        rLinear /= 100.0;
        gLinear /= 100.0;
        bLinear /= 100.0;

        // sRGB transfer curve: a linear segment up to 0.0031308 and a 1/2.4 power curve above it.
        // Example: linear 0.002 gives 12.92 * 0.002 = 0.0258, which becomes round(6.59) = 7.
        double rSrgb = (rLinear > 0.0031308) ? 1.055 * Math.pow(rLinear, (1.0 / 2.4)) - 0.055 : 12.92 * rLinear;
        double gSrgb = (gLinear > 0.0031308) ? 1.055 * Math.pow(gLinear, (1.0 / 2.4)) - 0.055 : 12.92 * gLinear;
        double bSrgb = (bLinear > 0.0031308) ? 1.055 * Math.pow(bLinear, (1.0 / 2.4)) - 0.055 : 12.92 * bLinear;

        // Out-of-gamut XYZ can give negative or above-1 components, so each channel is clamped to
        // 0..255 before Color.rgb.
        int red = (int) Math.round(rSrgb * 255.0);
        if (red < 0) {
            red = 0;
        } else {
            red = Math.min(red, 255);
        }

        int green = (int) Math.round(gSrgb * 255.0);
        if (green < 0) {
            green = 0;
        } else {
            green = Math.min(green, 255);
        }

        int blue = (int) Math.round(bSrgb * 255.0);
        if (blue < 0) {
            blue = 0;
        } else {
            blue = Math.min(blue, 255);
        }

        return Color.rgb(red, green, blue);
    }

    /**
     * Interpolates each ARGB channel linearly: ratio 0 gives startColor and 1 gives endColor.
     * Channels are truncated, not rounded, so blending red 255 with 0 at 0.5 gives 127.
     */
    public static int blendColors(float ratio, int startColor, int endColor) {
        float inverseRatio = 1.0F - ratio;
        float alpha = (float) Color.alpha(startColor) * inverseRatio + (float) Color.alpha(endColor) * ratio;
        float red = (float) Color.red(startColor) * inverseRatio + (float) Color.red(endColor) * ratio;
        float green = (float) Color.green(startColor) * inverseRatio + (float) Color.green(endColor) * ratio;
        float blue = (float) Color.blue(startColor) * inverseRatio + (float) Color.blue(endColor) * ratio;
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    /**
     * Returns lighter over darker (luminance + 0.05). The result runs from 1 for equal luminance
     * up to 21 for white on black (1.05 / 0.05). The background must be fully opaque.
     */
    public static double calculateContrast(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            CueBundleCodec.throwIllegalArgument("background can not be translucent: #", Integer.toHexString(background));
            return 0.0;
        }
        if (Color.alpha(foreground) < 255) {
            // If the foreground is translucent, composite the foreground over the background
            foreground = compositeColors(foreground, background);
        }

        // The 0.05 offset keeps the division finite when a color is pure black, whose luminance is
        // 0.
        double luminance1 = calculateLuminance(foreground) + 0.05;
        double luminance2 = calculateLuminance(background) + 0.05;

        // Now return the lighter luminance divided by the darker luminance
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    /**
     * Returns relative luminance in 0..1. Each channel is linearized and converted to XYZ in the
     * thread's buffer, and Y / 100 is returned. Example: white linearizes to 1 per channel, so Y =
     * 100 * (0.2126 + 0.7152 + 0.0722) = 100 and the result is 1.0.
     */
    public static double calculateLuminance(int color) {
        double[] result = (double[]) xyzBuffer.get();
        if (result == null) {
            result = new double[3];
            xyzBuffer.set(result);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        double rSrgb = r / 255.0;
        // Inverse sRGB curve: values below 0.04045 lie on the linear segment, and the rest use the
        // 2.4 power.
        double rLinear = (rSrgb < 0.04045) ? rSrgb / 12.92 : Math.pow((rSrgb + 0.055) / 1.055, 2.4);
        double gSrgb = g / 255.0;
        double gLinear = (gSrgb < 0.04045) ? gSrgb / 12.92 : Math.pow((gSrgb + 0.055) / 1.055, 2.4);
        double bSrgb = b / 255.0;
        double bLinear = (bSrgb < 0.04045) ? bSrgb / 12.92 : Math.pow((bSrgb + 0.055) / 1.055, 2.4);

        // A buffer of any other length in xyzBuffer makes this log and return 0 instead of filling
        // it.
        if (result.length == 3) {
            result[0] = 100.0 * (0.4124 * rLinear + 0.3576 * gLinear + 0.1805 * bLinear);
            result[1] = 100.0 * (0.2126 * rLinear + 0.7152 * gLinear + 0.0722 * bLinear);
            result[2] = 100.0 * (0.0193 * rLinear + 0.1192 * gLinear + 0.9505 * bLinear);

            return result[1] / 100.0;
        } else {
            Logger3.j("outXyz must have a length of 3.");
            return 0.0;
        }
    }

    /**
     * Returns the lowest alpha found at which foreground over background reaches desiredRatio, or
     * -1 if even the opaque foreground falls short.
     */
    public static int findMinAlphaForContrast(float desiredRatio, int foreground, int background) {
        if (Color.alpha(background) != 255) {
            CueBundleCodec.throwIllegalArgument("background can not be translucent: #", Integer.toHexString(background));
            return 0;
        }

        int test = setColorAlpha(foreground, 255);
        double contrast = calculateContrast(test, background);
        if (contrast < desiredRatio) {
            return -1;
        }

        int low = 0;
        int high = 255;
        // high always holds an alpha known to pass, while low holds one that failed or was never
        // tested. Halving the 0..255 gap reaches 1 after at most 8 rounds, inside the 11-round
        // limit.
        for (int j = 0; j <= 10 && high - low > 1; j++) {
            int alpha = (low + high) / 2;
            int testColor = setColorAlpha(foreground, alpha);
            double c = calculateContrast(testColor, background);
            if (c < desiredRatio) {
                low = alpha;
            } else {
                high = alpha;
            }
        }

        // Return the upper value, since it's not guaranteed that low meets the contrast ratio
        return high;
    }

    /**
     * Source-over in integer arithmetic: alpha is 255 - (255 - fgA)(255 - bgA) / 255, so an opaque
     * background always yields 255. Example: red 255 at alpha 128 over opaque black gives red
     * (255*255*128) / (255*255) = 128.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        int r = compositeChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = compositeChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = compositeChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        // Two fully transparent colors give a = 0; returning 0 avoids dividing by zero below.
        if (a == 0) {
            return 0;
        }
        return ((255 * fg * fgAlpha) + (bg * bgAlpha * (255 - fgAlpha))) / (a * 255);
    }

    public static int setColorAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            Logger3.j("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits and puts alpha in the top byte; an out-of-range alpha is
        // logged and yields 0.
        return (color & 16777215) | (alpha << 24);
    }
}
