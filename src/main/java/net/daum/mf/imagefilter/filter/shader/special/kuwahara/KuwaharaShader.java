/*
 * Applies a classic Kuwahara smoothing filter. initialize reads an integer radius, default 5, and
 * getFragmentShader writes the image size and radius into a fragment shader. For each pixel, the
 * shader examines four square windows touching it and computes each window's color mean and
 * variance. It outputs the mean of the window with the lowest total variance, with alpha set to 1.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class KuwaharaShader extends BasicShader {
	
	private int radius;
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#initialize(java.util.Map, int, int, int)
	 */
	@Override
	public void initialize(Map<String, String> effect, int width, int height, int sampleSize) {
		super.initialize(effect, width, height, sampleSize);
		
		if (effect != null && effect.get("radius") != null) {
			// The radius fills a %d placeholder, so it is kept as an int. Non-integer text makes
			// parseInt throw NumberFormatException.
			this.radius = Integer.parseInt(effect.get("radius"));
		} else {
			this.radius = 5;
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#getFragmentShader()
	 */
	@Override
	public String getFragmentShader() {
		
		// Each quadrant spans radius+1 pixels per side and includes the center row and column, so
		// n is (radius+1)²; for radius 5, each window holds 36 samples and a pixel reads 144
		// texels. Variance is E[c²] − mean², summed over r, g and b. Channel values lie in 0..1,
		// so that sum stays far below the starting min_sigma2 of 100 and the first window always
		// sets result. Ties keep the earlier window because the test is strict.
		String fragment_shader_format = 
			"\n" +
			"precision mediump float;   \n" +
			"uniform sampler2D texOrigin;   \n" +
			"varying vec2 v_texCoord;   \n" +
			"   \n" +
			"vec4 kuwahara(sampler2D tex, vec2 coord, vec2 resolution, int radius)  \n" +
			"{  \n" +
			"    float n = float((radius + 1) * (radius + 1));  \n" +
			"       \n" +
			"    vec3 m[4]; \n" +
			"    vec3 s[4]; \n" +
			"    for (int k = 0; k < 4; ++k) {  \n" +
			"        m[k] = vec3(0.0);  \n" +
			"        s[k] = vec3(0.0);  \n" +
			"    }  \n" +
			"       \n" +
			"    for (int j = -radius; j <= 0; ++j)  {  \n" +
			"        for (int i = -radius; i <= 0; ++i)  {  \n" +
			"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
			"            m[0] += c; \n" +
			"            s[0] += c * c; \n" +
			"        }  \n" +
			"    }  \n" +
			"       \n" +
			"    for (int j = -radius; j <= 0; ++j)  {  \n" +
			"        for (int i = 0; i <= radius; ++i)  {   \n" +
			"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
			"            m[1] += c; \n" +
			"            s[1] += c * c; \n" +
			"        }  \n" +
			"    }  \n" +
			"       \n" +
			"    for (int j = 0; j <= radius; ++j)  {   \n" +
			"        for (int i = 0; i <= radius; ++i)  {   \n" +
			"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
			"            m[2] += c; \n" +
			"            s[2] += c * c; \n" +
			"        }  \n" +
			"    }  \n" +
			"       \n" +
			"    for (int j = 0; j <= radius; ++j)  {   \n" +
			"        for (int i = -radius; i <= 0; ++i)  {  \n" +
			"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
			"            m[3] += c; \n" +
			"            s[3] += c * c; \n" +
			"        }  \n" +
			"    }  \n" +
			"       \n" +
			"    vec4 result = vec4(0.0);   \n" +
			"       \n" +
			"    float min_sigma2 = 1e+2;   \n" +
			"    for (int k = 0; k < 4; ++k) {  \n" +
			"        vec3 mc = m[k] / n; \n" +
			"        vec3 sc = abs(s[k] / n - mc * mc); \n" +
			"           \n" +
			"        float sigma2 = sc.r + sc.g + sc.b;   \n" +
			"        if (sigma2 < min_sigma2) { \n" +
			"            min_sigma2 = sigma2;   \n" +
			"            result = vec4(mc, 1.0);  \n" +
			"        }  \n" +
			"    }  \n" +
			"       \n" +
			"    return result; \n" +
			"}  \n" +
			"   \n" +
			"void main()    \n" +
			"{  \n" +
			"    vec2 resolution = vec2(%f, %f);    \n" +
			"    int radius = %d;   \n" +
			"    gl_FragColor = kuwahara(texOrigin, v_texCoord, resolution, radius);    \n" +
			"}  \n";
		
		// Width and height fill resolution in that order, so vec2(i, j) / resolution turns a pixel
		// step into a texture-coordinate step.
		String fragment_shader = formatShader(fragment_shader_format, width, height, radius);
		return fragment_shader;
	}
}
