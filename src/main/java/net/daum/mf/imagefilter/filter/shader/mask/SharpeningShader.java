/*
 * Generates a GLSL fragment shader that sharpens by subtracting a tenth of each of the eight
 * surrounding texels from 1.8 times the centre texel. initialize only stores the image size, which
 * getFragmentShader writes in as the one-texel step, so initialize must run first.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SharpeningShader extends BasicShader {

    /**
     * Params and the image id are ignored, and the parent initialization is not called. Only the
     * size used for the texel offsets is kept.
     */
    @Override
    public void initialize(Map<String, String> params, int imageId, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The weights total 1.8 - 8 * 0.1 = 1.0, so a flat region is unchanged: a uniform 0.5 gives
     * 0.9 - 0.4 = 0.5. A centre brighter than its neighbours is pushed further, so 0.6 among 0.5
     * gives 1.08 - 0.4 = 0.68. The result is clamped to [0,1] and alpha is set to 1.0.
     */
    @Override
    public String getFragmentShader() {
        // width and height fill the two %f slots in that order, making offX and offY one texel
        // each.
        return formatShader("\n" +
                "precision highp float;                                                                      \n" +
                "varying vec2 v_texCoord;                                                            \n" +
                "uniform sampler2D texOrigin;                                                                \n" +
                "                                                                                            \n" +
                "void main()                                                                                 \n" +
                "{                                                                                           \n" +
                "    vec4 color = texture2D(texOrigin, v_texCoord);                                  \n" +
                "    float offX = 1.0 / %f; float offY = 1.0 / %f;                                           \n" +
                "    vec4 sample[9];                                                                         \n" +
                "    sample[0] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY * -1.0) ); \n" +
                "    sample[1] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY * -1.0) ); \n" +
                "    sample[2] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY * -1.0) ); \n" +
                "    sample[3] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY *  0.0) ); \n" +
                "    sample[4] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY *  0.0) ); \n" +
                "    sample[5] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY *  0.0) ); \n" +
                "    sample[6] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY *  1.0) ); \n" +
                "    sample[7] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY *  1.0) ); \n" +
                "    sample[8] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY *  1.0) ); \n" +
                "    vec4 resColor = (sample[4] * 1.8)                                                       \n" +
                "                    - (sample[0] * 0.1 + sample[1] * 0.1 + sample[2] * 0.1                  \n" +
                "                    + sample[3] * 0.1 + sample[5] * 0.1 + sample[6] * 0.1                   \n" +
                "                    + sample[7] * 0.1 + sample[8] * 0.1);                                   \n" +
                "                                                                                            \n" +
                "    resColor = clamp(resColor, 0.0, 1.0);                                                   \n" +
                "                                                                                            \n" +
                "    gl_FragColor = vec4(resColor.rgb, 1.0 );                                                \n" +
                "}                                                                                           \n", width, height);
    }
}
