package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 원본 이미지를 blend 레이어의 색상을 더 밝게 보이게 처리한 값을 섞는 셰이더.
 *
 * <p>
 * filter 객체에 {@link #initialize(Map, int, int, int)} 파라미터로오버레이 알파(alpha) 값을 {@code alpha}로 받는다.
 * Overlay 케이스에서 {@code alpha} 값 없는 경우 1.0으로 적용한다.
 * Overlay 값 변경을 원하는 경우 0.0(Overlay 되지 않음)에서 1.0(Overlay 됨) 사이의 값을 설정할 수 있다.
 * </p>
 *
 *
 */
public class ColorDodgeShader extends BasicShader {

    /**
     * This initialize has no null check, so a null map throws NullPointerException. A missing key
     * keeps 1.0.
     */
    private float alpha = 1.0f;

    @Override
    public void initialize(Map<String, String> filterParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;

        String alpahParam = filterParams.get("alpha");
        if (alpahParam != null) {
            this.alpha = Float.parseFloat(alpahParam);
        }
    }

    /**
     * texOrigin 에 texBlend  의 색상을 더 밝게 보이게 처리한 값을 원본에 섞는다.
     * v_texCoord 의 블랜드 텍스쳐 좌표를 blend 정보로 하여 blend 색을 원본에 섞는다.
     */
    @Override
    public String getFragmentShader() {
        // The division runs on all four components. Results can exceed 1: origin 0.4 with blend
        // 0.5 gives 0.8, while origin 0.6 gives 1.2, and this is mixed before any clamping. Output
        // alpha is always 1.
        String shader = "precision mediump float;                                               \n"
                + "uniform sampler2D texOrigin;                                           \n"
                + "uniform sampler2D texBlend;                                            \n"
                + "varying vec2 v_texCoord;                                               \n"
                + "                                                                       \n"
                + "void main()                                                            \n"
                + "{                                                                      \n"
                + "   vec4 origin = texture2D(texOrigin, v_texCoord);                     \n"
                + "   vec4 blend = texture2D(texBlend, v_texCoord);                       \n"
                + "   vec4 resultColor = origin / (vec4(1.0) - blend) ;                   \n"
                + "   gl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0);    \n"
                + "}                                                                      \n";
        return formatShader(shader, alpha);
    }

}
