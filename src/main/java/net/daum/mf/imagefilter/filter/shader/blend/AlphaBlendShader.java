package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 오버레이와 원본이미지를 알파 레벨을 주어 섞는 셰이더.
 *
 * <p>
 * filter 객체에 {@link #initialize(Map, int, int, int)} 파라미터로오버레이 알파(alpha) 값을 {@link #PARAMS_ALPHA}로 받는다.
 * 오버레이 이미지와 원본이미지를 알파 레벨을 주어 섞는 셰이더.
 * </p>
 *
 *
 */
public class AlphaBlendShader extends BasicShader {

    public static final String MODULE_NAME = "alphaBlend";
    public static final String PARAMS_ALPHA = "alpha";

    /**
     * Default when "alpha" is missing. A null map fails on the get call.
     */
    private float alpha = 1.0f;

    @Override
    public void initialize(Map<String, String> filterParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;

        String alphaParam = filterParams.get(PARAMS_ALPHA);
        if (alphaParam != null) {
            this.alpha = Float.parseFloat(alphaParam);
        }
    }

    /**
     * texOrigin 에 texBlend 을 알파(alpha)값을 주어 섞는다.
     * v_texCoord 의 블랜드 텍스쳐 좌표를 alpha 값으로 블랜드 색을 원본에 섞는다.
     */
    @Override
    public String getFragmentShader() {
        // The effective weight is the blend pixel's alpha times alpha, for example 0.5 × 0.6 =
        // 0.3. Transparent overlay areas therefore leave the origin untouched, and the origin's
        // alpha is kept.
        String shader = "precision mediump float;\n"
                + "uniform sampler2D texOrigin;\n"
                + "uniform sampler2D texBlend;\n"
                + "varying vec2 v_texCoord;\n"
                + "void main() {\n"
                + "  vec4 origin = texture2D(texOrigin, v_texCoord);\n"
                + "  vec4 blend = texture2D(texBlend, v_texCoord);\n"
                + "  gl_FragColor = vec4(mix(origin.xyz, blend.xyz, blend.w * %f), origin.w);"
                + "}";

        return formatShader(shader, alpha);
    }
}
