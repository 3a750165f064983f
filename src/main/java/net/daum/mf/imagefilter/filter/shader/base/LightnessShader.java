/*
 * Shifts the brightness of every pixel by a fixed amount. initialize stores the display size and
 * reads the optional lightness parameter. getFragmentShader then builds a GLSL fragment program
 * that converts the sampled texOrigin colour to hue, lightness and chroma, adds the lightness
 * value to the lightness term, and rebuilds RGB. Because the rebuild reuses the original chroma,
 * the net result is the same offset added to each of red, green and blue. initialize has to run
 * before getFragmentShader, since the program text carries the value read there.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Filter whose only setting is an additive lightness offset, read from the parameter map.
 */
public class LightnessShader extends BasicShader {

    /**
     * Offset added to lightness, in the same 0 to 1 colour scale as the sampled texture. It stays
     * 0.0f when the parameter is absent, which leaves colours unchanged.
     */
    private float lightness;

    /**
     * Reads only the lightness key. A malformed number makes Float.parseFloat throw
     * NumberFormatException, and a missing key keeps the previous value, which is 0.0f on a fresh
     * instance.
     */
    @Override
    public void initialize(Map<String, String> filterParams, int batchIndex, int displayWidth, int displayHeight) {
        // Display size goes to the inherited fields; nothing in this class reads them again.
        this.width = displayWidth;
        this.height = displayHeight;

        String value = filterParams.get("lightness");
        if (value != null) {
            this.lightness = Float.parseFloat(value);
        }
    }

    /**
     * Worked example with lightness 0.1 and a pixel (0.6, 0.4, 0.2): min is 0.2, max 0.6, l 0.4
     * and delta 0.4. Red is largest, so h = mod(0.2 / 0.4, 6) * 60 = 30. After l becomes 0.5, h
     * goes back to 0.5 sextants, c = 0.4 and x = 0.4 * (1 - |0.5 - 1|) = 0.2. The first branch
     * gives (0.4, 0.2, 0.0), and m = 0.5 - 0.2 = 0.3 yields (0.7, 0.5, 0.3), each channel raised
     * by 0.1.
     */
    @Override
    public String getFragmentShader() {

        // The forward step sends a black pixel (max <= 0) to h = -1 and l = 0; the rebuild turns
        // that into (k, k, k) for offset k, so black shifts like any other colour. The hue is
        // scaled from degrees back to sextants by 1/60, and the chroma is taken as the unchanged
        // delta, so the six branches recover each channel minus the original minimum. m then adds
        // the new lightness minus half the chroma. Output alpha is forced to 1.0, and the result
        // is not clamped in the shader.
        String shader = "\n"
                + "precision mediump float;                                   \n"
                + "varying vec2 v_texCoord;                                   \n"
                + "uniform sampler2D texOrigin;                               \n"
                + "void main()                                                \n"
                + "{                                                          \n"
                + "  vec4 color = texture2D(texOrigin, v_texCoord);           \n"
                + "  float r = color.x;                                       \n"
                + "  float g = color.y;                                       \n"
                + "  float b = color.z;                                       \n"
                + "  // rgb to hsl                                            \n"
                + "  float h, s, l;                                           \n"
                + "  float minValue, maxValue, delta;                         \n"
                + "  minValue = min(min(r, g), b);                            \n"
                + "  maxValue = max(max(r, g), b);                            \n"
                + "  l = (maxValue+minValue) / 2.0;;                          \n"
                + "  delta = maxValue - minValue;                             \n"
                + "  if (maxValue <= 0.0) {                                   \n"
                + "      h = -1.0;                                            \n"
                + "      s = 0.0;                                             \n"
                + "      l = 0.0;                                             \n"
                + "  } else {                                                 \n"
                + "                                                           \n"
                + "      s = delta/(1.0-abs(l * 2.0 - 1.0));;                 \n"
                + "                                                           \n"
                + "      if( r == maxValue )                                  \n"
                + "          h = delta == 0.0? 0.0 : mod((g-b)/delta, 6.0);   \n"
                + "      else if( g == maxValue )                             \n"
                + "          h = delta == 0.0? 2.0 : 2.0+(b-r)/delta;         \n"
                + "      else                                                 \n"
                + "          h = delta == 0.0? 4.0 : 4.0+(r-g)/delta;         \n"
                + "      h *= 60.0;                                           \n"
                + "      if (h < 0.0) {                                       \n"
                + "          h += 360.0;                                      \n"
                + "      }                                                    \n"
                + "  }                                                        \n"
                + "   l = l + %f;                                             \n"
                + "  // hsl to rgb                                            \n"
                + "  float c, x;                                              \n"
                + "                                                           \n"
                + "      h *= 0.01666666667;                                  \n"
                + "      c = delta;                                           \n"
                + "      x = c * (1.0 - abs(mod(h,2.0) - 1.0));               \n"
                + "                                                           \n"
                + "      if (h < 1.0) {                                       \n"
                + "          r = c;                                           \n"
                + "          g = x;                                           \n"
                + "          b = 0.0;                                         \n"
                + "      } else if (h < 2.0) {                                \n"
                + "          r = x;                                           \n"
                + "          g = c;                                           \n"
                + "          b = 0.0;                                         \n"
                + "      } else if (h < 3.0) {                                \n"
                + "          r = 0.0;                                         \n"
                + "          g = c;                                           \n"
                + "          b = x;                                           \n"
                + "      } else if (h < 4.0) {                                \n"
                + "          r = 0.0;                                         \n"
                + "          g = x;                                           \n"
                + "          b = c;                                           \n"
                + "      } else if (h < 5.0) {                                \n"
                + "          r = x;                                           \n"
                + "          g = 0.0;                                         \n"
                + "          b = c;                                           \n"
                + "      } else if (h < 6.0) {                                \n"
                + "          r = c;                                           \n"
                + "          g = 0.0;                                         \n"
                + "          b = x;                                           \n"
                + "      } else {                                             \n"
                + "           r=g=b=0.0;                                      \n"
                + "      }                                                    \n"
                + "      float m = l - c / 2.0;                               \n"
                + "                                                           \n"
                + "                                                           \n"
                + "  gl_FragColor = vec4(r+m, g+m, b+m, 1.0);                 \n"
                + "}                                                          \n";

        // The program text holds one %f; formatShader receives it together with lightness.
        return formatShader(shader, lightness);
    }
}
