/*
 * Remaps each colour channel through a 256-entry table supplied as text. initialize keeps the raw
 * comma-separated lookup string, and getLookupData parses it into packed RGBA integers. The
 * fragment program samples the lookup1 texture at the incoming channel value and keeps the
 * matching channel, so red, green and blue each follow their own curve.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;
import java.util.StringTokenizer;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * LUT 를 사용하여 입력색의 각 채널을 주어진 LUT 의 색으로 변환하는 셰이더.
 *
 *
 */
public class LookupShader extends BasicShader {
    public static final String MODULE_NAME = "lookup";
    public static final String PARAMS_LOOKUP = "lookup";

    /**
     * Raw table text; while it is null, getLookupData fails in the StringTokenizer constructor.
     */
    private String lookupStr = null;

    @Override
    public void initialize(Map<String, String> filterParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;
        this.lookupStr = filterParams.get(PARAMS_LOOKUP);
    }

    @Override
    public int[] getLookupData() {
        int[] lookupData = new int[256];
        // Each entry consumes four tokens, so the text needs at least 1024 numbers. Fewer make
        // nextToken throw NoSuchElementException, while extra tokens are ignored.
        StringTokenizer tokenizer = new StringTokenizer(lookupStr, ",");
        for (int i = 0; i < lookupData.length; i++) {

            // Red lands in bits 0-7, green in 8-15, blue in 16-23 and alpha in 24-31, with no
            // masking, so each value must be 0..255. Example: 10,20,30,255 packs to 0xFF1E140A.
            lookupData[i] = Integer.parseInt(tokenizer.nextToken()) << 0 | //r
                    Integer.parseInt(tokenizer.nextToken()) << 8 |     //g
                        Integer.parseInt(tokenizer.nextToken()) << 16 |    //b
                            Integer.parseInt(tokenizer.nextToken()) << 24;


        }
        return lookupData;
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D texOrigin;\n"
                + "uniform sampler2D lookup1;\n"
                + "varying vec2 v_texCoord;\n"
                + "void main() {\n"
                + "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
                + "   float r = texture2D(lookup1, vec2(color.r, 0.3)).r;\n"
                + "   float g = texture2D(lookup1, vec2(color.g, 0.3)).g;\n"
                + "   float b = texture2D(lookup1, vec2(color.b, 0.3)).b;\n"
                + "   color.xyz = vec3(r, g, b);\n"
                + "   gl_FragColor = color;\n"
                + "}\n";
    }
}
