/*
 * Builds a GLSL fragment shader that subtracts the original texture's colour from the blend
 * texture's colour per channel, clamps the difference to 0..1 and mixes it over the original by a
 * strength read in initialize. initialize has to run before getFragmentShader, because the stored
 * strength is written into the shader source text.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class MinusShader extends BasicShader {
	private float alpha;

	@Override
	public void initialize(Map<String, String> params, int imageId, final int width, final int height) {
		this.width = width;
		this.height = height;
		// A null map gives strength 0, so mix returns the original unchanged, while a map without
		// the "alpha" key gives full strength 1.
		if (params == null) {
			this.alpha = 0;
		} else {
			String alphaString = params.get("alpha");
			if (alphaString == null) {
				this.alpha = 1;
			} else {
				this.alpha = Float.parseFloat(alphaString);
			}
		}
	}

	@Override
	public String getFragmentShader() {
		// The difference is blend minus origin, not the reverse: blend 0.3 over origin 0.5 gives
		// -0.2, which is clamped to 0.0.
		return formatShader( "\n" + "precision mediump float;                              \t\t\t\t \n"
			+ "uniform sampler2D texOrigin;\t\t\t\t\t\t\t\t\t\t \n" + "uniform sampler2D texBlend;                                \t\t \n"
			+ "varying vec2 v_texCoord;                                   \t\t \n" + "                                                           \t\t \n"
			+ "void main()                                                \t\t \n" + "{                                                          \t\t \n"
			+ "\tvec4 origin = texture2D(texOrigin, v_texCoord);          \t\t \n" + "\tvec4 blend = texture2D(texBlend, v_texCoord);           \t\t \n"
			+ "\t                                                        \t\t \n" + "  vec3 minusColor = blend.rgb - origin.rgb;\t\t\t\t\t\t \n"
			+ "  vec3 resultColor = min( max(minusColor, 0.0 ), 1.0 );\t\t\t \n" + "                                                           \t\t \n"
			+ "\tgl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0); \n" + "}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t \n", alpha);
	}

}
