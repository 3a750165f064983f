/*
 * Pushes colours away from their grey luma, boosting muted pixels more than already vivid ones.
 * initialize reads the optional vibrance strength. getFragmentShader embeds it in a GLSL program
 * that extrapolates from grey toward, and past, the sampled colour.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 입력 이미지의 채도를 높이는 효과 셰이더.
 *
 *
 */
public class VibranceShader extends BasicShader {

    /**
     * Strength of the boost. It is 0.0f when absent, which makes the mix factor 1 and returns the
     * input colour unchanged.
     */
    private float vibrance;

    @Override
    public void initialize(Map<String, String> filterParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;

        String value = filterParams.get("vibrance");
        if (value != null) {
            this.vibrance = Float.parseFloat(value);
        }
    }

    @Override
    public String getFragmentShader() {

        // luma uses the 0.299/0.587/0.114 weights. lumaMask shrinks as the channels that exceed
        // luma grow, so the factor 1 + vibrance * lumaMask is largest for grey and weakest for
        // saturated pixels. Example: a grey pixel has mask 0, lumaMask 1 and factor 1 + vibrance,
        // and stays grey because color already equals luma.
        String shader = "precision mediump float;                                         \n"
                + "varying vec2 v_texCoord;                                         \n"
                + "uniform sampler2D texOrigin;                                     \n"
                + "const vec4 lumcoeff = vec4(0.299,0.587,0.114, 0.0);              \n"
                + "void main()                                                      \n"
                + "{                                                                \n"
                + "    vec4 color = texture2D(texOrigin, v_texCoord);               \n"
                + "    float luma = dot(color, lumcoeff);                           \n"
                + "    vec4 mask = (color - vec4(luma));                            \n"
                + "    mask = clamp(mask, 0.0, 1.0);                                \n"
                + "    float lumaMask = dot(lumcoeff, mask);                        \n"
                + "    lumaMask = 1.0 - lumaMask;                                   \n"
                + "    vec4 vibrance = mix(vec4(luma), color, 1.0 + %f * lumaMask); \n"
                + "    gl_FragColor = vibrance;                                     \n"
                + "}                                                                \n";
        
        return formatShader(shader, vibrance);
    }
}
