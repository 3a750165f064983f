/*
 * Blends texBlend into texOrigin with a colour-burn formula and fades the result in by an alpha
 * weight. initialize sets the weight from the parameters. getFragmentShader computes the burn per
 * channel and mixes it with the original, always writing an alpha of 1.0.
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
public class ColorBurnShader extends BasicShader {

    /**
     * Mix weight between the original colour (0) and the burned colour (1).
     */
    private float alpha;

    @Override
    public void initialize(Map<String, String> blendParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;

        // A null map turns the effect off entirely, while a map without an alpha key applies it
        // fully. Malformed text makes Float.parseFloat throw.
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


    /**
     * 반환값은 해당 Blend Shader
     *
     */
    @Override
    public String getFragmentShader() {
        // Per channel the result is 1 - (1 - base) / blend, and a blend of 0 or below keeps the
        // base to avoid dividing by zero. Example: base 0.6 with blend 0.5 gives 1 - 0.4 / 0.5 =
        // 0.2, and base 0.2 with blend 0.5 gives -0.6, which the shader does not clamp. The
        // original alpha is dropped.
        String shader = "precision mediump float;                                                               \n"
                + "uniform sampler2D texOrigin;                                                           \n"
                + "uniform sampler2D texBlend;                                                            \n"
                + "varying vec2 v_texCoord;                                                               \n"
                + "                                                                                       \n"
                + "void main()                                                                            \n"
                + "{                                                                                      \n"
                + "   vec4 origin = texture2D(texOrigin, v_texCoord);                                     \n"
                + "   vec4 blend = texture2D(texBlend, v_texCoord);                                       \n"
                + "   vec4 resultColor = vec4(1.0);                                                       \n"
                + "   resultColor.r = (blend.r <= 0.0 ? origin.r : (1.0 - (1.0 - origin.r) / blend.r)) ;  \n"
                + "   resultColor.g = (blend.g <= 0.0 ? origin.g : (1.0 - (1.0 - origin.g) / blend.g)) ;  \n"
                + "   resultColor.b = (blend.b <= 0.0 ? origin.b : (1.0 - (1.0 - origin.b) / blend.b)) ;  \n"
                + "  gl_FragColor = vec4(mix(origin.rgb,resultColor.rgb,%f), 1.0);                        \n"
                + "}                                                                                      \n";
        return formatShader(shader, alpha);
    }

}
