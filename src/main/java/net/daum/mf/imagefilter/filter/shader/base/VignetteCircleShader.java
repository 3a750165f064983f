/*
 * Tints or darkens the image toward its edges with a radial profile read from a bitmap. initialize
 * records the bitmap path and an opacity. getLookupData loads that bitmap as lookup data with a
 * fixed size of 375 by 375. The fragment program soft-light blends a colour chosen by distance
 * from the centre, weighted by the lookup alpha times the opacity.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 원형(circle) 레퍼런스로 사용한 비네팅 효과 셰이더
 *
 *
 */
public class VignetteCircleShader extends BasicShader {
    /**
     * Bitmap path taken from the lookup parameter; null when absent.
     */
    private String lookupStr = null;
    /**
     * Overall strength multiplied into the lookup alpha; 1.0f by default.
     */
    private float alpha = 1.0f;

    @Override
    public void initialize(Map<String, String> filterParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;
        this.lookupStr = filterParams.get("lookup");

        String alphaParam = filterParams.get("alpha");
        if (alphaParam != null) {
            this.alpha = Float.parseFloat(alphaParam);
        }
    }

    @Override
    public int[] getLookupData() {
        return getBitmapDataAtPath(lookupStr);
    }

    @Override
    public int getLookupDataHeight() {
        return 375;
    }

    @Override
    public int getLookupDataWidth() {
        return 375;
    }

    @Override
    public String getFragmentShader() {
        // dist is scaled by 1.4142 so that a corner, at distance about 0.7071, reaches 1.0. The
        // lookup is read at x = 1 - dist on row 0, which gives x = 1 at the centre and x = 0 at
        // the corners. Example: the middle of an edge has dist 0.5 * 1.4142 = 0.707 and samples x
        // of about 0.293.
        String shader = "\n" +
                "precision highp float; // hello\n" +
                "uniform sampler2D texOrigin;\n" +
                "uniform sampler2D lookup1;\n" +
                "varying vec2 v_texCoord;\n" +
                "\n" +
                "float softLightBlend(float base, float blend)\n" +
                "{\n" +
                "    if (blend < 0.5) {\n" +
                "        return 2.0 * base * blend + base * base * (1.0 - 2.0 * blend);\n" +
                "    } else {\n" +
                "        return sqrt(base) * (2.0 * blend - 1.0) + (2.0 * base) * (1.0 - blend);\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec4 texColor = texture2D(texOrigin, v_texCoord);\n" +
                "\n" +
                "    float dist = distance(vec2(0.5), v_texCoord);\n" +
                "    dist = dist * 1.4142;\n" +
                "\n" +
                "    vec4 vignetteColor = texture2D(lookup1, vec2(1.0 - dist, 0.0));\n" +
                "\n" +
                "    vec3 blendedColor = vec3(softLightBlend(texColor.r, vignetteColor.r),\n" +
                "                             softLightBlend(texColor.g, vignetteColor.g),\n" +
                "                             softLightBlend(texColor.b, vignetteColor.b));\n" +
                "\n" +
                "    vec4 fragColor = vec4(mix(texColor.rgb, blendedColor, vignetteColor.a * %f), 1.0);\n" +
                "\n" +
                "    gl_FragColor = fragColor;\n" +
                "}\n";

        return formatShader(shader, alpha);
    }
}
