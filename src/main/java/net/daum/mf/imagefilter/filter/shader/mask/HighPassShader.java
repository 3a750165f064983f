/*
 * Generates a GLSL ES fragment shader that computes a high-pass image. It blurs texOrigin with a
 * fixed 5x5 weighted mask, subtracts that blur from the original pixel and shifts the difference
 * up by 0.5, so flat areas come out near mid-grey and detail shows as lighter or darker
 * deviations. initialize stores the image size, which getFragmentShader writes into the source as
 * the one-texel step.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class HighPassShader extends BasicShader {

    /**
     * Only the image size is kept; getFragmentShader reads it, so this has to run first.
     */
    @Override
    public void initialize(Map<String, String> propertyNameValueMap, int imageWidth, int imageHeight, int orientation) {
        width = imageWidth;
        height = imageHeight;
    }

    /**
     * Width and height are passed for the two %f placeholders in that order.
     */
    @Override
    public String getFragmentShader() {
        // The outer loop walks x offsets and the inner loop walks y, so c[k] holds offset (k / 5 -
        // 2, k % 5 - 2). The mask equals its own transpose, so this order lines up with it. Each
        // coordinate is clamped to [0, 1], which repeats edge pixels at the border. The mask
        // weights add up to 0.987, so a flat area of value v yields 0.5 + 0.013 * v, for example
        // 0.513 for white. All four channels, alpha included, go through this arithmetic before
        // the final clamp to [0, 1].
        String rFragmentShader = formatShader("\n" +
                "precision highp float;             \n" +
                "uniform sampler2D texOrigin;       \n" +
                "varying vec2 v_texCoord;           \n" +
                "                                   \n" +
                "void main() {                      \n" +
                "                                   \n" +
                "   float pixelOffsetX = 1.0 / %f;  \n" +
                "   float pixelOffsetY = 1.0 / %f;  \n" +
                "   float masks[25];                \n" +
                "   masks[0] = 0.003;               \n" +
                "   masks[1] = 0.013;               \n" +
                "   masks[2] = 0.022;               \n" +
                "   masks[3] = 0.013;               \n" +
                "   masks[4] = 0.003;               \n" +
                "   masks[5] = 0.013;               \n" +
                "   masks[6] = 0.059;               \n" +
                "   masks[7] = 0.097;               \n" +
                "   masks[8] = 0.059;               \n" +
                "   masks[9] = 0.013;               \n" +
                "   masks[10] = 0.022;              \n" +
                "   masks[11] = 0.097;              \n" +
                "   masks[12] = 0.159;              \n" +
                "   masks[13] = 0.097;              \n" +
                "   masks[14] = 0.022;              \n" +
                "   masks[15] = 0.013;              \n" +
                "   masks[16] = 0.059;              \n" +
                "   masks[17] = 0.097;              \n" +
                "   masks[18] = 0.059;              \n" +
                "   masks[19] = 0.013;              \n" +
                "   masks[20] = 0.003;              \n" +
                "   masks[21] = 0.013;              \n" +
                "   masks[22] = 0.022;              \n" +
                "   masks[23] = 0.013;              \n" +
                "   masks[24] = 0.003;              \n" +
                "                                   \n" +
                "   vec4 color;                                                         \n" +
                "   vec4 c[25];                                                         \n" +
                "   vec2 coord;                                                         \n" +
                "   int count = 0;                                                      \n" +
                "   vec4 resultColor = vec4(0.0);                                       \n" +
                "   for (float i=-2.0; i<3.0; i++) {                                    \n" +
                "       for (float j=-2.0; j<3.0; j++) {                                \n" +
                "           coord = v_texCoord + vec2(pixelOffsetX * i, pixelOffsetY * j);\n" +
                "           coord = clamp(coord, 0.0, 1.0);                             \n" +
                "           c[count]= vec4(texture2D(texOrigin, coord));                \n" +
                "           count++;                                                    \n" +
                "       }                                                               \n" +
                "   }                                                                   \n" +
                "   for ( int i = 0; i < 25; i++ ) { resultColor += c[i] * masks[i]; }  \n" +
                "       vec4 origin = texture2D( texOrigin, v_texCoord );               \n" +
                "       resultColor = origin - resultColor + 0.5;                       \n" +
                "       gl_FragColor = clamp( resultColor, 0.0, 1.0);                   \n" +
                "   }                                                                   \n"
                , width, height);
        return rFragmentShader;
    }
}
