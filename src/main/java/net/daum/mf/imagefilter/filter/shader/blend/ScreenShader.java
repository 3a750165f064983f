/*
 * Produces a GLSL screen blend of the original and blend textures, mixed over the original by a
 * strength parsed in initialize. The strength defaults to 1 and is placed into the shader text by
 * getFragmentShader, so initialize must run first.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class ScreenShader extends BasicShader {
	private float alpha = 1;

	@Override
	public void initialize( Map<String, String> params, int imageId, final int width, final int height ) {
		this.width = width;
		this.height = height;
		// params must be non-null here, and a non-numeric "alpha" makes parseFloat throw
		// NumberFormatException.
		String alphaString = params.get( "alpha" );
		if( alphaString != null ) {
			alpha = Float.parseFloat( alphaString );
		}
	}

	@Override
	public String getFragmentShader() {
		// Screen inverts both colours, multiplies them and inverts again, so it never darkens:
		// origin 0.5 with blend 0.5 gives 1-0.25 = 0.75. The formula runs on all four components,
		// but only rgb is kept, and alpha is forced to 1.0.
		return formatShader( "\n" + "precision mediump float;                                           \n" + 
			"uniform sampler2D texOrigin;                                       \n" + 
			"uniform sampler2D texBlend;                                        \n" + 
			"varying vec2 v_texCoord;                                           \n" + 
            "                                                                   \n" + 
            "void main()                                                        \n" + 
            "{                                                                  \n" + 
            "   vec4 origin = texture2D(texOrigin, v_texCoord);                 \n" + 
            "   vec4 blend = texture2D(texBlend, v_texCoord);                   \n" + 
            "   vec4 resultColor = 1.0 - (1.0 - origin) * (1.0 - blend);        \n" + 
            "   gl_FragColor = vec4(mix(origin.rgb, resultColor.rgb, %f), 1.0); \n" + 
            "}                                                                  \n", alpha );
	}
}
