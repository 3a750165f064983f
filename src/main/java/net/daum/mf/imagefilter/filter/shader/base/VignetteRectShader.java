/*
 * Applies an edge vignette read from a bitmap, shaped by the distance to the nearest border on
 * each axis, with a selectable blend mode. initialize stores the bitmap path, the mode name and
 * the opacity. getFragmentShader splices the GLSL body chosen by createBlendStringByMode into a
 * blend function and mixes its result by lookup alpha times opacity. getLookupData loads the
 * bitmap, reported as 375 by 375. initialize must precede getFragmentShader, because the mode is
 * read while the text is built.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/***
 * 사각형(rectangle) 레퍼런스로 사용한 비네팅 효과 셰이더
 *
 *
 */
public class VignetteRectShader extends BasicShader {
     private String lookupStr = null;
     private float alpha = 1.0f;
     /**
      * Blend mode name. createBlendStringByMode dereferences it, so a missing mode parameter leads
      * to NullPointerException when the program is built.
      */
     private String mode = null;

     @Override
    public void initialize(Map<String, String> filterParams, int batchIndex, int displayWidth, int displayHeight) {
        this.width = displayWidth;
        this.height = displayHeight;
        this.lookupStr = filterParams.get("source");
        this.mode = filterParams.get("mode");

        String alphaParam = filterParams.get("alpha");
        if (alphaParam != null) {
            this.alpha = Float.parseFloat(alphaParam);
        }
    }

     /**
      * Returns the body of a GLSL function of base and blend. The recognised names are softlight,
      * overlay, multiply and colorburn. Any other name keeps return base, which makes the blended
      * colour equal the original and the vignette invisible.
      */
     private String createBlendStringByMode() {

         //mode [softlight, overlay, multiply, colorburn]
         String blend = "return base;\n";

         if(mode.equals("softlight")){

             blend = "if (blend < 0.5) {\n" +
                     "    return 2.0 * base * blend + base * base * (1.0 - 2.0 * blend);\n" +
                     "} else {\n" +
                     "    return sqrt(base) * (2.0 * blend - 1.0) + (2.0 * base) * (1.0 - blend);\n" +
                     "}\n";

         }else if(mode.equals("overlay")){

             // Overlay branches on the base value, whereas softlight branches on the blend value.
             blend = "if (base < 0.5) {\n" +
                     "    return (2.0 * base) * blend;\n" +
                     "} else {\n" +
                     "    return 1.0 - 2.0 * (1.0 - base) * (1.0 - blend);\n" +
                     "}\n";


         }else if(mode.equals("multiply")){
             blend = "return base * blend;\n";

         } else if(mode.equals("colorburn")){
             // A blend of 0 or below keeps base, so the division never sees zero.
             blend = "return (blend <= 0.0 ? base : (1.0 - (1.0 - base) / blend));\n";
         }

         return blend;
     }

     @Override
    public String getFragmentShader() {

        // vignetteCoord folds both axes about the centre, giving 1 at the centre and 0 at each
        // border. Example: texture coordinate (0.25, 0.5) samples (0.5, 1.0).
        String shader = "\n" +
                "precision highp float;\n" +
                "uniform sampler2D texOrigin;\n" +
                "uniform sampler2D lookup1;\n" +
                "varying vec2 v_texCoord;\n" +
                "float blend(float base, float blend) {\n"
                + createBlendStringByMode() +
                 "}\n" +
                "void main() {\n" +
                "    vec4 texColor = texture2D(texOrigin, v_texCoord);\n" +
                "    vec2 vignetteCoord = vec2(1.0) - 2.0 * abs(vec2(0.5) - v_texCoord);\n" +
                "    vec4 vignetteColor = texture2D(lookup1, vignetteCoord);\n" +
                "    vec3 blendedColor = vec3(blend(texColor.r, vignetteColor.r),\n" +
                "                             blend(texColor.g, vignetteColor.g),\n" +
                "                             blend(texColor.b, vignetteColor.b));\n" +
                "    vec4 fragColor = vec4(mix(texColor.rgb, blendedColor, vignetteColor.a * %f), 1.0);\n" +
                "    gl_FragColor = fragColor;\n" +
                "}\n";

        return formatShader(shader, alpha);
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
}
