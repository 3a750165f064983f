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
public class BasicBlendShader extends BasicShader {

    private float alpha;

    @Override
    public void initialize(Map<String, String> blendParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;

        // A null map gives alpha 0, so only the origin shows. A map without "alpha" gives 1.0, so
        // the blend RGB fully replaces the origin. Unparseable text throws NumberFormatException.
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
        // The blend texture's alpha is ignored and output alpha is always 1. At alpha 0.25 the
        // result is 75% origin and 25% blend.
        String shader = "precision mediump float;                                    \n"
                + "uniform sampler2D texOrigin;                                \n"
                + "uniform sampler2D texBlend;                                 \n"
                + "varying vec2 v_texCoord;                                    \n"
                + "                                                            \n"
                + "void main()                                                 \n"
                + "{                                                           \n"
                + "  vec4 origin = texture2D(texOrigin, v_texCoord);           \n"
                + "  vec4 blend = texture2D(texBlend, v_texCoord);             \n"
                + "                                                            \n"
                + "  gl_FragColor = vec4(mix(origin.rgb, blend.rgb, %f), 1.0); \n"
                + "}                                                           \n";
        return formatShader(shader, alpha);
    }


}
