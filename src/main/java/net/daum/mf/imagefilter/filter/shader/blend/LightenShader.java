package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 원본이미지와 오버레이의 건별 값중에 밝은값만 채택된다.
 * 결과적으로 밝은색만 남겨두게 되는 결과이미지를 출력
 * 두개의 이미지의 밝은 부분을 합성시키기 위해 사용한다.
 *
 * <p>
 * filter 객체에 {@link #initialize(Map, int, int, int)} 파라미터로오버레이 알파(alpha) 값을 {@code alpha}로 받는다.
 * Overlay 케이스에서 {@code alpha} 값 없는 경우 1.0으로 적용한다.
 * Overlay 값 변경을 원하는 경우 0.0(Overlay 되지 않음)에서 1.0(Overlay 됨) 사이의 값을 설정할 수 있다.
 * </p>
 *
 *
 */
public class LightenShader extends BasicShader {

    /**
     * Used when "alpha" is absent. A null map throws NullPointerException on the get call.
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
     * 원본이미지와 오버레이의 건별 값중에 밝은값만 채택된다.
     * 결과적으로 밝은색만 남겨두게 되는 결과이미지를 출력
     * 두개의 이미지의 밝은 부분을 합성시키기 위해 사용한다.
     */
    @Override
    public String getFragmentShader() {
        // Takes the per-channel max, so at alpha 1 no channel ends darker than the origin: origin
        // (0.2, 0.7, 0.5) with blend (0.6, 0.3, 0.5) gives (0.6, 0.7, 0.5). Alpha only scales how
        // much of that max replaces the origin, and output alpha is always 1.
        String shader = "\n"
                + "precision mediump float;                                        \n"
                + "uniform sampler2D texOrigin;                                    \n"
                + "uniform sampler2D texBlend;                                     \n"
                + "varying vec2 v_texCoord;                                        \n"
                + "void main()                                                     \n"
                + "{                                                               \n"
                + "  vec4 origin = texture2D(texOrigin, v_texCoord);               \n"
                + "  vec4 blend = texture2D(texBlend, v_texCoord);                 \n"
                + "  vec3 maxColor = max(origin.rgb, blend.rgb );                  \n"
                + "  gl_FragColor = vec4(mix(origin.rgb, maxColor.rgb, %f), 1.0);  \n"
                + "}                                                               \n";
        return formatShader(shader, alpha);
    }
}
