/*
 * Turns an image into a grid of round dots. initialize reads the cell size and dot size from the
 * effect map, or uses defaults when they are absent. getFragmentShader then writes those values,
 * together with the image's height-to-width ratio, into a GLSL fragment shader. Each output pixel
 * takes the color of its cell's center inside a circle and fades to black outside it, so
 * initialize has to run before the shader text is built.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class PolkaDotShader extends BasicShader {
	
	/**
	 * 도트 무늬 사이 간격
	 */
	private double sectionWidth;
	
	/**
	 * 도트 크기
	 */
	private double dotScale;
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#initialize(java.util.Map, int, int, int)
	 */
	@Override
	public void initialize(Map<String, String> effect, int width, int height, int sampleSize) {
		super.initialize(effect, width, height, sampleSize);
		
		// setup values  
		if (effect != null && effect.get("sectionWidth") != null) {
			// Text that is not a number makes parseDouble throw NumberFormatException, while a
			// missing key or a null map keeps the default.
			this.sectionWidth = Double.parseDouble(effect.get("sectionWidth"));
		} else {
			this.sectionWidth = 0.02;
		}
		if (effect != null && effect.get("dotScale") != null) {
			this.dotScale = Double.parseDouble(effect.get("dotScale"));
		} else {
			this.dotScale = 0.9;
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#getFragmentShader()
	 */
	@Override
	public String getFragmentShader() {
		// The first value is the image's aspect ratio (height / width).
		
		String fragment_shader_format = 
			"\n" +
			"precision mediump float;   \n" +
			"uniform sampler2D texOrigin;   \n" +
			"varying highp vec2 v_texCoord;   \n" +
			"   \n" +
			"vec4 polkaDot(sampler2D tex, vec2 coord, float imageAspectRatio, float sectionWidth, float dotScale)   \n" +
			"{  \n" +
			"    vec2 sampleDivisor = vec2(sectionWidth, sectionWidth / imageAspectRatio);  \n" +
			"    vec2 samplePos = coord - mod(coord, sampleDivisor) + 0.5 * sampleDivisor;  \n" +
			"    highp vec2 adjustedSamplePos = vec2(samplePos.x, (samplePos.y - 0.5) * imageAspectRatio + 0.5);  \n" +
			"    highp vec2 adjustedCoord = vec2(coord.x, (coord.y - 0.5) * imageAspectRatio + 0.5);  \n" +
			"    float distFromSamplePoint = distance(adjustedSamplePos, adjustedCoord);    \n" +
			"    float dotWidth = sectionWidth * 0.5 * dotScale;    \n" +
			"    float isWithinDot = 1.0 - smoothstep(dotWidth - 0.002, dotWidth + 0.002, distFromSamplePoint); \n" +
			"    vec4 texColor = texture2D(tex, samplePos); \n" +
			"    vec4 result = vec4(texColor.rgb * isWithinDot, texColor.a);    \n" +
			"       \n" +
			"    return result; \n" +
			"}  \n" +
			"   \n" +
			"void main()    \n" +
			"{  \n" +
			"    float imageAspectRatio = %f;   \n" +
			"    float sectionWidth = %f;   \n" +
			"    float d"+"ot"+"S"+"cal"+"e"+" = %f;   \n" +
			"       \n" +
			"    gl_FragColor = polkaDot(texOrigin, v_texCoord, imageAspectRatio, sectionWidth, dotScale);  \n" +
			"}  \n";
		
		// The placeholders are filled in order: ratio, sectionWidth, dotScale. The dot radius in
		// texture units is sectionWidth × 0.5 × dotScale, so the defaults give 0.02 × 0.5 × 0.9 =
		// 0.009, and the smoothstep edge blends from 0.007 to 0.011. A dotScale of 1.0 makes the
		// diameter equal the cell width, so neighboring dots touch.
		String fragment_shader = formatShader(fragment_shader_format, height / width, sectionWidth, dotScale);
		return fragment_shader;
	}
}
