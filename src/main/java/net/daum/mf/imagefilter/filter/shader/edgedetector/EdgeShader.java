/*
 * Builds a GLSL ES fragment shader that turns an image into a Sobel edge map. For each pixel it
 * samples the 3x3 neighbourhood of texOrigin, applies a horizontal and a vertical gradient kernel,
 * and combines them into a per-channel magnitude. It then drops near-zero responses, amplifies the
 * rest and writes an opaque colour. initialize stores the image size, and getFragmentShader bakes
 * that size into the source as the one-texel step, so initialize has to run before the source is
 * requested.
 */
package net.daum.mf.imagefilter.filter.shader.edgedetector;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Holds no state of its own beyond the inherited image size; the kernels, the threshold and the
 * gain are all fixed in the shader text.
 */
public class EdgeShader extends BasicShader {

    /**
     * Stores the image dimensions in the inherited width and height fields, which
     * getFragmentShader later turns into the texel step.
     */
    @Override
    public void initialize(Map<String, String> propertyNameValueMap, int imageWidth, int imageHeight, int orientation) {
        // Values are in pixels and the shader divides 1.0 by them, so a 1080-pixel-wide image
        // gives a horizontal step of about 0.000926 in texture coordinates.
        width = imageWidth;
        height = imageHeight;
    }

    /**
     * Returns the shader source with width and height passed for the two %f placeholders in that
     * order, so pixelOffsetX and pixelOffsetY are each one texel in texture space.
     */
    @Override
    public String getFragmentShader() {
        // calcPropSum adds an offset to the current coordinate and clamps each axis to [0, 1], so
        // border pixels reuse the edge row or column instead of sampling outside the texture. The
        // offsets run row by row from top-left (index 0) to bottom-right (index 8), matching the
        // kernel indices. sobel_v weights the left and right columns by -1, -2, -1 and 1, 2, 1, so
        // it responds to left-right change. sobel_h weights the top and bottom rows the same way
        // and responds to up-down change. Both sums accumulate all four channels at once.
        String rFragmentShader = formatShader(
                "\n" +
                        "precision mediump float;                                       \n" +
                        "uniform sampler2D texOrigin; uniform sampler2D texBlend;       \n" +
                        "varying vec2 v_texCoord;                                       \n" +
                        "vec2 calcPropSum(vec2 c1, vec2 c2) {                           \n" +
                        "   float x = c1.x + c2.x;                                      \n" +
                        "   if (x < 0.0) x = 0.0;       if (x > 1.0) x = 1.0;           \n" +
                        "   float y = c1.y + c2.y;                                      \n" +
                        "   if (y < 0.0) y = 0.0;       if (y > 1.0) y = 1.0;           \n" +
                        "   return vec2(x, y);                                          \n" +
                        "}                                                              \n" +
                        "void main() {                                                  \n" +
                        "float pixelOffsetX = 1.0 / %f;                                 \n" +
                        "float pixelOffsetY = 1.0 / %f;                                 \n" +
                        "                                                               \n" +
                        "vec2 offset[9];                                                \n" +
                        "offset[0] = vec2(-pixelOffsetX,        -pixelOffsetY);         \n" +
                        "offset[1] = vec2(0.0,              -pixelOffsetY);             \n" +
                        "offset[2] = vec2(pixelOffsetX,         -pixelOffsetY);         \n" +
                        "offset[3] = vec2(-pixelOffsetX,        0.0);                   \n" +
                        "offset[4] = vec2(0.0,              0.0);                       \n" +
                        "offset[5] = vec2(pixelOffsetX,         0.0);                   \n" +
                        "offset[6] = vec2(-pixelOffsetX,        pixelOffsetY);          \n" +
                        "offset[7] = vec2(0.0,              pixelOffsetY);              \n" +
                        "offset[8] = vec2(pixelOffsetX,         pixelOffsetY);          \n" +
                        "                                                               \n" +
                        "float sobel_v[9];                                              \n" +
                        "sobel_v[0] = -1.0;                                             \n" +
                        "sobel_v[1] = 0.0;                                              \n" +
                        "sobel_v[2] = 1.0;                                              \n" +
                        "sobel_v[3] = -2.0;                                             \n" +
                        "sobel_v[4] = 0.0;                                              \n" +
                        "sobel_v[5] = 2.0;                                              \n" +
                        "sobel_v[6] = -1.0;                                             \n" +
                        "sobel_v[7] = 0.0;                                              \n" +
                        "sobel_v[8] = 1.0;                                              \n" +
                        "                                                               \n" +
                        "float sobel_h[9];                                              \n" +
                        "sobel_h[0] = -1.0;                                             \n" +
                        "sobel_h[1] = -2.0;                                             \n" +
                        "sobel_h[2] = -1.0;                                             \n" +
                        "sobel_h[3] = 0.0;                                              \n" +
                        "sobel_h[4] = 0.0;                                              \n" +
                        "sobel_h[5] = 0.0;                                              \n" +
                        "sobel_h[6] = 1.0;                                              \n" +
                        "sobel_h[7] = 2.0;                                              \n" +
                        "sobel_h[8] = 1.0;                                              \n" +
                        "                                                               \n" +
                        "vec4 colorH = vec4(0.0);                                       \n" +
                        "vec4 colorV = vec4(0.0);                                       \n" +
                        "                                                               \n" +
                        "int i;                                                         \n" +
                        "for (i=0; i<9; i++) {                                          \n" +
                        "   vec2 pos = calcPropSum(v_texCoord, offset[i]);              \n" +
                        "   vec4 color = texture2D(texOrigin, pos);                     \n" +
                        "   colorH += color * sobel_h[i];                               \n" +
                        "   colorV += color * sobel_v[i];                               \n" +
                        "}                                                              \n" +
                        "                                                               \n" +
                        "vec4 rColor = sqrt( colorH * colorH + colorV * colorV) / 8.0;  \n" +
                        "float t = 255.0;                                               \n" +
                        "rColor.x = rColor.x > 1.0 / t ? rColor.x : 0.0;                \n" +
                        "rColor.y = rColor.y > 1.0 / t ? rColor.y : 0.0;                \n" +
                        "rColor.z = rColor.z > 1.0 / t ? rColor.z : 0.0;                \n" +
                        "                                                               \n" +
                        "rColor.x *= 4.0;                                               \n" +
                        "rColor.y *= 4.0;                                               \n" +
                        "rColor.z *= 4.0;                                               \n" +
                        "                                                               \n" +
                        "float r = min(1.0, max(0.0, rColor.x));                        \n" +
                        "float g = min(1.0, max(0.0, rColor.y));                        \n" +
                        "float b = min(1.0, max(0.0, rColor.z));                        \n" +
                        "                                                               \n" +
                        "vec4 resultColor = vec4(r, g, b, 1.0);                         \n" +
                        "gl_FragColor = resultColor;                                    \n" +
                        "}                                                              \n", width, height);
        // In the returned source, the magnitude is taken per channel as sqrt(H*H + V*V) / 8. For a
        // hard black-to-white step across columns, colorV is 4 and colorH is 0, so the magnitude
        // is 0.5; times 4 that gives 2, which the clamp brings to 1.0. A faint step of 0.01 gives
        // 0.04 / 8 = 0.005, which is above the 1/255 ≈ 0.0039 cut-off and ends as 0.02. A step of
        // 0.005 gives 0.0025 and is zeroed. Output alpha is always 1.0.
        return rFragmentShader;
    }
}
