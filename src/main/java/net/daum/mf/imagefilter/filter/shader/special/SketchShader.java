/*
 * Renders an image as a tinted sketch on a yellowish background. initialize reads one intensity
 * value, and getFragmentShader writes the image size and that intensity into a fragment shader.
 * Its main runs three stages in order: a Sobel edge magnitude on luminance, an overlay blend that
 * tints the inverted edges blue, and a mix toward a background color followed by a vignette toward
 * a lighter edge color.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * luminance_sobel reduces each of a pixel's eight neighbors to one weighted luminance value. It
 * weights the direct up, down, left and right neighbors by surface (2.0) and returns the length of
 * the vertical and horizontal differences. A magnitude above 1 makes mag negative before the
 * blend.
 */
public class SketchShader extends BasicShader {
	
	/**
	 * 이펙트 진하기
	 */
	private double intensity;
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#initialize(java.util.Map, int, int, int)
	 */
	@Override
	public void initialize(Map<String, String> effect, int width, int height, int sampleSize) {
		super.initialize(effect, width, height, sampleSize);
		
		// setup values
		if (effect != null && effect.get("intensity") != null) {
			// Non-numeric text makes parseDouble throw NumberFormatException. The value is the mix
			// weight toward the background color: 0.0 leaves only the tinted edges, 1.0 leaves
			// only the flat background, and the default 0.5 weights them equally.
			this.intensity = Double.parseDouble(effect.get("intensity"));
		} else {
			this.intensity = 0.5;
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#getFragmentShader()
	 */
	@Override
	public String getFragmentShader() {
		
		// two functions are used. vignette and overlay.
		// the third is made for sobel edge.
		
		String fragment_shader_format = 
			"\n" +
			"precision mediump float;   \n" +
			"uniform sampler2D texOrigin;   \n" +
			"varying vec2 v_texCoord;   \n" +
			"   \n" +
			"/* \n" +
			" * @param sourceColor 원본 텍스처 컬러 \n" +
			" * @param vignetteColor 비넷 영역 컬러 \n" +
			" * @param coord 현재 픽셀의 위치   \n" +
			" * @param start 비넷 영역 시작 위치    \n" +
			" * @param end 비넷 영역 끝 위치    \n" +
			" */    \n" +
			"vec4 vignette(vec4 sourceColor, vec3 vignetteColor, vec2 coord, float start, float end)    \n" +
			"{  \n" +
			"    vec2 center = vec2(0.5);   \n" +
			"    lowp float dist = distance(coord, center);  \n" +
			"    lowp float percent = smoothstep(start, end, dist); \n" +
			"       \n" +
			"    return vec4(mix(sourceColor.rgb, vignetteColor, percent), sourceColor.a);  \n" +
			"}  \n" +
			"   \n" +
			"/* \n" +
			" * @param base 원본 텍스처 컬러    \n" +
			" * @param overlay 오버레이 텍스처 컬러 \n" +
			" */    \n" +
			"vec4 overlay_blend(vec4 base, vec4 overlay)    \n" +
			"{  \n" +
			"    mediump float ra;  \n" +
			"    if (2.0 * base.r < base.a) {   \n" +
			"        ra = 2.0 * overlay.r * base.r + overlay.r * (1.0 - base.a) + base.r * (1.0 - overlay.a);   \n" +
			"    } else {   \n" +
			"        ra = overlay.a * base.a - 2.0 * (base.a - base.r) * (overlay.a - overlay.r) +  \n" +
			"        overlay.r * (1.0 - base.a) + base.r * (1.0 - overlay.a);   \n" +
			"    }  \n" +
			"       \n" +
			"    mediump float ga;  \n" +
			"    if (2.0 * base.g < base.a) {   \n" +
			"        ga = 2.0 * overlay.g * base.g + overlay.g * (1.0 - base.a) + base.g * (1.0 - overlay.a);   \n" +
			"    } else {   \n" +
			"        ga = overlay.a * base.a - 2.0 * (base.a - base.g) * (overlay.a - overlay.g) +  \n" +
			"        overlay.g * (1.0 - base.a) + base.g * (1.0 - overlay.a);   \n" +
			"    }  \n" +
			"       \n" +
			"    mediump float ba;  \n" +
			"    if (2.0 * base.b < base.a) {   \n" +
			"        ba = 2.0 * overlay.b * base.b + overlay.b * (1.0 - base.a) + base.b * (1.0 - overlay.a);   \n" +
			"    } else {   \n" +
			"        ba = overlay.a * base.a - 2.0 * (base.a - base.b) * (overlay.a - overlay.b) +  \n" +
			"        overlay.b * (1.0 - base.a) + base.b * (1.0 - overlay.a);   \n" +
			"    }  \n" +
			"       \n" +
			"    return vec4(ra, ga, ba, 1.0);  \n" +
			"}  \n" +
			"   \n" +
			"/**    \n" +
			" * @param tex 원본 텍스처  \n" +
			" * @param coord 텍셀 좌표  \n" +
			" * @param texelOffset 텍셀 간 거리 \n" +
			" * @param surface 소벨 계산할 때 가운데 원소에 곱해질 배수 \n" +
			" */    \n" +
			"float luminance_sobel(sampler2D tex, vec2 coord, vec2 texelOffset, float surface)  \n" +
			"{  \n" +
			"    vec3 luminanceWeight = vec3(0.2125, 0.7154, 0.0721);   \n" +
			"       \n" +
			"    vec2 offsetX = vec2(texelOffset.x, 0.0);   \n" +
			"    vec2 offsetY = vec2(0.0, texelOffset.y);   \n" +
			"       \n" +
			"    vec2 coordinate = coord + offsetY; \n" +
			"    float c00 = dot(texture2D(tex, coordinate - offsetX).rgb, luminanceWeight);    \n" +
			"    float c01 = dot(texture2D(tex, coordinate).rgb, luminanceWeight);  \n" +
			"    float c02 = dot(texture2D(tex, coordinate + offsetX).rgb, luminanceWeight);    \n" +
			"       \n" +
			"    coordinate = coord;    \n" +
			"    float c10 = dot(texture2D(tex, coordinate - offsetX).rgb, luminanceWeight);    \n" +
			"    float c12 = dot(texture2D(tex, coordinate + offsetX).rgb, luminanceWeight);    \n" +
			"       \n" +
			"    coordinate = coord - offsetY;  \n" +
			"    float c20 = dot(texture2D(tex, coordinate - offsetX).rgb, luminanceWeight);    \n" +
			"    float c21 = dot(texture2D(tex, coordinate).rgb, luminanceWeight);  \n" +
			"    float c22 = dot(texture2D(tex, coordinate + offsetX).rgb, luminanceWeight);    \n" +
			"       \n" +
			"    float h = (-c00 - surface * c01 - c02) + (c20 + surface * c21 + c22);  \n" +
			"    float v = (-c00 - surface * c10 - c20) + (c02 + surface * c12 + c22);  \n" +
			"       \n" +
			"    return length(vec2(h, v)); \n" +
			"}  \n" +
			"   \n" +
			"void main()    \n" +
			"{  \n" +
			"    vec2 texelOffset = vec2(1.0 / %f, 1.0 / %f);   \n" +
			"    float intensity = %f;  \n" +
			"    float surface = 2.0;   \n" +
			"    vec3 overlayColor = vec3(0.01, 0.0, 0.72); \n" +
			"    vec3 backgroundColor = vec3(0.87, 0.79, 0.40); \n" +
			"    vec3 vignetteColor = vec3(0.87, 0.79, 0.50);   \n" +
			"       \n" +
			"    float mag = 1.0 - luminance_sobel(texOrigin, v_texCoord, texelOffset, surface);    \n" +
			"       \n" +
			"    vec4 overlayedColor = overlay_blend(vec4(vec3(mag), 1.0), vec4(overlayColor, 1.0));    \n" +
			"    vec4 sourceColor = vec4(mix(overlayedColor.rgb, backgroundColor, intensity), 1.0); \n" +
			"    gl_FragColor = vignette(sourceColor, vignetteColor, v_texCoord, 0.3, 0.9); \n" +
			"}  \n";
		
		// Width and height fill the first two placeholders, so texelOffset is one pixel (for
		// example 1/800 by 1/600) and the 3x3 Sobel taps land on neighboring pixels; intensity
		// fills the third. A flat area has edge magnitude 0, so mag is 1 and the overlay blend
		// returns white. A mag of 0.25 takes the low branch and gives 2 × 0.25 × overlayColor,
		// about (0.005, 0, 0.36). The vignette leaves points within 0.3 of the center unchanged,
		// and at a corner 0.707 away smoothstep gives about 0.76 of the vignette color.
		String fragment_shader = formatShader(fragment_shader_format, width, height, intensity);
		return fragment_shader;
	}
}
