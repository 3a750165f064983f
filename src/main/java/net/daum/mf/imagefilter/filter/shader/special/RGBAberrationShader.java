/*
 * Splits an image's color channels apart. initialize reads x and y offsets from the effect map,
 * defaulting to a 0.02 horizontal shift with no vertical shift. getFragmentShader writes them into
 * a fragment shader that samples red and blue from opposite sides of each pixel.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class RGBAberrationShader extends BasicShader {
	
	/**
	 * x축 분리 크기 
	 */
	private double aberrationX;
	
	/**
	 * y축 분리 크기 
	 */
	private double aberrationY;
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#initialize(java.util.Map, int, int, int)
	 */
	@Override
	public void initialize(Map<String, String> effect, int width, int height, int sampleSize) {
		super.initialize(effect, width, height, sampleSize);
		
		// setup values  
		if (effect != null && effect.get("aberrationX") != null) {
			this.aberrationX = Double.parseDouble(effect.get("aberrationX"));
		} else {
			this.aberrationX = 0.02;
		}
		if (effect != null && effect.get("aberrationY") != null) {
			this.aberrationY = Double.parseDouble(effect.get("aberrationY"));
		} else {
			this.aberrationY = 0.0;
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#getFragmentShader()
	 */
	@Override
	public String getFragmentShader() {
		
		// Green and alpha come from the unshifted pixel, red from coord minus the offset and blue
		// from coord plus it. With the defaults, the pixel at (0.5, 0.5) takes red from (0.48,
		// 0.5) and blue from (0.52, 0.5).
		String fragment_shader_format = 
			"\n" +
			"precision mediump float;   \n" +
			"uniform sampler2D texOrigin;   \n" +
			"varying vec2 v_texCoord;   \n" +
			"   \n" +
			"void main()    \n" +
			"{  \n" +
			"    vec2 aberration = vec2(%f, %f); // 0.02, 0.0   \n" +
			"       \n" +
			"    vec4 red = texture2D(texOrigin, v_texCoord - aberration);  \n" +
			"    vec4 green = texture2D(texOrigin, v_texCoord); \n" +
			"    vec4 blue = texture2D(texOrigin, v_texCoord + aberration); \n" +
			"       \n" +
			"    gl_FragColor = vec4(red.r, green.g, blue.b, green.a);  \n" +
			"}  \n";
		
		String fragment_shader = formatShader(fragment_shader_format, aberrationX, aberrationY);
		return fragment_shader;
	}
}
