/*
 * Generates a GLSL overlay blend. For each colour channel the original texture decides between a
 * screen-like formula and a multiply-like formula. The outcome is mixed over the original by a
 * strength parsed in initialize. The strength defaults to 1 and is written into the shader text
 * when getFragmentShader runs, so that call has to follow initialize.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class OverlayShader extends BasicShader {
	/**
	 * Mix factor for the effect: 0 keeps the original and 1 shows the pure overlay result; it
	 * stays 1 unless the params map supplies "alpha".
	 */
	private float alpha = 1;

	@Override
	public void initialize( Map<String, String> params, int imageId, final int width, final int height ) {
		this.width = width;
		this.height = height;
		// params must not be null, since get is called on it directly. A missing key keeps the
		// default, and a non-numeric value makes parseFloat throw NumberFormatException.
		String alphaString = params.get( "alpha" );
		if( alphaString != null ) {
			alpha = Float.parseFloat( alphaString );
		}
	}

	@Override
	public String getFragmentShader() {
		// Each channel branches on the original rather than the blend: origin 0.75 with blend 0.4
		// gives 1-2*0.25*0.6 = 0.7, while origin 0.25 with blend 0.4 gives 2*0.25*0.4 = 0.2.
		// Output alpha is fixed at 1.0 whatever the textures hold.
		return formatShader( "\n" + "precision mediump float;                              \t\t\t\t\n"
				+ "uniform sampler2D texOrigin;\t\t\t\t\t\t\t\t\t\t\n" + "uniform sampler2D texBlend;                                    \t\n"
				+ "varying vec2 v_texCoord;                                       \t\n" + "                                                               \t\n"
				+ "void main()                                                    \t\n" + "{                                                              \t\n"
				+ "\tvec4 origin = texture2D(texOrigin, v_texCoord);              \t\n" + "\tvec4 blend = texture2D(texBlend, v_texCoord);               \t\n"
				+ "\tvec3 result;\t\t\t\t\t\t\t\t\t\t\t\t\t\n" + "                                                               \t\n"
				+ "\tif (origin.r > 0.5) {                                        \t\n"
				+ "\t\tresult.r = 1.0-2.0*(1.0-origin.r)*(1.0-blend.r);   \t\t\t\n" + "\t} else {                                                    \t\n"
				+ "\t\tresult.r = (2.0 * origin.r) * blend.r;                     \t\n" + "\t}                                                           \t\n"
				+ "                                                               \t\n" + "\tif (origin.g > 0.5) {                                        \t\n"
				+ "\t\tresult.g = 1.0-2.0*(1.0-origin.g)*(1.0-blend.g);   \t\t\t\n" + "\t} else {                                                    \t\n"
				+ "\t\tresult.g = (2.0 * origin.g) * blend.g;                     \t\n" + "\t}\t                                                        \t\n"
				+ "                                                               \t\n" + "\tif (origin.b > 0.5) {                                        \t\n"
				+ "\t\tresult.b = 1.0-2.0*(1.0-origin.b)*(1.0-blend.b);   \t\t\t\n" + "\t} else {                                                    \t\n"
				+ "\t\tresult.b = (2.0 * origin.b) * blend.b;                     \t\n" + "\t}                                                           \t\n"
				+ "                                                               \t\n"
				+ "\tgl_FragColor = vec4( mix( origin.rgb, result.rgb, %f), 1.0); \t\n" + "}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n", alpha );
	}
}
