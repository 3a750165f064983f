/*
 * Recolours texOrigin with the hue of texBlend while keeping the original saturation and
 * brightness, then fades the result in by an alpha weight. initialize sets that weight from the
 * parameter map. getFragmentShader returns a GLSL program with two helpers: convertRGBtoHSV turns
 * both samples into (hue in degrees, saturation, value). main then builds a new triple from the
 * blend hue and the origin saturation and value, and convertHSVtoRGB turns it back before the mix.
 * initialize must run first, because the weight is written into the program text.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 이미지 블랜딩 셰이더.
 *
 * <p>
 * filter 객체에 {@link #initialize(Map, int, int, int)} 파라미터로오버레이 알파(alpha) 값을 {@code alpha}로 받는다.
 * Overlay 케이스에서 {@code alpha} 값 없는 경우 1.0으로 적용한다.
 * Overlay 값 변경을 원하는 경우 0.0(Overlay 되지 않음)에서 1.0(Overlay 됨) 사이의 값을 설정할 수 있다.
 * </p>
 *
 *
 */
public class HueBlendingShader extends BasicShader {

    /**
     * Weight of the recoloured result in the final mix. 0 keeps texOrigin, 1 shows the hue-swapped
     * colour alone, and values in between blend linearly.
     */
    private float alpha;

    /**
     * Sets alpha from blendParams and stores the display size in the inherited fields. Every
     * branch overwrites alpha, so calling it again with a different map replaces the previous
     * weight.
     */
    @Override
    public void initialize(Map<String, String> blendParams, int batchIndex, int displayWidth, int displayHeight) {
        // Display size is kept for the base class; the hue blend itself reads neither value.
        this.width = displayWidth;
        this.height = displayHeight;

        // A null map disables the effect by setting the weight to 0, so the output equals
        // texOrigin.
        if(blendParams == null) {

            this.alpha = 0.0f;

        } else {

            // Only the alpha key is read; all other entries are ignored.
            String alphaParam = blendParams.get("alpha");

            // A map without an alpha key applies the hue swap at full strength.
            if(alphaParam == null) {
                this.alpha = 1.0f;

            } else {
                // Malformed text makes Float.parseFloat throw NumberFormatException. There is no
                // range check, so values outside 0..1 extrapolate beyond either image in the mix.
                this.alpha = Float.parseFloat(alphaParam);

            }

        }

    }



    /**
     * The two helpers precede main because GLSL requires a function to be declared before it is
     * called. Example for main: origin (0.4, 0.8, 0.4) converts to (120, 0.5, 0.8), and blend (0,
     * 0, 1) converts to (240, 1, 1). The new triple (240, 0.5, 0.8) has i = 4, f = 0, p = 0.4, q =
     * 0.8 and t = 0.4, and becomes (0.4, 0.4, 0.8): a blue with the origin's brightness and
     * saturation. The output alpha is fixed at 1.0.
     */
    @Override
    public String getFragmentShader() {
        // convertRGBtoHSV takes v as the largest channel and s as delta / max, returning (-1, 0,
        // 0) for black before any division. Hue is found in sextants from the largest channel (0,
        // 2 or 4 plus an offset in -1..1), then multiplied by 60, and a negative red-sector hue is
        // wrapped by adding 360. Example: (1.0, 0.0, 0.5) has delta 1 and h = -0.5 * 60 = -30,
        // stored as 330. convertHSVtoRGB returns grey when s <= 0; otherwise it splits h / 60 into
        // sector i and fraction f and picks v, p, q or t per channel. For 330 that gives i = 5 and
        // f = 0.5, which recovers (1.0, 0.0, 0.5).
        String shader = "\n"
                + "precision mediump float;                                               \n"
                + "uniform sampler2D texOrigin;                                           \n"
                + "uniform sampler2D texBlend;                                            \n"
                + "varying vec2 v_texCoord;                                               \n"
                + "                                                                       \n"
                + "vec3 convertRGBtoHSV(vec3 rgb) {                                       \n"
                + "   float r = rgb.x;                                                    \n"
                + "   float g = rgb.y;                                                    \n"
                + "   float b = rgb.z;                                                    \n"
                + "   float minValue = min(min(r, g), b);                                 \n"
                + "   float maxValue = max(max(r, g), b);                                 \n"
                + "   float h, s, v;                                                      \n"
                + "                                                                       \n"
                + "   v = maxValue;                                                       \n"
                + "                                                                       \n"
                + "   if (v <= 0.0) {                                                     \n"
                + "       h = -1.0;                                                       \n"
                + "       s = 0.0;                                                        \n"
                + "       v = 0.0;                                                        \n"
                + "                                                                       \n"
                + "       return vec3(h,s,v);                                             \n"
                + "   }                                                                   \n"
                + "                                                                       \n"
                + "   float delta = maxValue - minValue;                                  \n"
                + "   s = delta / maxValue;                                               \n"
                + "                                                                       \n"
                + "   if (r >= maxValue) {                                                \n"
                + "       h = delta <= 0.0 ? 0.0 : (g - b) / delta;                       \n"
                + "   } else if (g >= maxValue) {                                         \n"
                + "       h = delta <= 0.0 ? 2.0 : 2.0 + (b - r) / delta;                 \n"
                + "   } else {                                                            \n"
                + "       h = delta <= 0.0 ? 4.0 : 4.0 + (r - g) / delta;                 \n"
                + "   }                                                                   \n"
                + "                                                                       \n"
                + "   h *= 60.0;                                                          \n"
                + "   if (h <= 0.0) {                                                     \n"
                + "       h += 360.0;                                                     \n"
                + "   }                                                                   \n"
                + "   return vec3(h,s,v);                                                 \n"
                + "}                                                                      \n"
                + "                                                                       \n"
                + "vec3 convertHSVtoRGB(vec3 hsv) {                                       \n"
                + "   float h = hsv.x;                                                    \n"
                + "   float s = hsv.y;                                                    \n"
                + "   float v = hsv.z;                                                    \n"
                + "   float r, g, b;                                                      \n"
                + "   float i;                                                            \n"
                + "   float f, p, q, t;                                                   \n"
                + "                                                                       \n"
                + "   if (s <= 0.0) {                                                     \n"
                + "       return vec3(v, v, v);                                           \n"
                + "   }                                                                   \n"
                + "                                                                       \n"
                + "   h *= 0.0166666667;                                                  \n"
                + "   i = floor(h);                                                       \n"
                + "   f = h - i;                                                          \n"
                + "   p = (1.0 - s)*v;                                                    \n"
                + "   q = (1.0 - s*f)*v;                                                  \n"
                + "   t = (1.0 - s*(1.0-f))*v;                                            \n"
                + "                                                                       \n"
                + "   if (i <= 0.0) {                                                     \n"
                + "       r = v;                                                          \n"
                + "       g = t;                                                          \n"
                + "       b = p;                                                          \n"
                + "   } else if (i <= 1.0) {                                              \n"
                + "       r = q;                                                          \n"
                + "       g = v;                                                          \n"
                + "       b = p;                                                          \n"
                + "   } else if (i <= 2.0) {                                              \n"
                + "       r = p;                                                          \n"
                + "       g = v;                                                          \n"
                + "       b = t;                                                          \n"
                + "   } else if (i <= 3.0) {                                              \n"
                + "       r = p;                                                          \n"
                + "       g = q;                                                          \n"
                + "       b = v;                                                          \n"
                + "   } else if (i <= 4.0) {                                              \n"
                + "       r = t;                                                          \n"
                + "       g = p;                                                          \n"
                + "       b = v;                                                          \n"
                + "   } else {                                                            \n"
                + "       r = v;                                                          \n"
                + "       g = p;                                                          \n"
                + "       b = q;                                                          \n"
                + "   }                                                                   \n"
                + "                                                                       \n"
                + "   return vec3(r,g,b);                                                 \n"
                + "}                                                                      \n"
                + "                                                                       \n"
                + "void main()                                                            \n"
                + "{                                                                      \n"
                + "   vec4 origin = texture2D(texOrigin, v_texCoord);                     \n"
                + "   vec4 blend = texture2D(texBlend, v_texCoord);                       \n"
                + "                                                                       \n"
                + "   vec3 hsvOrigin = convertRGBtoHSV(origin.xyz);                       \n"
                + "   vec3 hsvBlend = convertRGBtoHSV(blend.xyz);                         \n"
                + "                                                                       \n"
                + "   vec3 blendedHSV = vec3(hsvBlend.x, hsvOrigin.y, hsvOrigin.z);       \n"
                + "   vec4 resultColor = vec4(convertHSVtoRGB(blendedHSV), 1.0);          \n"
                + "                                                                       \n"
                + "   gl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0);    \n"
                + "}                                                                      \n";
        // formatShader receives the program, whose single %f sits in the final mix, together with
        // the alpha weight.
        return formatShader(shader, alpha);
    }

}
