/*
 * Produces a GLSL fragment shader that multiplies the original and blend textures channel by
 * channel and mixes that product over the original by the strength initialize reads from the
 * params map. getFragmentShader writes the stored strength into the source, so initialize must
 * come first.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class MultiplyShader extends BasicBlendShader {
	private float alpha;

	@Override
	public void initialize(Map<String, String> params, int imageId, final int width, final int height) {
		this.width = width;
		this.height = height;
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
		// Multiplying two values in 0..1 never brightens: origin 0.5 times blend 0.6 gives 0.3,
		// and mix at strength 0.5 then yields 0.5*0.5 + 0.3*0.5 = 0.4.
		return BasicShader.formatShader( "\n" + "precision mediump float;                           \n" + "uniform sampler2D texOrigin;\t\t\t\t\t\t\n"
		        + "uniform sampler2D texBlend;                        \n" + "varying vec2 v_texCoord;                           \n" + "                                                   \n"
		        + "void main()                                        \n" + "{                                                  \n"
				+ "\tvec4 origin = texture2D(texOrigin, v_texCoord); \n" + "\tvec4 blend = texture2D(texBlend, v_texCoord);   \n"
				+ "\t                                                \n" + "\tgl_FragColor = vec4(mix( origin.rgb, (origin * blend).rgb, %f), 1.0);   \n"
				+ "}\t\t\t\t\t\t\t\t\t\t\t\t\t\n", alpha);
	}
}
