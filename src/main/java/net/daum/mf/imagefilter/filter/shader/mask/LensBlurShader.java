/*
 * Builds a GLSL fragment shader that keeps a band of the image unchanged and blurs the pixels
 * outside it, more strongly the farther they lie from the band. initialize reads the band
 * orientation and its two edge positions from the string parameter map, or uses defaults. It must
 * run before getFragmentShader, which writes those values and the image size into the shader
 * source as literals. In the shader, a fragment inside the band copies the original texel. Any
 * other fragment picks one of six fixed kernels from its distance level and averages a 5x5
 * neighbourhood of texOrigin with it.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * The settings live in instance fields, so one instance produces source for one configuration at a
 * time, and calling initialize again replaces all three.
 */
public class LensBlurShader extends BasicShader {

    /**
     * Band orientation: 1 tests the horizontal texture coordinate x and 2 tests y. Any other value
     * skips the in-band check, so every fragment is blurred and its level comes from the y
     * formula.
     */
    private int type;
    /**
     * Near edge of the band in pixels. The shader divides it by the image width to get a texture
     * coordinate, so 140 on a 700-pixel-wide image gives 0.2.
     */
    private double startPoint;
    /**
     * Far edge of the band in pixels. The shader divides it by the image height, so 160 on an
     * 800-pixel-tall image gives 0.2.
     */
    private double endPoint;

    /**
     * After the parent initialization, each parameter is parsed or defaulted on its own. A null
     * map or a missing key yields the default. A present but non-numeric value makes parseInt or
     * parseDouble throw NumberFormatException, which leaves the later fields unassigned by this
     * call.
     */
    @Override
    public void initialize(Map<String, String> params, int imageId, int width, int height) {
        super.initialize(params, imageId, width, height);
        String s;
        // The assignment inside the condition reads the value only when params is non-null, and s
        // is reused for each key.
        if (params == null || (s = params.get("type")) == null) {
            // The default orientation is a band tested against x.
            type = 1;
        } else {
            // parseInt accepts any integer, but only 1 and 2 select a band axis in the shader.
            type = Integer.parseInt(s);
        }
        // The same pattern applies to the band edges. Absent values default to 140 and 160 pixels
        // before the division by image size.
        if (params == null || (s = params.get("start_point")) == null) {
            startPoint = 140;
        } else {
            // Fractional pixel positions are accepted because the value is only divided, never
            // used as an index.
            startPoint = Double.parseDouble(s);
        }
        if (params == null || (s = params.get("end_point")) == null) {
            endPoint = 160;
        } else {
            endPoint = Double.parseDouble(s);
        }
    }

    /**
     * The shader's level runs from 0 at a band edge to 6 at the image border. For type 1 on the
     * left, level = (start - x) / (start / 6), so x = 0 gives 6 and x = start/2 gives 3. On the
     * right the divisor is (1 - end) / 6, so x = 1 gives 6. Levels 0-1 and 1-2 use 3x3 kernels
     * with centre weight 16 and 4, and 2-3 uses a flat 3x3 box. Levels 3-4 and 4-5 use 5x5 kernels
     * with centre 32 and 8, and 5-6 uses a flat 5x5 box.
     */
    @Override
    public String getFragmentShader() {
        // The five trailing arguments fill the %f, %f, %d, %f, %f slots in order: width, height,
        // type, startPoint, endPoint. The 25 samples are taken at -2 to +2 texels, clamped into
        // [0,1] so border fragments repeat edge texels, and stored row by row at j*5+i. Weights
        // are divided by their sum. For level 0.5 that sum is 16 + 4*2 + 4*1 = 28, so the centre
        // contributes 16/28, about 0.57. A sum of zero or less uses the factor 1.0 instead of
        // dividing. Alpha is forced to 1.0.
        return formatShader("\n" +
                "precision mediump float;                                                  \n" +
                "uniform sampler2D texOrigin; uniform sampler2D texBlend;                  \n" +
                "varying vec2 v_texCoord;                                                  \n" +
                "void main() {                                                             \n" +
                "  float imgWidth = %f;                                                    \n" +
                "  float imgHeight = %f;                                                   \n" +
                "  int type = %d;                                                          \n" +
                "  float start_point = %f;                                                 \n" +
                "  float end_point = %f;                                                   \n" +
                "                                                                          \n" +
                "  float x = v_texCoord.x;                                                 \n" +
                "  float y = v_texCoord.y;                                                 \n" +
                "  float offsetX = 1.0 / imgWidth;                                         \n" +
                "  float offsetY = 1.0 / imgHeight;                                        \n" +
                "  float start = start_point / imgWidth;                                   \n" +
                "  float end = end_point / imgHeight;                                      \n" +
                "                                                                          \n" +
                "  bool isLeftOrBottom = true;                                             \n" +
                "                                                                          \n" +
                "  if (type == 1) {                                                        \n" +
                "    if (x <= start) {                                                     \n" +
                "        isLeftOrBottom = true;                                            \n" +
                "    } else if (x >= end) {                                                \n" +
                "        isLeftOrBottom = false;                                           \n" +
                "    } else {                                                              \n" +
                "        gl_FragColor = texture2D(texOrigin, v_texCoord.xy);               \n" +
                "        return;                                                           \n" +
                "    }                                                                     \n" +
                "} else if (type == 2) {                                                   \n" +
                "    if (y <= start) {                                                     \n" +
                "        isLeftOrBottom = true;                                            \n" +
                "    } else if (y >= end) {                                                \n" +
                "        isLeftOrBottom = false;                                           \n" +
                "    } else if (y > start && y < end) {                                    \n" +
                "        gl_FragColor = texture2D(texOrigin, v_texCoord.xy);               \n" +
                "        return;                                                           \n" +
                "    }                                                                     \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "// detect level                                                           \n" +
                "float level = 0.0;                                                        \n" +
                "                                                                          \n" +
                "if (type == 1) {                                                          \n" +
                "  if (isLeftOrBottom) {                                                   \n" +
                "      level = (start - x) / (start / 6.0);                                \n" +
                "  } else {                                                                \n" +
                "      level = (x - end) / ((1.0 - end) / 6.0);                            \n" +
                "  }                                                                       \n" +
                "} else {                                                                  \n" +
                "    level = isLeftOrBottom ? (start - y) / (end / 6.0) : (y - end) / ((1.0 - end) / 6.0);   \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "vec4 colorArray[25];                                                      \n" +
                "                                                                          \n" +
                "float iterX = -2.0;                                                       \n" +
                "float iterY = -2.0;                                                       \n" +
                "                                                                          \n" +
                "for (int j=0; j<5; j++) {                                                 \n" +
                "    for (int i=0; i<5; i++) {                                             \n" +
                "        float colorPosX = v_texCoord.x + iterX * offsetX;                 \n" +
                "        colorPosX = colorPosX < 0.0 ? 0.0 : colorPosX;                    \n" +
                "        colorPosX = colorPosX > 1.0 ? 1.0 : colorPosX;                    \n" +
                "                                                                          \n" +
                "        float colorPosY = v_texCoord.y + iterY * offsetY;                 \n" +
                "        colorPosY = colorPosY < 0.0 ? 0.0 : colorPosY;                    \n" +
                "        colorPosY = colorPosY > 1.0 ? 1.0 : colorPosY;                    \n" +
                "                                                                          \n" +
                "        colorArray[j*5 + i] = texture2D(texOrigin, vec2(colorPosX, colorPosY));   \n" +
                "        iterX += 1.0;                                                     \n" +
                "    }                                                                     \n" +
                "    iterX = -2.0;                                                         \n" +
                "    iterY += 1.0;                                                         \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "float mask[25];                                                           \n" +
                "float norm = 0.0;                                                         \n" +
                "                                                                          \n" +
                "                                                                          \n" +
                "if (level >= 0.0 && level < 1.0) {                                        \n" +
                "    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; \n" +
                "    mask[5] =0.0; mask[6] =1.0; mask[7] = 2.0; mask[8] =1.0; mask[9] =0.0; \n" +
                "    mask[10]=0.0; mask[11]=2.0; mask[12]=16.0; mask[13]=2.0; mask[14]=0.0; \n" +
                "    mask[15]=0.0; mask[16]=1.0; mask[17]= 2.0; mask[18]=1.0; mask[19]=0.0; \n" +
                "    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; \n" +
                "} else if (level >= 1.0 && level < 2.0) {                                  \n" +
                "    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; \n" +
                "    mask[5] =0.0; mask[6] =1.0; mask[7] = 2.0; mask[8] =1.0; mask[9] =0.0; \n" +
                "    mask[10]=0.0; mask[11]=2.0; mask[12]= 4.0; mask[13]=2.0; mask[14]=0.0; \n" +
                "    mask[15]=0.0; mask[16]=1.0; mask[17]= 2.0; mask[18]=1.0; mask[19]=0.0; \n" +
                "    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; \n" +
                "} else if (level >= 2.0 && level < 3.0) {                                  \n" +
                "    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; \n" +
                "    mask[5] =0.0; mask[6] =0.1; mask[7] = 0.1; mask[8] =0.1; mask[9] =0.0; \n" +
                "    mask[10]=0.0; mask[11]=0.1; mask[12]= 0.1; mask[13]=0.1; mask[14]=0.0; \n" +
                "    mask[15]=0.0; mask[16]=0.1; mask[17]= 0.1; mask[18]=0.1; mask[19]=0.0; \n" +
                "    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; \n" +
                "} else if (level >= 3.0 && level < 4.0) {                                  \n" +
                "    mask[0] =1.0; mask[1] =2.0; mask[2] = 4.0; mask[3] =2.0; mask[4] =1.0; \n" +
                "    mask[5] =2.0; mask[6] =4.0; mask[7] = 8.0; mask[8] =4.0; mask[9] =2.0; \n" +
                "    mask[10]=4.0; mask[11]=8.0; mask[12]=32.0; mask[13]=8.0; mask[14]=4.0; \n" +
                "    mask[15]=2.0; mask[16]=4.0; mask[17]= 8.0; mask[18]=4.0; mask[19]=2.0; \n" +
                "    mask[20]=1.0; mask[21]=2.0; mask[22]= 4.0; mask[23]=2.0; mask[24]=1.0; \n" +
                "} else if (level >= 4.0 && level < 5.0) {                                  \n" +
                "    mask[0] =1.0; mask[1] =2.0; mask[2] = 4.0; mask[3] =2.0; mask[4] =1.0; \n" +
                "    mask[5] =2.0; mask[6] =4.0; mask[7] = 8.0; mask[8] =4.0; mask[9] =2.0; \n" +
                "    mask[10]=4.0; mask[11]=8.0; mask[12]= 8.0; mask[13]=8.0; mask[14]=4.0; \n" +
                "    mask[15]=2.0; mask[16]=4.0; mask[17]= 8.0; mask[18]=4.0; mask[19]=2.0; \n" +
                "    mask[20]=1.0; mask[21]=2.0; mask[22]= 4.0; mask[23]=2.0; mask[24]=1.0; \n" +
                "} else if (level >= 5.0 && level <= 6.0) {                                 \n" +
                "    mask[0] =0.1; mask[1] =0.1; mask[2] = 0.1; mask[3] =0.1; mask[4] =0.1; \n" +
                "    mask[5] =0.1; mask[6] =0.1; mask[7] = 0.1; mask[8] =0.1; mask[9] =0.1; \n" +
                "    mask[10]=0.1; mask[11]=0.1; mask[12]= 0.1; mask[13]=0.1; mask[14]=0.1; \n" +
                "    mask[15]=0.1; mask[16]=0.1; mask[17]= 0.1; mask[18]=0.1; mask[19]=0.1; \n" +
                "    mask[20]=0.1; mask[21]=0.1; mask[22]= 0.1; mask[23]=0.1; mask[24]=0.1; \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "for (int i=0; i<25; i++) {                                                \n" +
                "    norm += mask[i];                                                      \n" +
                "}                                                                         \n" +
                "norm = norm <= 0.0 ? 1.0 : 1.0 / norm;                                    \n" +
                "                                                                          \n" +
                "vec4 resultColor = vec4(0.0, 0.0, 0.0, 0.0);                              \n" +
                "for (int i=0; i<25; i++) {                                                \n" +
                "    resultColor += colorArray[i] * mask[i] * norm;                        \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "resultColor.w = 1.0;                                                      \n" +
                "gl_FragColor = resultColor;                                               \n" +
                "}                                                                         \n", width, height, type, startPoint, endPoint);
    }
}
