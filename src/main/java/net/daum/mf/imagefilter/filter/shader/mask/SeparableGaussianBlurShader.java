/*
 * Produces one pass of a separable Gaussian blur as a vertex and fragment shader pair. The vertex
 * shader precomputes symmetric sample coordinates along the direction set by the two offset
 * multipliers. The fragment shader sums texOrigin at those coordinates times normalised weights
 * from WeightsCalculator. initialize must run before either getter.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SeparableGaussianBlurShader extends BasicShader {

    /**
     * The pass uses ceil(radius) + 1 weights, so the default 0 gives a single weight of 1.0 and
     * copies the texel.
     */
    private double radius;
    /**
     * Sample step along x before division by width, so 1 on a 512-wide image becomes 1/512.
     * Leaving it 0 while the y multiplier is nonzero makes the pass vertical only.
     */
    private double offsetMultiplierX;
    /**
     * Sample step along y before division by height. With both multipliers at 0, every sample
     * lands on the centre texel.
     */
    private double offsetMultiplierY;

    @Override
    public void initialize(Map<String, String> params, int imageId, int width, int height) {
        super.initialize(params, imageId, width, height);
        String s;
        if (params == null || (s = params.get("radius")) == null) {
            radius = 0;
        } else {
            radius = Double.parseDouble(s);
        }
        if (params == null || (s = params.get("offsetMultiplierX")) == null) {
            offsetMultiplierX = 0;
        } else {
            offsetMultiplierX = Double.parseDouble(s);
        }
        if (params == null || (s = params.get("offsetMultiplierY")) == null) {
            offsetMultiplierY = 0;
        } else {
            offsetMultiplierY = Double.parseDouble(s);
        }
    }

    /**
     * Writes the centre coordinate at index 0, then for each i from 1 up to count-1 the +i offset
     * at 2i-1 and the -i offset at 2i. With the cap of 8 weights that is 15 varyings, matching
     * totalSampleCount in getFragmentShader.
     */
    @Override
    public String getVertexShader() {
        double offX = offsetMultiplierX / width;
        double offY = offsetMultiplierY / height;
        return formatShader("\n" +
                "attribute vec4 a_position; \n" +
                "attribute vec2 a_texCoord; \n" +
                "const int VARYING_WEIGHT_COUNT = %d; \n" +
                "const int VARYING_SAMPLE_COUNT = VARYING_WEIGHT_COUNT + (VARYING_WEIGHT_COUNT - 1); \n" +
                "varying vec2 v_blurTexCoord[VARYING_SAMPLE_COUNT]; \n" +
                "void main() \n" +
                "{  \n" +
                "    gl_Position = a_position; \n" +
                "    vec2 texelOffsetMultiplier = vec2(%f, %f); \n" +
                "    v_blurTexCoord[0] = a_texCoord; \n" +
                "    for (int i = 1; i < VARYING_WEIGHT_COUNT; i++) { \n" +
                "        vec2 texelOffset = float(i) * texelOffsetMultiplier; \n" +
                "        v_blurTexCoord[i * 2 - 1] = a_texCoord + texelOffset; \n" +
                "        v_blurTexCoord[i * 2] = a_texCoord - texelOffset; \n" +
                "    }  \n" +
                "}  \n", Math.min(WeightsCalculator.getNumberOfWeightsForRadius(radius), 8), offX, offY);
    }

    @Override
    public String getFragmentShader() {
        double offX = offsetMultiplierX / width;
        double offY = offsetMultiplierY / height;
        WeightsCalculator c = new WeightsCalculator();
        c.setRadius(radius);
        // With radius 10 there are 11 weights. Only 8 fit in varyings, giving 15 precomputed
        // samples, and weights 8 to 10 are handled by the later loop.
        int weightCount = WeightsCalculator.getNumberOfWeightsForRadius(radius);
        int varyingWeightCount = Math.min(weightCount, 8);
        int totalSampleCount = varyingWeightCount - 1 + varyingWeightCount;
        double[] weights = c.weights;
        StringBuilder sb = new StringBuilder();
        sb.append(formatShader("\n" +
                "precision highp float; \n" +
                "uniform sampler2D texOrigin; \n" +
                "varying vec2 v_blurTexCoord[%d]; \n" +
                "void main() \n" +
                "{ \n" +
                "    vec4 texColor = vec4(0.0); \n" +
                "    texColor += texture2D(texOrigin, v_blurTexCoord[0]) * %f; \n", totalSampleCount, weights[0]));
        for (int i = 1; i < varyingWeightCount; i++) {
            sb.append(formatShader("\n" +
                    "    texColor += texture2D(texOrigin, v_blurTexCoord[%d]) * %f; \n" +
                    "    texColor += texture2D(texOrigin, v_blurTexCoord[%d]) * %f; \n",
                    2 * i - 1, weights[i],
                    2 * i, weights[i]));
        }
        // Weights beyond the varying limit are sampled with offsets computed in the fragment shader
        if (weightCount != varyingWeightCount) {
            sb.append(formatShader("\n" +
                    "    vec2 texelOffsetMultiplier = vec2(%f, %f); \n", offX, offY));
            // Each extra offset is the centre coordinate plus or minus the index times the step,
            // so i = 8 with a 1/512 step samples 8/512 away on both sides.
            for (int i = varyingWeightCount; i < weightCount; i++) {
                sb.append(formatShader("\n" +
                        "    texColor += texture2D(texOrigin, v_blurTexCoord[0] + texelOffsetMultiplier * %f) * %f; \n" +
                        "    texColor += texture2D(texOrigin, v_blurTexCoord[0] - texelOffsetMultiplier * %f) * %f; \n",
                        (float) i, weights[i],
                        (float) i, weights[i]));
            }
        }
        sb.append("\n    gl_FragColor = texColor; \n} \n");
        return sb.toString();
    }

    /**
     * Computes a one-sided table of normalised Gaussian weights. Index 0 is the centre, and index
     * i is applied to both the +i and the -i sample.
     */
    static class WeightsCalculator {

        public static int getNumberOfWeightsForRadius(double radius) {
            return (int) Math.ceil(radius) + 1;
        }

        private double radius;
        private double[] weights;

        /**
         * radius starts at 0.0, so this call always differs from it and fills weights. A later
         * setRadius(1.0) then keeps that table.
         */
        WeightsCalculator() {
            setRadius(1.0);
        }

        public int getNumberOfWeights() {
            return getNumberOfWeightsForRadius(radius);
        }

        public void setRadius(double radius) {
            if (this.radius != radius) {
                this.radius = radius;
                int kernelSize = getNumberOfWeights();
                weights = new double[kernelSize];
                // sigma grows with radius, and the constant norm cancels in the normalisation
                // below. For radius 2, sigma is 1.1 and the raw values are 1, 0.662 and 0.191
                // times norm.
                double sigma = radius * 0.3 + 0.5;
                double norm = 1.0 / (sigma * Math.sqrt(2.0 * Math.PI));
                double coeff = -1.0 / (2.0 * sigma * sigma);
                double tot = 0.0;
                for (int i = 0; i < kernelSize; i++) {
                    weights[i] = norm * Math.exp(i * i * coeff);
                    // Non-centre weights count twice because each is applied on both sides, so the
                    // final weights satisfy w0 + 2*(w1 + ...) = 1. For radius 2, tot is 2.706 in
                    // norm units and the weights become about 0.370, 0.245 and 0.071.
                    tot += weights[i] * (i > 0 ? 2 : 1);
                }
                double invTot = 1.0 / tot;
                for (int i = 0; i < kernelSize; i++) {
                    weights[i] *= invTot;
                }
            }
        }
    }
}
