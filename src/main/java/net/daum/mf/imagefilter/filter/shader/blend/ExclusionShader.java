/*
 * Combines texOrigin and texBlend with the exclusion formula and fades the result in by an alpha
 * weight. initialize derives the weight from the parameter map. The fragment program computes base
 * + blend - 2 * base * blend per channel and mixes it with the original, writing alpha 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 오버레이 블랜딩 셰이더.
 *
 * <p>
 * filter 객체에 {@link #initialize(Map, int, int, int)} 파라미터로오버레이 알파(alpha) 값을 {@code alpha}로 받는다.
 * Overlay 케이스에서 {@code alpha} 값 없는 경우 1.0으로 적용한다.
 * Overlay 값 변경을 원하는 경우 0.0(Overlay 되지 않음)에서 1.0(Overlay 됨) 사이의 값을 설정할 수 있다.
 * </p>
 *
 *
 */
public class ExclusionShader extends BasicShader {

    /**
     * Mix weight between the original colour (0) and the exclusion result (1).
     */
    private float alpha;

    @Override
    public void initialize(Map<String, String> blendParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;

        // A null map gives 0.0, so the output equals the original. A map without an alpha key
        // gives 1.0; otherwise the text is parsed and may throw NumberFormatException.
        if(blendParams == null) {

            this.alpha = 0.0f;

        } else {

            String alphaParam = blendParams.get("alpha");

            if(alphaParam == null) {
                this.alpha = 1.0f;

            } else {
                this.alpha = Float.parseFloat(alphaParam);

            }

        }

    }



    @Override
    public String getFragmentShader() {
        // Example: base 0.6 and blend 0.5 give 0.6 + 0.5 - 0.6 = 0.5. A black blend pixel leaves
        // the base unchanged, and a white one yields 1 - base. The alpha placed in resultColor is
        // discarded, since only its rgb reaches the mix.
        String shader = "precision mediump float;                                                                       \n"
                + "uniform sampler2D texOrigin;                                                                   \n"
                + "uniform sampler2D texBlend;                                                                    \n"
                + "varying vec2 v_texCoord;                                                                       \n"
                + "                                                                                               \n"
                + "void main()                                                                                    \n"
                + "{                                                                                              \n"
                + "  vec4 origin = texture2D(texOrigin, v_texCoord);                                              \n"
                + "  vec4 blend = texture2D(texBlend, v_texCoord);                                                \n"
                + "                                                                                               \n"
                + "  vec4 resultColor = vec4((blend.rgb + origin.rgb - 2.0 * blend.rgb * origin.rgb), origin.a);  \n"
                + "  gl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0);                             \n"
                + "}                                                                                              \n";
        return formatShader(shader, alpha);
    }

}
