/*
 * Generates a GLSL fragment shader that orders the nine samples of each pixel's 3x3 neighbourhood
 * and outputs the middle one. initialize only records the image size, which getFragmentShader
 * writes into the source as the one-texel coordinate step, so initialize must run first.
 * Parameters and the image id are ignored. The output keeps the alpha of whichever sample ends up
 * in the middle slot.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Holds no settings of its own beyond the inherited width and height.
 */
public class MedianShader extends BasicShader {

    /**
     * Stores width and height directly without calling the parent initialization. A null params
     * map is fine here because it is never read.
     */
    @Override
    public void initialize(Map<String, String> params, int imageId, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The nine samples are read at one-texel offsets, row by row from (-1,-1) to (+1,+1), so index
     * 4 is the fragment itself. Nine passes then compare neighbouring entries, each pass stopping
     * one pair earlier than the last, with the final pass empty. An entry is swapped with the next
     * one when its red value is larger, otherwise when its green is larger, otherwise when its
     * blue is larger. The colour left at index 4 becomes the output.
     */
    @Override
    public String getFragmentShader() {
        // width and height fill the two %f slots, so a 400-pixel-wide image gives pixelOffsetX =
        // 1/400 = 0.0025. The helper calcPropSum adds two coordinates and clamps each component
        // into [0,1].
        return formatShader("\n" +
                "precision mediump float;                                           \n" +
                "uniform sampler2D texOrigin;                                       \n" +
                "uniform sampler2D texBlend;                                        \n" +
                "varying vec2 v_texCoord;                                           \n" +
                "                                                                   \n" +
                "vec2 calcPropSum(vec2 c1, vec2 c2) {                               \n" +
                "   float x = c1.x + c2.x;                                          \n" +
                "   float y = c1.y + c2.y;                                          \n" +
                "                                                                   \n" +
                "   if (x < 0.0) x = 0.0; if (x > 1.0) x = 1.0;                     \n" +
                "   if (y < 0.0) y = 0.0; if (y > 1.0) y = 1.0;                     \n" +
                "                                                                   \n" +
                "   return vec2(x, y);                                              \n" +
                "}                                                                  \n" +
                "                                                                   \n" +
                "void main() {                                                      \n" +
                "                                                                   \n" +
                "   float pixelOffsetX = 1.0 / %f;                                  \n" +
                "   float pixelOffsetY = 1.0 / %f;                                  \n" +
                "                                                                   \n" +
                "   vec2 offset[9];                                                 \n" +
                "   offset[0] = vec2(-pixelOffsetX,     -pixelOffsetY);             \n" +
                "   offset[1] = vec2(0.0,               -pixelOffsetY);             \n" +
                "   offset[2] = vec2(pixelOffsetX,      -pixelOffsetY);             \n" +
                "   offset[3] = vec2(-pixelOffsetX,     0.0);                       \n" +
                "   offset[4] = vec2(0.0,               0.0);                       \n" +
                "   offset[5] = vec2(pixelOffsetX,      0.0);                       \n" +
                "   offset[6] = vec2(-pixelOffsetX,     pixelOffsetY);              \n" +
                "   offset[7] = vec2(0.0,               pixelOffsetY);              \n" +
                "   offset[8] = vec2(pixelOffsetX,      pixelOffsetY);              \n" +
                "                                                                   \n" +
                "   vec4 color[9];                                                  \n" +
                "                                                                   \n" +
                "   for (int i=0; i<9; i++) {                                       \n" +
                "       color[i] = texture2D(texOrigin, v_texCoord + offset[i]);    \n" +
                "   }                                                               \n" +
                "                                                                   \n" +
                "   for (int i=0; i<9; i++) {                                       \n" +
                "       for (int j=0; j<8-i; j++) {                                 \n" +
                "           vec4 c1 = color[j];                                     \n" +
                "           vec4 c2 = color[j+1];                                   \n" +
                "           bool needChange = false;                                \n" +
                "           if (c1.x > c2.x) {                                      \n" +
                "               needChange = true;                                  \n" +
                "           } else if (c1.y > c2.y) {                               \n" +
                "               needChange = true;                                  \n" +
                "           } else if (c1.z > c2.z) {                               \n" +
                "               needChange = true;                                  \n" +
                "           }                                                       \n" +
                "                                                                   \n" +
                "           if(needChange) {                                        \n" +
                "               vec4 tmp = c1;                                      \n" +
                "               color[j] = c2;                                      \n" +
                "               color[j+1] = c1;                                    \n" +
                "           }                                                       \n" +
                "       }                                                           \n" +
                "   }                                                               \n" +
                "                                                                   \n" +
                "   vec4 resultColor = color[4];                                    \n" +
                "                                                                   \n" +
                "   gl_FragColor = resultColor;                                     \n" +
                "}                                                                  \n", width, height);
    }

}
