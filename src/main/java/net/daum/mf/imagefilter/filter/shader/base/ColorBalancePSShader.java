/*
 * Builds a colour-balance effect for a GPU fragment shader. initialize reads nine adjustments
 * (shadows, midtones and highlights, each for red, green and blue) plus a preserve-luminosity
 * flag, and turns each adjustment into a value relative to the other two channels of its range.
 * From these it builds 256-entry lookup tables. Midtone tables, and shadow and highlight tables
 * when luminosity is not preserved, come from Bezier curves whose control points scale with the
 * adjustment's size, while its sign picks the coefficient table. The three channel tables of each
 * range are packed into one ARGB int array, and getFragmentShader returns GLSL that passes every
 * pixel channel through lookup textures in turn; the shared flag decides both which tables are
 * built and which shader text is returned.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;
import net.daum.mf.imagefilter.util.bezier.BezierTiming;
import net.daum.mf.imagefilter.util.bezier.Point2D;

public class ColorBalancePSShader extends BasicShader {

    /**
     * Number of control points handed to buildWithControlPoints; createBezierTiming always builds
     * exactly four points, so the two must change together.
     */
    static int NODE_COUNT = 4;

    /**
     * Adjustments as last parsed; they persist across initialize calls, so a later call with fewer
     * keys reuses earlier values (0 before any call).
     */
    private int _shadowRed = 0;
    private int _shadowGreen = 0;
    private int _shadowBlue = 0;
    private int _midtoneRed = 0;
    private int _midtoneGreen = 0;
    private int _midtoneBlue = 0;
    private int _highlightRed = 0;
    private int _highlightGreen = 0;
    private int _highlightBlue = 0;

    /**
     * Packed ARGB tables of 256 entries, one per input level, filled by initialize.
     */
    private int[] _shadowsLUT;
    private int[] _midtonesLUT;
    private int[] _highlightsLUT;
    /**
     * Built only when luminosity is preserved, from opposite-sign midtone curves.
     */
    private int[] _midtonesPreserveLuminosityLUT;
    /**
     * Default true; initialize may change it, and it selects both the tables built and the shader
     * text.
     */
    private boolean _preserveLuminosity = true;

    /**
     * Layout shared by every table below: four control points of four floats each, (x base, x
     * slope, y base, y slope), evaluated in createBezierTiming as base + slope * |adjustment|.
     */
    private float [] param_shadows_positive =
        new float[]{
            0.00000f, 0.00000f,    0.00000f, 0.00000f,
            0.13630f, -0.00060f,    0.14110f, 0.00160f,
            0.67625f, -0.000295f,    0.67970f, 0.00080f,
            1.00000f, 0.000000f,    1.00000f, 0.00000f
        };

    /**
     * Example at magnitude 50: the second point moves to about (0.562, 0.286), below the diagonal.
     */
    private float [] param_shadows_negative =
        new float[]{
            0.00000f, 0.0021093749f,    -0.0060363906f, -0.00040126292f,
            0.60211736f, -0.00079690915f,    0.6086312f, -0.0064559504f,
            0.8597299f, -0.0005624493f,    0.88706255f, -0.0031287444f,
            1.00000f, 0.000000f,    1.00000f, 0.00000f
        };

    private float [] param_midtones_positive =
        new float[]{
            0.00000f, 0.00000f,    0.00000f, 0.00000f,
            0.33000f, -0.00290f,    0.33000f, 0.00190f,
            0.66000f, 0.00020f,    0.66000f, 0.00170f,
            1.00000f, 0.000000f,    1.00000f, 0.00000f
        };

    /**
     * Mirror of the positive midtone table: each point swaps its x pair with its y pair, so for
     * the same magnitude this curve is the positive one reflected across the diagonal.
     */
    private float [] param_midtones_negative =
        new float[]{
            0.00000f, 0.00000f,    0.00000f, 0.00000f,
            0.33000f, 0.00190f,    0.33000f, -0.00290f,
            0.66000f, 0.00170f,    0.66000f, 0.00020f,
            1.0f, 0.000000f,    1.00000f, 0.00000f
        };

    private float [] param_midtones_positive_pl =
        new float[]{
            0.00000f, 0.00000f,    0.00000f, 0.00000f,
            0.223759f, -0.00126302f,    0.223392f, 0.00134512f,
            0.859589f, -0.00012392f,    0.862592f, 0.00033088f,
            1.00000f, 0.000000f,    1.00000f, 0.00000f
        };

    /**
     * Likewise the x/y swap of the positive _pl table.
     */
    private float [] param_midtones_negative_pl =
        new float[]{
            0.00000f, 0.00000f,    0.00000f, 0.00000f,
            0.223392f, 0.00134512f,    0.223759f, -0.00126302f,
            0.862592f, 0.00033088f,    0.859589f, -0.00012392f,
            1.00000f, 0.000000f,    1.00000f, 0.00000f
        };

    /**
     * Example at magnitude 50: the second point becomes (0.15625, about 0.358), above the
     * diagonal.
     */
    private float [] param_highlights_positive =
        new float[]{
            0.00000f, 0.00000f, 0.00000f, 0.00000f,
            0.2255625f, -0.00138625f, 0.234175f, 0.0024825f,
            0.9304375f, -0.00163375f, 0.9232375f, 0.00237625f,
            0.9902125f, -0.00130125f, 0.9970375f, 0.00285625f
        };

    private float [] param_highlights_negetive =
        new float[]{
            0.00000f, 0.00000f,    0.00000f, 0.00000f,
            0.22893889f, -0.0004961111f,    0.2342389f, 0.0015738889f,
            0.6581389f, -0.0007761111f,    0.6599889f, 0.00030888888f,
            1.00000f, 0.000000f,    1.00000f, 0.0000f
        };

    /**
     * White-point stretch for one input level: levels above 255 - constant saturate to 255 and the
     * rest scale by 255/(255 - constant); a negative constant returns the level unchanged.
     */
    private int findHighlightsValueWithPreserveLuminosity(int constant, int original) {

        if (constant < 0) {
            return original;
        }

        // With constant 55, every original above 200 returns 255, so the top 55 levels become
        // white.
        if (original > 255 - constant) {
            return 255;
        }

        // Keeps 0 at 0 and maps 255 - constant to 255; with constant 55, original 100 gives
        // 255/200*100 = 127.5, truncated to 127.
        return (int) (255.0 / (255.0 - constant) * original);
    }

    /**
     * Black-point stretch for shadows: a negative constant raises the black point to |constant|; a
     * positive one returns the level unchanged.
     */
    private int findShadowsValueWithPreserveLuminosity(int constant, int original) {

        if (constant > 0) {
            return original;
        }

        // With constant -55, every original from 0 to 54 becomes 0.
        if (original < Math.abs(constant)) {
            return 0;
        }

        // Remaining levels shift down by |constant| and stretch so 255 still maps to 255; with
        // constant -55, original 100 gives 255/200*45 = 57.375, truncated to 57.
        return (int) (255.0
            / (255.0 - Math.abs(constant)) * (original - Math.abs(constant)));
    }

    /**
     * Gives a midtone channel's adjustment relative to the other two: roughly its distance from
     * the median of the three, held within -100..100, with a correction when another channel lies
     * more than 100 from the median. A midtone equal to the median is tested first, so ties go to
     * that branch; three equal values give 0.
     */
    private int findMidtoneColorValue(int midtone, int color1, int color2) {
        int max = Math.max(midtone, Math.max(color1, color2));
        int min = Math.min(midtone, Math.min(color1, color2));
        // The sum minus max and min leaves the median of the three.
        int center = color1 + midtone + color2 - max - min;

        int constFactor = 0;
        int maxPositiveValue = 100;
        int maxNegativeValue = -100;

        // A median channel gets 0 unless min or max lies more than 100 away. Example midtone 50
        // with others 100 and -100: min - midtone = -150 < -100, so the result is 50 - (100 - 100)
        // = 50.
        if (midtone == center) {
            constFactor = min - midtone < maxNegativeValue
                ? midtone - (100 - Math.abs(min))
                : max - midtone > maxPositiveValue ? midtone + (100 - Math.abs(max)) : 0;

        } else if (midtone == max) {
            // The largest channel keeps its lead over the median, capped at 100; red 50 with green
            // 0 and blue 0 gives 50, while green and blue, as median, give 0. If min lies more
            // than 100 below the median, the result is midtone - (100 - |min|) instead.
            int diff = midtone - center;
            constFactor = diff <= maxPositiveValue ? min - center < maxNegativeValue
                ? midtone - (100 - Math.abs(min)) : diff : maxPositiveValue;

        } else if (midtone == min) {
            // Symmetric case for the smallest channel: its negative distance from the median,
            // floored at -100, or midtone + (100 - |max|) when max is more than 100 above the
            // median. Red 80, green -60, blue 0 gives -60 for green.
            int diff = midtone - center;
            constFactor = diff >= maxNegativeValue ? max - center > maxPositiveValue
                ? midtone + (100 - Math.abs(max)) : diff : maxNegativeValue;

        } else {
            constFactor = -9999999; // Error
        }

        return constFactor;
    }

    /**
     * Measured against the strongest shadow channel, so the result is never positive; shadows (30,
     * 10, 0) give 0, -20 and -30 for red, green, blue.
     */
    private int findShadowColorValue(int shadow, int color1, int color2) {
        int max = Math.max(shadow, Math.max(color1, color2));

        return shadow - max;
    }

    /**
     * Measured against the weakest highlight channel, so the result is never negative; highlights
     * (30, 10, 0) give 30, 10 and 0.
     */
    private int findHighlightColorValue(int highlight, int color1, int color2) {
        int min = Math.min(highlight, Math.min(color1, color2));

        return highlight - min;
    }

    /**
     * Scales a curve output in 0..1 to a byte level, truncating toward zero and clamping to
     * 0..255; 0.5 gives 127, 1.02 gives 260 clamped to 255, and -0.5 gives -127 clamped to 0.
     */
    private int compensateValue(double value, int min, int max) {
        value *= 255;
        int result = (int) value;

        if (result > 255) {
            result = 255;
        } else if (result < 0) {
            result = 0;
        }

        return result;
    }

    /**
     * Packs three 256-entry channel tables into one ARGB int per level: alpha fully set, the third
     * table in bits 16-23, the second in bits 8-15 and the first in the low byte. Callers pass
     * red, green, blue in that order, so red lands in the low byte; entries must stay within
     * 0..255 or their bits spill into the neighbouring channel.
     */
    private int[] createTexture(int[] lookupFactor1,int[] lookupFactor2,int[] lookupFactor3){
        int[] result = new int[256];

        for (int i = 0; i < 256; i++) {
            result[i] = (0xff << 24)
                | (lookupFactor3[i] << 16)
                | (lookupFactor2[i] << 8)
                | (lookupFactor1[i] << 0);
        }

        return result;
    }

    /**
     * Builds a four-point Bezier curve where point k is (param[4k] + param[4k+1]*m, param[4k+2] +
     * param[4k+3]*m) and m is the adjustment's magnitude. The sign is dropped here; callers
     * express it by choosing the positive or negative table.
     */
    private BezierTiming createBezierTiming(float[] param, int constyVal) {
        int val = Math.abs(constyVal);
        Point2D[] points = new Point2D[4];

        // With param_midtones_positive and a value of 50, the second point becomes (0.33 - 0.145,
        // 0.33 + 0.095) = (0.185, 0.425), above the diagonal; a value of 0 leaves it at (0.33,
        // 0.33).
        points[0] = new Point2D(param[0] + (param[1] * val), param[2] + (param[3] * val));
        points[1] = new Point2D(param[4] + (param[5] * val), param[6] + (param[7] * val));
        points[2] = new Point2D(param[8] + (param[9] * val), param[10] + (param[11] * val));
        points[3] = new Point2D(param[12] + (param[13] * val), param[14] + (param[15] * val));

        BezierTiming bezierTiming = new BezierTiming();
        bezierTiming.buildWithControlPoints(points, NODE_COUNT);

        return bezierTiming;
    }

    /**
     * Reads _preserveLuminosity at call time, so the text matches the built tables only when
     * called after initialize has settled the flag. Each lookup texture is sampled at x equal to
     * the channel value and a fixed y of 0.1, so only one row is read, and the output alpha is
     * forced to 1.0.
     */
    @Override
    public String getFragmentShader() {
        String fragment = "";

        // Each channel passes through lookup3, lookup1 and lookup2 in that order, reading its own
        // component, then twice through lookup4 using other channels' components: red via green
        // then blue, green via blue then red, blue via green then red.
        if (_preserveLuminosity) {
            fragment = ""
                + "    precision mediump float;\n"
                + "    \n"
                + "    uniform sampler2D texOrigin;\n"
                + "    uniform sampler2D lookup1;\n"
                + "    uniform sampler2D lookup2;\n"
                + "    uniform sampler2D lookup3;\n"
                + "    uniform sampler2D lookup4;\n"
                + "    varying vec2 v_texCoord;\n"
                + "    \n"
                + "    vec4 getColorBalanceValue(vec4 color) {\n"
                + "        float r = color.r;\n"
                + "        float g = color.g;\n"
                + "        float b = color.b;\n"
                + "        \n"
                + "        r = texture2D(lookup3, vec2(r, 0.1)).r;\n"
                + "        g = texture2D(lookup3, vec2(g, 0.1)).g;\n"
                + "        b = texture2D(lookup3, vec2(b, 0.1)).b;\n"
                + "        \n"
                + "        r = texture2D(lookup1, vec2(r, 0.1)).r;\n"
                + "        g = texture2D(lookup1, vec2(g, 0.1)).g;\n"
                + "        b = texture2D(lookup1, vec2(b, 0.1)).b;\n"
                + "        \n"
                + "        r = texture2D(lookup2, vec2(r, 0.1)).r;\n"
                + "        g = texture2D(lookup2, vec2(g, 0.1)).g;\n"
                + "        b = texture2D(lookup2, vec2(b, 0.1)).b;\n"
                + "        \n"
                + "        r = texture2D(lookup4, vec2(r, 0.1)).g;\n"
                + "        r = texture2D(lookup4, vec2(r, 0.1)).b;\n"
                + "        g = texture2D(lookup4, vec2(g, 0.1)).b;\n"
                + "        g = texture2D(lookup4, vec2(g, 0.1)).r;\n"
                + "        b = texture2D(lookup4, vec2(b, 0.1)).g;\n"
                + "        b = texture2D(lookup4, vec2(b, 0.1)).r;\n"
                + "        \n"
                + "        color.xyz = vec3(r,g,b);\n"
                + "        color.w = 1.0;\n"
                + "        return color;\n"
                + "    }\n"
                + "    \n"
                + "    void main() {\n"
                + "    vec4 color = texture2D(texOrigin, v_texCoord);\n"
                + "        color = getColorBalanceValue(color);\n"
                + "        gl_FragColor = color;\n"
                + "    }\n"
                + "";

        } else {
            // Same chain without the lookup4 stage, which this variant does not declare.
            fragment = ""
                + "    precision mediump float;\n"
                + "    \n"
                + "    uniform sampler2D texOrigin;\n"
                + "    uniform sampler2D lookup1;\n"
                + "    uniform sampler2D lookup2;\n"
                + "    uniform sampler2D lookup3;\n"
                + "    varying vec2 v_texCoord;\n"
                + "    \n"
                + "    vec4 getColorBalanceValue(vec4 color) {\n"
                + "        float r = color.r;\n"
                + "        float g = color.g;\n"
                + "        float b = color.b;\n"
                + "        \n"
                + "        r = texture2D(lookup3, vec2(r, 0.1)).r;\n"
                + "        g = texture2D(lookup3, vec2(g, 0.1)).g;\n"
                + "        b = texture2D(lookup3, vec2(b, 0.1)).b;\n"
                + "        \n"
                + "        r = texture2D(lookup1, vec2(r, 0.1)).r;\n"
                + "        g = texture2D(lookup1, vec2(g, 0.1)).g;\n"
                + "        b = texture2D(lookup1, vec2(b, 0.1)).b;\n"
                + "        \n"
                + "        r = texture2D(lookup2, vec2(r, 0.1)).r;\n"
                + "        g = texture2D(lookup2, vec2(g, 0.1)).g;\n"
                + "        b = texture2D(lookup2, vec2(b, 0.1)).b;\n"
                + "        \n"
                + "        color.xyz = vec3(r,g,b);\n"
                + "        color.w = 1.0;\n"
                + "        return color;\n"
                + "    }\n"
                + "    \n"
                + "    void main() {\n"
                + "        vec4 color = texture2D(texOrigin, v_texCoord);\n"
                + "        color = getColorBalanceValue(color);\n"
                + "        gl_FragColor = color;\n"
                + "    }\n"
                + "";
        }

        return fragment;
    }

    /**
     * Must run before the tables or the shader text are used, since it fills the LUT fields and
     * may change _preserveLuminosity.
     */
    @Override
    public void initialize(Map<String, String> params, int sz, int w, int h) {
        width = w;
        height = h;

        int shadowsRed = 0;
        int shadowsGreen = 0;
        int shadowsBlue = 0;
        int midtoneRed = 0;
        int midtoneGreen = 0;
        int midtoneBlue = 0;
        int highlightsRed = 0;
        int highlightsGreen = 0;
        int highlightsBlue = 0;

        // A present key overrides its stored field; a missing key or a null map keeps the earlier
        // value. Integer.parseInt throws NumberFormatException on a non-numeric string, leaving
        // fields already set in this call changed.
        if (params != null) {
            String temp = params.get("shadowRed");

            if (temp != null) {
                shadowsRed = Integer.parseInt(temp);
                _shadowRed = shadowsRed;
            }

            temp = params.get("shadowGreen");

            if (temp != null) {
                shadowsGreen = Integer.parseInt(temp);
                _shadowGreen = shadowsGreen;
            }

            temp = params.get("shadowBlue");

            if (temp != null) {
                shadowsBlue = Integer.parseInt(temp);
                _shadowBlue = shadowsBlue;
            }

            temp = params.get("midtoneRed");

            if (temp != null) {
                midtoneRed = Integer.parseInt(temp);
                _midtoneRed = midtoneRed;
            }

            temp = params.get("midtoneGreen");

            if (temp != null) {
                midtoneGreen = Integer.parseInt(temp);
                _midtoneGreen = midtoneGreen;
            }

            temp = params.get("midtoneBlue");

            if (temp != null) {
                midtoneBlue = Integer.parseInt(temp);
                _midtoneBlue = midtoneBlue;
            }

            temp = params.get("highlightRed");

            if (temp != null) {
                highlightsRed = Integer.parseInt(temp);
                _highlightRed = highlightsRed;
            }

            temp = params.get("highlightGreen");

            if (temp != null) {
                highlightsGreen = Integer.parseInt(temp);
                _highlightGreen = highlightsGreen;
            }

            temp = params.get("highlightBlue");

            if (temp != null) {
                highlightsBlue = Integer.parseInt(temp);
                _highlightBlue = highlightsBlue;
            }

            // Boolean.parseBoolean yields true only for "true" in any letter case, so any other
            // present string turns preservation off.
            temp = params.get("preserveLuminosity");

            if (temp != null) {
                _preserveLuminosity = Boolean.parseBoolean(temp);
            }
        }

        // Reloading from the fields makes absent keys fall back to stored values rather than 0.
        shadowsRed = _shadowRed;
        shadowsGreen = _shadowGreen;
        shadowsBlue = _shadowBlue;
        midtoneRed = _midtoneRed;
        midtoneGreen = _midtoneGreen;
        midtoneBlue = _midtoneBlue;
        highlightsRed = _highlightRed;
        highlightsGreen = _highlightGreen;
        highlightsBlue = _highlightBlue;

        // Each call passes the channel being measured first, then the other two of its range.
        int shadowRedValue = findShadowColorValue(shadowsRed, shadowsGreen, shadowsBlue);
        int shadowGreenValue = findShadowColorValue(shadowsGreen, shadowsRed, shadowsBlue);
        int shadowBlueValue = findShadowColorValue(shadowsBlue, shadowsRed, shadowsGreen);

        int midtoneRedValue = findMidtoneColorValue(midtoneRed, midtoneGreen, midtoneBlue);
        int midtoneGreenValue = findMidtoneColorValue(midtoneGreen, midtoneRed, midtoneBlue);
        int midtoneBlueValue = findMidtoneColorValue(midtoneBlue, midtoneRed, midtoneGreen);

        int highlightRedValue = findHighlightColorValue(highlightsRed, highlightsGreen, highlightsBlue);
        int highlightGreenValue = findHighlightColorValue(highlightsGreen, highlightsRed, highlightsBlue);
        int highlightBlueValue = findHighlightColorValue(highlightsBlue, highlightsRed, highlightsGreen);

        int[] shadowRedOutLut = new int[256];
        int[] shadowGreenOutLut = new int[256];
        int[] shadowBlueOutLut = new int[256];
        int[] midtoneRedOutLut = new int[256];
        int[] midtoneGreenOutLut = new int[256];
        int[] midtoneBlueOutLut = new int[256];
        // These exist only with preserved luminosity; each use of them sits inside a branch on the
        // same flag.
        int[] midtoneRedPreserveLuminosityLut = _preserveLuminosity ? new int[256] : null;
        int[] midtoneGreenPreserveLuminosityLut = _preserveLuminosity ? new int[256] : null;
        int[] midtoneBluePreserveLuminosityLut = _preserveLuminosity ? new int[256] : null;
        int[] highlightRedOutLut = new int[256];
        int[] highlightGreenOutLut = new int[256];
        int[] highlightBlueOutLut = new int[256];

        // The preserve branch builds only midtone curves and the other builds shadow, midtone and
        // highlight curves; curves left null in a mode are not read in that mode.
        BezierTiming bezierTimingShadowRed = null;
        BezierTiming bezierTimingShadowGreen = null;
        BezierTiming bezierTimingShadowBlue = null;

        BezierTiming bezierTimingMidtoneRed = null;
        BezierTiming bezierTimingMidtoneGreen = null;
        BezierTiming bezierTimingMidtoneBlue = null;

        BezierTiming bezierTimingHighlightRed = null;
        BezierTiming bezierTimingHighlightGreen = null;
        BezierTiming bezierTimingHighlightBlue = null;

        BezierTiming bezierTimingMidtoneRedPreserveLuminosity = null;
        BezierTiming bezierTimingMidtoneGreenPreserveLuminosity = null;
        BezierTiming bezierTimingMidtoneBluePreserveLuminosity = null;

        /* create bezier timing */
        if (_preserveLuminosity) {
            // Negative midtone values take the negative _pl table, all others the positive one.
            bezierTimingMidtoneRed =
                createBezierTiming(midtoneRedValue < 0 ? param_midtones_negative_pl
                    : param_midtones_positive_pl, midtoneRedValue);
            bezierTimingMidtoneGreen =
                createBezierTiming(midtoneGreenValue < 0 ? param_midtones_negative_pl
                    : param_midtones_positive_pl, midtoneGreenValue);
            bezierTimingMidtoneBlue =
                createBezierTiming(midtoneBlueValue < 0 ? param_midtones_negative_pl
                    : param_midtones_positive_pl, midtoneBlueValue);

            // The extra curve uses the opposite-sign table at the same magnitude, giving the
            // mirrored curve. A value of exactly 0 picks the positive table both here and above,
            // so both curves are the base curve.
            bezierTimingMidtoneRedPreserveLuminosity =
                createBezierTiming(midtoneRedValue > 0 ? param_midtones_negative_pl
                    : param_midtones_positive_pl, midtoneRedValue);
            bezierTimingMidtoneGreenPreserveLuminosity =
                createBezierTiming(midtoneGreenValue > 0 ? param_midtones_negative_pl
                    : param_midtones_positive_pl, midtoneGreenValue);
            bezierTimingMidtoneBluePreserveLuminosity =
                createBezierTiming(midtoneBlueValue > 0 ? param_midtones_negative_pl
                    : param_midtones_positive_pl, midtoneBlueValue);

        } else {
            // Shadow values are never positive, so these take the negative table except at 0,
            // where the positive table at magnitude 0 yields its base points.
            bezierTimingShadowRed =
                createBezierTiming(shadowRedValue < 0 ? param_shadows_negative : param_shadows_positive,
                    shadowRedValue);
            bezierTimingShadowGreen =
                createBezierTiming(shadowGreenValue < 0 ? param_shadows_negative : param_shadows_positive,
                    shadowGreenValue);
            bezierTimingShadowBlue =
                createBezierTiming(shadowBlueValue < 0 ? param_shadows_negative : param_shadows_positive,
                    shadowBlueValue);

            bezierTimingMidtoneRed =
                createBezierTiming(midtoneRedValue < 0 ? param_midtones_negative : param_midtones_positive,
                    midtoneRedValue);
            bezierTimingMidtoneGreen =
                createBezierTiming(midtoneGreenValue < 0 ? param_midtones_negative : param_midtones_positive,
                    midtoneGreenValue);
            bezierTimingMidtoneBlue =
                createBezierTiming(midtoneBlueValue < 0 ? param_midtones_negative : param_midtones_positive,
                    midtoneBlueValue);

            bezierTimingHighlightRed =
                createBezierTiming(highlightRedValue < 0 ? param_highlights_negetive : param_highlights_positive,
                    highlightRedValue);
            bezierTimingHighlightGreen =
                createBezierTiming(highlightGreenValue < 0 ? param_highlights_negetive : param_highlights_positive,
                    highlightGreenValue);
            bezierTimingHighlightBlue =
                createBezierTiming(highlightBlueValue < 0 ? param_highlights_negetive : param_highlights_positive,
                    highlightBlueValue);
        }

        // Level i samples each curve at i/255, so entry 0 reads the curve at 0, entry 255 at 1,
        // and i = 51 at 0.2.
        for (int i = 0; i < 256; i++) {
            double percent = (double) i / 255.0;

            if (_preserveLuminosity) {
                midtoneRedOutLut[i] =
                    compensateValue(bezierTimingMidtoneRed.getValue(percent), 0, 255);
                midtoneGreenOutLut[i] =
                    compensateValue(bezierTimingMidtoneGreen.getValue(percent), 0, 255);
                midtoneBlueOutLut[i] =
                    compensateValue(bezierTimingMidtoneBlue.getValue(percent), 0, 255);
                midtoneRedPreserveLuminosityLut[i] =
                    compensateValue(bezierTimingMidtoneRedPreserveLuminosity.getValue(percent), 0, 255);
                midtoneGreenPreserveLuminosityLut[i] =
                    compensateValue(bezierTimingMidtoneGreenPreserveLuminosity.getValue(percent), 0, 255);
                midtoneBluePreserveLuminosityLut[i] =
                    compensateValue(bezierTimingMidtoneBluePreserveLuminosity.getValue(percent), 0, 255);
                // In this mode shadows and highlights use the linear stretches on the raw level i
                // instead of curves.
                shadowRedOutLut[i] = findShadowsValueWithPreserveLuminosity(shadowRedValue, i);
                shadowGreenOutLut[i] = findShadowsValueWithPreserveLuminosity(shadowGreenValue, i);
                shadowBlueOutLut[i] = findShadowsValueWithPreserveLuminosity(shadowBlueValue, i);
                highlightRedOutLut[i] = findHighlightsValueWithPreserveLuminosity(highlightRedValue, i);
                highlightGreenOutLut[i] = findHighlightsValueWithPreserveLuminosity(highlightGreenValue, i);
                highlightBlueOutLut[i] = findHighlightsValueWithPreserveLuminosity(highlightBlueValue, i);

            } else {
                midtoneRedOutLut[i] =
                    compensateValue(bezierTimingMidtoneRed.getValue(percent), 0, 255);
                midtoneGreenOutLut[i] =
                    compensateValue(bezierTimingMidtoneGreen.getValue(percent), 0, 255);
                midtoneBlueOutLut[i] =
                    compensateValue(bezierTimingMidtoneBlue.getValue(percent), 0, 255);
                shadowRedOutLut[i] =
                    compensateValue(bezierTimingShadowRed.getValue(percent), 0, 255);
                shadowGreenOutLut[i] =
                    compensateValue(bezierTimingShadowGreen.getValue(percent), 0, 255);
                shadowBlueOutLut[i] =
                    compensateValue(bezierTimingShadowBlue.getValue(percent), 0, 255);

                highlightRedOutLut[i] =
                    compensateValue(bezierTimingHighlightRed.getValue(percent), 0, 255);
                highlightGreenOutLut[i] =
                    compensateValue(bezierTimingHighlightGreen.getValue(percent), 0, 255);
                highlightBlueOutLut[i] =
                    compensateValue(bezierTimingHighlightBlue.getValue(percent), 0, 255);
            }
        }

        // Each range becomes one packed table, with red, green, blue passed in that order.
        _shadowsLUT = createTexture(shadowRedOutLut, shadowGreenOutLut, shadowBlueOutLut);
        _midtonesLUT = createTexture(midtoneRedOutLut, midtoneGreenOutLut, midtoneBlueOutLut);
        _highlightsLUT = createTexture(highlightRedOutLut, highlightGreenOutLut, highlightBlueOutLut);
        if (_preserveLuminosity) {
            // Rebuilt only with preservation on; otherwise this field keeps whatever an earlier
            // initialize left.
            _midtonesPreserveLuminosityLUT = createTexture(midtoneRedPreserveLuminosityLut,
                midtoneGreenPreserveLuminosityLut,
                midtoneBluePreserveLuminosityLut);
        }
    }

    /**
     * Matches the 256 entries of every table built by createTexture.
     */
    @Override
    public int getLookupDataWidth() {
        return 256;
    }
}
