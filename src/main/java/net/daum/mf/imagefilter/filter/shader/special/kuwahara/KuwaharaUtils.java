/*
 * Builds the lookup data and the GLSL fragment-shader source for Kuwahara-style filters. The
 * texture half rasterizes an angular sector of a disc, blurs it with a normalized Gaussian,
 * multiplies it by a centred Gaussian falloff and rescales it to 0..255, either for one sector or
 * with four sectors packed into the bytes of each int. The shader half passes one StringBuilder
 * through a fixed sequence of phase methods, so the phases must be appended in order: each
 * builder's Begin phase opens the filter function and its End phase closes it and appends main.
 * Every method is static and keeps no state between calls.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class KuwaharaUtils {
	
	/******************** Texture data generation ********************/
	
	/**
	 * Returns an integer array representing a square kernel image of one sector for Kuwahara filtering.
	 * <p>Each value represents one pixel of the texture, ranging from <code>0</code> to <code>255</code>.
	 * 
	 * @param size The size of the kernel.
	 * @param index The sector index. Must be less than {@code K}.
	 * @param K The number of sectors.
	 * @param gaussianConvolve The factor applied to sigma for the Gaussian convolution filtering.
	 * @return The integer array representing the kernel image.
	 */
	public static int[] kernelImage(int size, int index, int K, double gaussianConvolve) {
		// Sigma is a quarter of size-1, so the kernel's edge midpoints lie 2 sigma from the
		// centre; size 33 gives sigma 8, and with gaussianConvolve 0.5 the blur uses sigma 4. The
		// steps run mask, blur, falloff: multiplyGaussian normalizes last, so its peak of 255
		// holds for the returned values.
		double sigma = (size-1) / 4.0;
		
		// 구역 함수 생성
		int[] sector = new int[size * size];
		int[] kernel = new int[size * size];
		// makeSector writes every element, so the fresh arrays need no clearing; index picks which
		// wedge is set to 255 before blurring.
		makeSector(sector, size, K, index);
		
		// 가우시안 컨볼루션: 경계 효과 제거
		convolveGaussian(sector, kernel, size, size, gaussianConvolve * sigma);
		
		// 가우시안 함수를 곱함
		multiplyGaussian(kernel, size, size, sigma);
		
		return kernel;
	}
	
	/**
	 * Packs sectors 0 to 3 of an 8-sector kernel into one int per pixel, sector j in bits 8j to
	 * 8j+7, so one texel read yields four weights. Sectors 4 to 7 are not stored: each is sector
	 * j-4 turned by half a turn, and the 4over8 shaders read them at the negated offset. size and
	 * gaussianConvolve play the same roles as in kernelImage.
	 */
	public static int[] kernel4Over8Image(int size, double gaussianConvolve) {
		double sigma = (size-1) / 4.0;
		double sigmaNorm = gaussianConvolve * sigma;
		
		// 구역 함수들 생성
		int K = 8;
		int[] sector = new int[size * size];
		// Each sector keeps its own buffer because all four must survive until the packing loop
		// below.
		int[][] kernel = new int[4][size * size];
		int[] result = new int[size * size];
		
		// 각각의 구역 생성
		for (int i = 0; i < K/2; ++i) {
			// Reusing one sector buffer works because makeSector overwrites all size*size entries
			// on each call.
			makeSector(sector, size, K, i);
			
			// 가우시안 컨볼루션: 경계 효과 제거
			convolveGaussian(sector, kernel[i], size, size, sigmaNorm);
			
			// 가우시안 함수를 곱함
			multiplyGaussian(kernel[i], size, size, sigma);
		}
		
		// 커널을 하나로 합침
		for (int i = 0; i < size * size; ++i) {
			for (int j = 0; j < K/2; ++j) {
				// Each kernel value is between 0 and 255 after normalization, so the shifted
				// values never overlap and += acts as a bitwise OR; weights 255, 10, 0, 0 pack to
				// 255 + (10 << 8) = 2815. A nonzero sector 3 sets the top byte and may make the
				// int negative, which leaves the bits intact.
				result[i] += (kernel[j][i] << (8*j));
			}
		}
		
		return result;
	}
	
	/**
	 * Fills sector with 255 for pixels whose centre lies inside the disc of radius size/2 and
	 * inside wedge i of K equal wedges, and 0 elsewhere. Angles come from atan2 on pixel-centre
	 * coordinates, with y growing along the row index.
	 */
	private static void makeSector(int[] sector, int size, int K, int i) {
		// 원점(반좌표계)
		double center = size * 0.5;
		// offset shifts indices to pixel-centre coordinates around the middle; for size 4, center
		// is 2 and x maps to -1.5, -0.5, 0.5, 1.5.
		double offset = -center + 0.5;
		
		// 섹터 start벡터와 end벡터를 각도(pi 단위)로
		double startRadians = (i*2.0 - 1) / K;
		// Wedge i spans (2i-1)/K to (2i+1)/K in units of pi, centred on 2i/K; for K 8 and i 2 that
		// is (0.375, 0.625], around a quarter turn.
		double endRadians = (i*2.0 + 1) / K;

		// 섹터 생성
		int index = 0;
		for (int y = 0; y < size; ++y) {
			for (int x = 0; x < size; ++x, ++index) {
				double px = x + offset; // 픽셀 중심 반좌표계
				double py = y + offset;
				
				// 반원 영역 내에 있는지
				if (Math.hypot(px, py) > center) {
					sector[index] = 0;
					continue;
				}
				
				// 섹터 영역 내에 있는지
				double radians = Math.atan2(py, px) / Math.PI; // (-pi, pi]
				// atan2 divided by pi lies in (-1, 1]; angles below -1/K get 2 added, so wedge 0
				// can straddle 0 while the others form one rising range up to 2-1/K. For K 8, an
				// angle of -0.5 becomes 1.5 and falls in wedge 6, (1.375, 1.625].
				if (radians < -1.0 / K) { // 0보다 살짝 작게
					radians += 2.0;
				}
				if (!(startRadians < radians && radians <= endRadians)) {
					sector[index] = 0;
					continue;
				}
				
				// With odd size the middle pixel has px = py = 0, atan2 returns 0, and only wedge
				// 0 gets it.
				sector[index] = 255;
			}
		}
	}
	
	/**
	 * Blurs input into output with a Gaussian of the given sigma, each output pixel being the
	 * weighted average of its in-range neighbours. Output must be a different array from input,
	 * since input is still read after earlier output pixels are written.
	 */
	private static void convolveGaussian(int[] input, int[] output, int width, int height, double sigma) {
	    double exp_p = 1.0 / (2 * sigma * sigma);
	    // The window reaches floor(3 sigma) pixels each way: sigma 2.6 gives l 7 and a 15 by 15
	    // window. A sigma under 1/3 gives l 0, so only the pixel itself is read and the input is
	    // copied. Cost grows as width*height*(2l+1)^2.
	    int l = (int)Math.floor(3 * sigma); // 데이터 사라짐 방지!!
	    for (int y = 0; y < height; ++y) {
	    	for (int x = 0; x < width; ++x) {
	    		double psum = 0, sum = 0;
	    		for (int j = -l; j <= l; ++j) {
	    			for (int i = -l; i <= l; ++i) {
	    				int xi = x + i;
	    				int yi = y + j;
						// 범위 검사
						if (!(xi >= 0 && xi < width && yi >= 0 && yi < height)) {
							// Out-of-range taps are skipped and also left out of psum, so border
							// pixels are averaged only over existing neighbours and are not
							// darkened toward 0.
							continue;
						}
	    				
	    				// 가우시안 모양 (반좌표계)
	    				double v = Math.exp(-(i*i + j*j) * exp_p);
	    				psum += v;
	    				sum += v * input[yi*width + xi];
	    			}
	    		}
	    		// The cast truncates, and since the result is divided by psum it never exceeds the
	    		// largest input value.
	    		output[y*width + x] = (int)(sum / psum);
	    	}
	    }
	}
	
	/**
	 * Multiplies data in place by a Gaussian centred between the middle pixel centres, then
	 * rescales so the largest value becomes 255.
	 */
	private static void multiplyGaussian(int[] data, int width, int height, double sigma) {
	    int max = 0;
	    double xoffset = -width * 0.5 + 0.5;
	    double yoffset = -height * 0.5 + 0.5;
	    double exp_p = 1.0 / (2 * sigma * sigma);
	    int index = 0;
	    for (int y = 0; y < height; ++y) {
	    	for (int x = 0; x < width; ++x, ++index) {
	    		double xx = x + xoffset;
	    		double yy = y + yoffset;
	    		// The compound assignment truncates each product back to int. With sigma
	    		// (size-1)/4 the midpoint of an edge lies 2 sigma out and keeps about exp(-2),
	    		// roughly 0.135, of its value.
	    		data[index] *= Math.exp(-(xx*xx + yy*yy) * exp_p);
	    		if (data[index] > max) {
	    			max = data[index];
	    		}
	    	}
	    }
	    
	    // Normalize
	    double scale = 255.0 / max;
	    for (int i = 0; i < width * height; ++i) {
	    	data[i] *= scale;
	    }
	}
	
	
	/******************** GLSL GENERATION METHODS ********************/
	
	/**
	 * Returns a shader string for generalized kuwahara.
	 * 
	 * @param width The width of the filter region (i.e. image).
	 * @param height The height of the filter region.
	 * @param maxRadius The maximum radius.
	 * @param K The number of sectors.
	 * @return The shader string written in GLSL.
	 */
	public static String generalizedKuwaharaShaderString(float width, float height, int maxRadius, double q, int K) {
		// Five phases run in turn: header and function start, declarations, sampling loop, sector
		// weighting, then the closing brace and main. The phases only append, so their call order
		// fixes the order of the GLSL.
		StringBuilder shaderString = new StringBuilder();
		generalizedKuwaharaPhaseBegin(shaderString);
		generalizedKuwaharaPhaseBody1(shaderString, K);
		generalizedKuwaharaPhaseBody2(shaderString, K);
		generalizedKuwaharaPhaseBody3(shaderString, K);
		// q becomes the shader's sharpness, the exponent in the sector weighting; maxRadius
		// becomes the loop radius.
		generalizedKuwaharaPhaseEnd(shaderString, width, height, maxRadius, q);
		return shaderString.toString();
	}
	
	/**
	 * Returns a shader string for generalized kuwahara.
	 * 
	 * @param width The width of the filter region (i.e. image).
	 * @param height The height of the filter region.
	 * @param maxRadius The maximum radius.
	 * @return The shader string written in GLSL.
	 */
	public static String generalizedKuwahara4Over8ShaderString(float width, float height, int maxRadius, double q) {
		StringBuilder shaderString = new StringBuilder();
		// Same structure with eight sectors fixed; the lookup texture is read as four weights per
		// texel, components 0 to 3, and the sampling loop visits only half the disc.
		generalizedKuwahara4Over8PhaseBegin(shaderString);
		generalizedKuwahara4Over8PhaseBody1(shaderString);
		generalizedKuwahara4Over8PhaseBody2(shaderString);
		generalizedKuwahara4Over8PhaseBody3(shaderString);
		generalizedKuwahara4Over8PhaseEnd(shaderString, width, height, maxRadius, q);
		return shaderString.toString();
	}
	
	/**
	 * Returns a shader string for anisotropic generalized kuwahara.
	 * 
	 * @param width The width of the filter region (i.e. image).
	 * @param height The height of the filter region.
	 * @param maxRadius The maximum radius.
	 * @param K The number of sectors.
	 * @return The shader string written in GLSL.
	 */
	public static String anisotropicKuwaharaShaderString(float width, float height, double maxRadius, double q, double alpha, int K) {
		// Adds a phase that reads an angle and an anisotropy value per pixel from texBlend and
		// stretches the sampling disc into a rotated ellipse; alpha sets how strongly the
		// anisotropy stretches it.
		StringBuilder shaderString = new StringBuilder();
		anisotropicKuwaharaPhaseBegin(shaderString);
		anisotropicKuwaharaPhaseBody1(shaderString, K);
		anisotropicKuwaharaPhaseBody2(shaderString);
		anisotropicKuwaharaPhaseBody3(shaderString, K);
		anisotropicKuwaharaPhaseBody4(shaderString, K);
		anisotropicKuwaharaPhaseEnd(shaderString, width, height, maxRadius, q, alpha);
		return shaderString.toString();
	}
	
	/**
	 * Returns a shader string for anisotropic generalized kuwahara.
	 * 
	 * @param width The width of the filter region (i.e. image).
	 * @param height The height of the filter region.
	 * @param maxRadius The maximum radius.
	 * @return The shader string written in GLSL.
	 */
	public static String anisotropicKuwahara4Over8ShaderString(float width, float height, double maxRadius, double q, double alpha) {
		// Combines the ellipse setup with the half-disc, packed-weight sampling of the 4over8
		// variant and the 8-sector weighting.
		StringBuilder shaderString = new StringBuilder();
		anisotropicKuwahara4Over8PhaseBegin(shaderString);
		anisotropicKuwahara4Over8PhaseBody1(shaderString);
		anisotropicKuwahara4Over8PhaseBody2(shaderString);
		anisotropicKuwahara4Over8PhaseBody3(shaderString);
		anisotropicKuwahara4Over8PhaseBody4(shaderString);
		anisotropicKuwahara4Over8PhaseEnd(shaderString, width, height, maxRadius, q, alpha);
		return shaderString.toString();
	}
	
	
	/********** Generalized Kuwahara **********/
	
	private static void generalizedKuwaharaPhaseBegin(StringBuilder shaderString) {
		// Declares the source and kernel samplers and opens generalizedKuwahara; the function body
		// is left open for the following phases.
		shaderString.append(
				"precision mediump float;\n" +
				"uniform sampler2D texOrigin;\n" +
				"uniform sampler2D lookup1;\n" +
				"varying vec2 v_texCoord;\n\n" +
				
				"lowp vec4 generalizedKuwahara(sampler2D tex, sampler2D kern, vec2 resolution,\n" +
				"                              int radius, float sharpness, vec2 coord)\n" +
				"{\n");
	}
	
	private static void generalizedKuwaharaPhaseBody1(StringBuilder shaderString, int K) {
		// m[k] accumulates weighted colour in rgb and total weight in w, s[k] the weighted squared
		// colour; they are declared highp because they sum many products.
		shaderString.append(BasicShader.formatShader(
				"    highp vec4 m[%d];\n" +
				"    highp vec3 s[%d];\n" +
				"    mat2 sectorRotMat[%d];\n" +
				"    {\n" +
				"        \n",
				K, K, K));
		
		// Chained assignments zero every accumulator in one GLSL statement, such as m[0] = m[1] =
		// ... = vec4(0.0).
		shaderString.append("        ");
		for (int i = 0; i < K; ++i) {
			shaderString.append(BasicShader.formatShader("m[%d] = ", i));
		}
		shaderString.append("vec4(0.0);\n");
		
		shaderString.append("        ");
		for (int i = 0; i < K; ++i) {
			shaderString.append(BasicShader.formatShader("s[%d] = ", i));
		}
		shaderString.append("vec3(0.0);\n");

    	// sectorRotMat[k] is given column by column, (cos, sin) then (-sin, cos), as GLSL mat2 is
    	// column-major. The shader computes offset * mat, a row vector on the left, which turns
    	// the offset by -2 pi k/K and maps sector k onto the wedge centred at angle 0. For K 4 and
    	// k 1 the matrix sends (0, 0.5) to (0.5, 0).
    	double radianUnit = 2 * Math.PI / K;
    	for (int k = 0; k < K; ++k) {
    		double sectorRot = k * radianUnit;
    		double cosk = Math.cos(sectorRot);
    		double sink = Math.sin(sectorRot);
    		shaderString.append(BasicShader.formatShader(
    				"        sectorRotMat[%d] = mat2(%f, %f, %f, %f);\n",
    				k, cosk, sink, -sink, cosk));
    	}
    	
		shaderString.append("    }\n");
	}
	
	private static void generalizedKuwaharaPhaseBody2(StringBuilder shaderString, int K) {
        // Scanning the square of half-width radius, offset scales the radius-pixel disc to radius
        // 0.5, so dot(offset, offset) <= 0.25 keeps the disc and 0.5 + offset stays inside the
        // unit kernel texture. Dividing by resolution turns the pixel step into a
        // texture-coordinate step; radius must not be 0.
        shaderString.append(
                "    \n" +
                "    {\n" +
                "        for (int y = -radius; y <= radius; ++y) {\n" +
                "            for (int x = -radius; x <= radius; ++x) {\n" +
                "                vec2 offset = 0.5 * vec2(x, y) / float(radius);\n" +
                "                if (dot(offset, offset) <= 0.25) {\n" +
                "                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
                "                    float w;\n");
        // Each sector costs one kernel read per sample, K reads in all, using only channel 0.
        for (int i = 0; i < K; ++i) {
        	shaderString.append(BasicShader.formatShader(
        		"                    w = texture2D(kern, vec2(.5, .5) + offset * sectorRotMat[%d])[0];\n" +
        		"                    m[%d] += vec4(c * w, w);\n" +
        		"                    s[%d] += c * c * w;\n",
        		i, i, i));
        }
        shaderString.append(
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n");
	}
	
	private static void generalizedKuwaharaPhaseBody3(StringBuilder shaderString, int K) {
        // Weights each sector's mean by how uniform that sector is.
        shaderString.append(
                "    \n" +
                "    {\n" +
                "        highp vec4 result = vec4(0.0);\n" +
                "        vec4 mean;\n" +
                "        vec3 sigma;\n" +
                "        highp float sigma2;\n" +
                "        highp float w;\n");
        
        for (int i = 0; i < K; ++i) {
        	// mean divides the sums by total weight; variance is E[c^2] - mean^2, wrapped in abs
        	// so rounding cannot make it negative, and summed over channels. The weight 1/(1 +
        	// (255 sigma2)^(q/2)) favours flat sectors: with sharpness 8, sigma2 0.01 gives
        	// 2.55^4, about 42.3, and w about 0.023, while sigma2 0.001 gives w about 0.996.
        	shaderString.append(BasicShader.formatShader(
        			"        \n" +
        			"        mean = vec4(m[%d].rgb / m[%d].w, m[%d].w);\n" +
        			"        sigma = abs(s[%d] / mean.w - mean.rgb * mean.rgb);\n" +
        			"        sigma2 = sigma.r + sigma.g + sigma.b;\n" +
        			"        w = 1.0 / (1.0 + pow(255.0 * sigma2, 0.5 * sharpness));\n" +
        			"        result += vec4(mean.rgb * w, w);\n", i, i, i, i));
        }
        
        // Dividing by the summed weight yields the weighted average of the sector means; alpha is
        // forced to 1.
        shaderString.append(
                "        \n" +
                "        result.rgb /= result.w;\n" +
                "        result.a = 1.0;\n" +
                "        \n" +
                "        return result;\n" +
                "    }\n");
	}
	
	private static void generalizedKuwaharaPhaseEnd(StringBuilder shaderString, float width, float height, int maxRadius, double q) {
		// The leading brace closes the filter function; main then embeds width, height, maxRadius
		// and q as literals, so changing any of them needs a new shader string.
		shaderString.append(BasicShader.formatShader(
				"}\n\n" +
				"void main()\n" +
				"{\n" +
				"    vec2 resolution = vec2(%f, %f);\n" +
				"    int radius = %d;\n" +
				"    float sharpness = %f;\n" +
				"    gl_FragColor = generalizedKuwahara(texOrigin, lookup1, resolution,\n" +
				"                                       radius, sharpness, v_texCoord);\n" +
				"}\n\n", width, height, maxRadius, q));
	}
	
	
	/********** Generalized Kuwahara - 4over8 **********/
	
	private static void generalizedKuwahara4Over8PhaseBegin(StringBuilder shaderString) {
		// Uses the same header and function start as the generalized variant.
		generalizedKuwaharaPhaseBegin(shaderString);
	}
	
	private static void generalizedKuwahara4Over8PhaseBody1(StringBuilder shaderString) {
		// The centre pixel is skipped by the half-disc loop, so it is added here to all eight
		// sectors with the centre weight from channel 0 of the kernel; this also initializes m and
		// s in place of zeroing them.
		shaderString.append(
				"    highp vec4 m[8];\n" +
				"    highp vec3 s[8];\n" +
				"    {\n" +
				"        vec3 c = texture2D(tex, coord).rgb;\n" +
				"        highp float w = texture2D(kern, vec2(0.5, 0.5))[0];\n" +
				"        m[0] = m[1] = m[2] = m[3] = m[4] = m[5] = m[6] = m[7] = vec4(c * w, w);\n" +
				"        s[0] = s[1] = s[2] = s[3] = s[4] = s[5] = s[6] = s[7] = c * c * w;\n" +
				"    }\n");
	}
	
	private static void generalizedKuwahara4Over8PhaseBody2(StringBuilder shaderString) {
        // Only y >= 0 is scanned, and on row 0 only x > 0, so each pair of opposite offsets is
        // visited once and the origin never. The read at 0.5 + offset gives sectors 0 to 3 here;
        // the read at 0.5 - offset gives them at the opposite point, which equals sectors 4 to 7
        // here since sector j+4 is sector j turned by half a turn. The pixel at -offset reuses
        // both reads with roles swapped, so two kernel reads serve two pixels and eight sectors.
        shaderString.append(
                "    \n" +
                "    {\n" +
                "        for (int y = 0; y <= radius; ++y) {\n" +
                "            for (int x = -radius; x <= radius; ++x) {\n" +
                "                if (x <= 0 && y == 0)\n" +
                "                    continue;\n" +
                "                \n" +
                "                vec2 offset = 0.5 * vec2(x, y) / float(radius);\n" +
                "                if (dot(offset, offset) <= 0.25) {\n" +
                "                    vec4 w0123 = texture2D(kern, vec2(0.5, 0.5) + offset);\n" +
                "                    vec4 w4567 = texture2D(kern, vec2(0.5, 0.5) - offset);\n" +
                "                    \n" +
                "                    // 원의 윗부분\n" +
                "                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
                "                    vec3 cc = c * c;\n" +
                "                    m[0] += vec4(c * w0123[0], w0123[0]);\n" +
                "                    s[0] += cc * w0123[0];\n" +
                "                    m[1] += vec4(c * w0123[1], w0123[1]);\n" +
                "                    s[1] += cc * w0123[1];\n" +
                "                    m[2] += vec4(c * w0123[2], w0123[2]);\n" +
                "                    s[2] += cc * w0123[2];\n" +
                "                    m[3] += vec4(c * w0123[3], w0123[3]);\n" +
                "                    s[3] += cc * w0123[3];\n" +
                "                    \n" +
                "                    m[4] += vec4(c * w4567[0], w4567[0]);\n" +
                "                    s[4] += cc * w4567[0];\n" +
                "                    m[5] += vec4(c * w4567[1], w4567[1]);\n" +
                "                    s[5] += cc * w4567[1];\n" +
                "                    m[6] += vec4(c * w4567[2], w4567[2]);\n" +
                "                    s[6] += cc * w4567[2];\n" +
                "                    m[7] += vec4(c * w4567[3], w4567[3]);\n" +
                "                    s[7] += cc * w4567[3];\n" +
                "                    \n" +
                "                    // 원의 아랫부분\n" +
                "                    c = texture2D(tex, coord - vec2(x, y) / resolution).rgb;\n" +
                "                    cc = c * c;\n" +
                "                    m[4] += vec4(c * w0123[0], w0123[0]);\n" +
                "                    s[4] += cc * w0123[0];\n" +
                "                    m[5] += vec4(c * w0123[1], w0123[1]);\n" +
                "                    s[5] += cc * w0123[1];\n" +
                "                    m[6] += vec4(c * w0123[2], w0123[2]);\n" +
                "                    s[6] += cc * w0123[2];\n" +
                "                    m[7] += vec4(c * w0123[3], w0123[3]);\n" +
                "                    s[7] += cc * w0123[3];\n" +
                "                    \n" +
                "                    m[0] += vec4(c * w4567[0], w4567[0]);\n" +
                "                    s[0] += cc * w4567[0];\n" +
                "                    m[1] += vec4(c * w4567[1], w4567[1]);\n" +
                "                    s[1] += cc * w4567[1];\n" +
                "                    m[2] += vec4(c * w4567[2], w4567[2]);\n" +
                "                    s[2] += cc * w4567[2];\n" +
                "                    m[3] += vec4(c * w4567[3], w4567[3]);\n" +
                "                    s[3] += cc * w4567[3];\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n");
	}
	
	private static void generalizedKuwahara4Over8PhaseBody3(StringBuilder shaderString) {
		// The shared weighting phase with K 8 matches the m[8] and s[8] declared by Body1.
		generalizedKuwaharaPhaseBody3(shaderString, 8);
	}
	
	private static void generalizedKuwahara4Over8PhaseEnd(StringBuilder shaderString, float width, float height, int maxRadius, double q) {
		generalizedKuwaharaPhaseEnd(shaderString, width, height, maxRadius, q);
	}

	
	/******************** Anisotropic generalized Kuwahara ********************/
	
	private static void anisotropicKuwaharaPhaseBegin(StringBuilder shaderString) {
		// Adds a direction-data sampler, a half-pi constant and range helpers ahead of
		// anisotropicKuwahara, whose radius is a float here, and leaves the function body open.
		shaderString.append(
				"precision mediump float;\n" +
				"uniform sampler2D texOrigin;\n" +
				"uniform sampler2D texBlend;\n" +
				"uniform sampler2D lookup1;\n" +
				"varying vec2 v_texCoord;\n\n" +
				
				"const float M_PI_2  = 1.57079632679489661923;\n\n" + // not defined...
				
				"float rangeNormalize(float edge0, float edge1, float x)\n" +
				"{\n" +
				"    return (x - edge0) / (edge1 - edge0);\n" +
				"}\n\n" +
				
				"float rangeDenormalize(float edge0, float edge1, float x)\n" +
				"{\n" +
				"    return x * (edge1 - edge0) + edge0;\n" +
				"}\n\n" +
				
				"lowp vec4 anisotropicKuwahara(sampler2D tex, sampler2D directionInfoTex, sampler2D kern,\n" +
				"                              vec2 resolution, float radius, float sharpness, float alpha,\n" +
				"                              vec2 coord)\n" +
				"{\n");
	}
	
	private static void anisotropicKuwaharaPhaseBody1(StringBuilder shaderString, int K) {
		// Reuses the accumulator and sector-rotation declarations, which the ellipse sampling loop
		// needs as well.
		generalizedKuwaharaPhaseBody1(shaderString, K);
	}
	
	/**
	 * Computes, per pixel, the ellipse that replaces the sampling disc. ellipseRotationMat, given
	 * column by column, turns a pixel offset by minus the direction angle, and ellipseScaleMat
	 * then divides the two axes by 2 axisA and 2 axisB, so points on the ellipse land on radius
	 * 0.5. maxX and maxY are the half-width and half-height of the rotated ellipse's bounding box,
	 * truncated to int; at angle 0 they are axisA and axisB.
	 */
	private static void anisotropicKuwaharaPhaseBody2(StringBuilder shaderString) {
    	// Channel x holds the angle mapped to [0, 1] and is spread back to [-pi/2, pi/2]; channel
    	// y lengthens axisA and shortens axisB. With alpha 1 and y 0 both axes equal radius; with
    	// y 1, axisA is 2 radius and axisB half of radius. The clamp bounds each factor to [0.1,
    	// 2].
    	shaderString.append(
    	        "    \n" +
    			"    vec4 directionInfo = texture2D(directionInfoTex, coord);\n" +
    			"    directionInfo.x = rangeDenormalize(-M_PI_2, M_PI_2, directionInfo.x);\n" + // [0,1] -> [-pi/2,pi/2]
        		"    \n" +
        		"    float axisA = radius * clamp((alpha + directionInfo.y) / alpha, 0.1, 2.0);\n" +
        		"    float axisB = radius * clamp(alpha / (alpha + directionInfo.y), 0.1, 2.0);\n" +
        		"    \n" +
        		"    float cosPi = cos(directionInfo.x);\n" +
        		"    float sinPi = sin(directionInfo.x);\n" +
        		"    \n" +
        		"    mat2 ellipseRotationMat = mat2(cosPi, -sinPi, sinPi, cosPi);\n" +
        		"    mat2 ellipseScaleMat = mat2(0.5/axisA, 0.0, 0.0, 0.5/axisB);\n" +
        		"    mat2 ellipseSRMat = ellipseScaleMat * ellipseRotationMat;\n" +
        		"    \n" +
        		"    int maxX = int(sqrt(axisA*axisA * cosPi*cosPi + axisB*axisB * sinPi*sinPi));\n" +
        		"    int maxY = int(sqrt(axisA*axisA * sinPi*sinPi + axisB*axisB * cosPi*cosPi));\n");
	}
	
	private static void anisotropicKuwaharaPhaseBody3(StringBuilder shaderString, int K) {
		// Scans the ellipse's bounding box and keeps points mapped inside radius 0.5; y is negated
		// before the ellipse mapping but not in the texture step, so the direction angle is
		// measured with the y axis flipped relative to coord. The kernel lookup then matches the
		// disc variant.
		shaderString.append(
				"    \n" +
                "    {\n" +
				"        for (int y = -maxY; y <= maxY; ++y) {\n" +
				"            for (int x = -maxX; x <= maxX; ++x) {\n" +
				"                vec2 offset = ellipseSRMat * vec2(x, -y);\n" +
				"                if (dot(offset, offset) <= 0.25) {\n" +
				"                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
				"                    float w;\n");
        // As in the disc loop, one kernel read per sector, rotated by sectorRotMat.
        for (int i = 0; i < K; ++i) {
        	shaderString.append(BasicShader.formatShader(
        		"                    w = texture2D(kern, vec2(.5, .5) + offset * sectorRotMat[%d])[0];\n" +
        		"                    m[%d] += vec4(c * w, w);\n" +
        		"                    s[%d] += c * c * w;\n",
        		i, i, i));
        }
        shaderString.append(
                "                }\n" +
                "            }\n" +
                "        }\n" +
				"    }\n");
	}
	
	private static void anisotropicKuwaharaPhaseBody4(StringBuilder shaderString, int K) {
        anisotropicKuwaharaPhaseBody3(shaderString, K);
	}
	
	private static void anisotropicKuwaharaPhaseEnd(StringBuilder shaderString, float width, float height, double maxRadius, double q, double alpha) {
		// Closes the filter function and embeds resolution, radius, sharpness and alpha as
		// literals; texBlend is passed as the direction data.
		shaderString.append(BasicShader.formatShader(
				"}\n\n" +
				"void main()\n" +
				"{\n" +
				"    vec2 resolution = vec2(%f, %f);\n" +
				"    float radius = %f;\n" +
				"    float sharpness = %f;\n" +
				"    float alpha = %f;\n" +
				"    gl_FragColor = anisotropicKuwahara(texOrigin, texBlend, lookup1,\n" +
				"                                       resolution, radius, sharpness, alpha,\n" +
				"                                       v_texCoord);\n" +
				"}\n\n", width, height, maxRadius, q, alpha));
	}
	
	
	/******************** Anisotropic generalized Kuwahara - 4over8 ********************/
	
	private static void anisotropicKuwahara4Over8PhaseBegin(StringBuilder shaderString) {
		anisotropicKuwaharaPhaseBegin(shaderString);
	}
	
	private static void anisotropicKuwahara4Over8PhaseBody1(StringBuilder shaderString) {
		// Seeds all eight sectors with the centre pixel, which the half-ellipse loop skips.
		generalizedKuwahara4Over8PhaseBody1(shaderString);
	}
	
	private static void anisotropicKuwahara4Over8PhaseBody2(StringBuilder shaderString) {
		// Same ellipse setup; the sampling phase below depends on ellipseSRMat, maxX and maxY.
		anisotropicKuwaharaPhaseBody2(shaderString);
	}
	
	private static void anisotropicKuwahara4Over8PhaseBody3(StringBuilder shaderString) {
		// Half-ellipse version of the 4over8 loop. Because ellipseSRMat is linear, the pixel at
		// -(x, y) maps to -offset, so the read at 0.5 - offset again serves both the mirrored
		// sectors and the mirrored pixel.
		shaderString.append(
				"    \n" +
				"    {\n" +
		        "        for (int y = 0; y <= maxY; ++y) {\n" +
		        "            for (int x = -maxX; x <= maxX; ++x) {\n" +
		        "                if (x <= 0 && y == 0)\n" +
		        "                    continue;\n" +
		        "                \n" +
		        "                vec2 offset = ellipseSRMat * vec2(x, -y);\n" +
		        "                if (dot(offset, offset) <= 0.25) {\n" +
		        "                    vec4 w0123 = texture2D(kern, vec2(0.5, 0.5) + offset);\n" +
		        "                    vec4 w4567 = texture2D(kern, vec2(0.5, 0.5) - offset);\n" +
		        "                    \n" +
		        "                    // 원의 윗부분\n" +
		        "                    vec3 c = texture2D(tex, coord + vec2(x, y) / resolution).rgb;\n" +
		        "                    vec3 cc = c * c;\n" +
		        "                    m[0] += vec4(c * w0123[0], w0123[0]);\n" +
		        "                    s[0] += cc * w0123[0];\n" +
		        "                    m[1] += vec4(c * w0123[1], w0123[1]);\n" +
		        "                    s[1] += cc * w0123[1];\n" +
		        "                    m[2] += vec4(c * w0123[2], w0123[2]);\n" +
		        "                    s[2] += cc * w0123[2];\n" +
		        "                    m[3] += vec4(c * w0123[3], w0123[3]);\n" +
		        "                    s[3] += cc * w0123[3];\n" +
		        "                    \n" +
		        "                    m[4] += vec4(c * w4567[0], w4567[0]);\n" +
		        "                    s[4] += cc * w4567[0];\n" +
		        "                    m[5] += vec4(c * w4567[1], w4567[1]);\n" +
		        "                    s[5] += cc * w4567[1];\n" +
		        "                    m[6] += vec4(c * w4567[2], w4567[2]);\n" +
		        "                    s[6] += cc * w4567[2];\n" +
		        "                    m[7] += vec4(c * w4567[3], w4567[3]);\n" +
		        "                    s[7] += cc * w4567[3];\n" +
		        "                    \n" +
		        "                    // 원의 아랫부분\n" +
		        "                    c = texture2D(tex, coord - vec2(x, y) / resolution).rgb;\n" +
		        "                    cc = c * c;\n" +
		        "                    m[4] += vec4(c * w0123[0], w0123[0]);\n" +
		        "                    s[4] += cc * w0123[0];\n" +
		        "                    m[5] += vec4(c * w0123[1], w0123[1]);\n" +
		        "                    s[5] += cc * w0123[1];\n" +
		        "                    m[6] += vec4(c * w0123[2], w0123[2]);\n" +
		        "                    s[6] += cc * w0123[2];\n" +
		        "                    m[7] += vec4(c * w0123[3], w0123[3]);\n" +
		        "                    s[7] += cc * w0123[3];\n" +
		        "                    \n" +
		        "                    m[0] += vec4(c * w4567[0], w4567[0]);\n" +
		        "                    s[0] += cc * w4567[0];\n" +
		        "                    m[1] += vec4(c * w4567[1], w4567[1]);\n" +
		        "                    s[1] += cc * w4567[1];\n" +
		        "                    m[2] += vec4(c * w4567[2], w4567[2]);\n" +
		        "                    s[2] += cc * w4567[2];\n" +
		        "                    m[3] += vec4(c * w4567[3], w4567[3]);\n" +
		        "                    s[3] += cc * w4567[3];\n" +
		        "                }\n" +
		        "            }\n" +
		        "        }\n" +
				"    }\n");
	}
	
	private static void anisotropicKuwahara4Over8PhaseBody4(StringBuilder shaderString) {
		// Weights the eight sectors as in the disc variant.
		generalizedKuwaharaPhaseBody3(shaderString, 8);
	}
	
	private static void anisotropicKuwahara4Over8PhaseEnd(StringBuilder shaderString, float width, float height, double maxRadius, double q, double alpha) {
		anisotropicKuwaharaPhaseEnd(shaderString, width, height, maxRadius, q, alpha);
	}

}
