/*
 * Generates a GLSL ES fragment shader that blurs texOrigin with a fixed, normalised kernel whose
 * size is chosen by an integer level: 3x3 for level 1, 5x5 for level 2 and 7x7 for any other
 * value. initialize reads the level from the property map and stores the image size.
 * getFragmentShader then writes width, height and level into the shader text, so the kernel is
 * fixed when the source is built and each level yields a different program source. Only the colour
 * channels are weighted, and the output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * The kernels are hard-coded per level inside the shader text rather than computed, and each of
 * them sums to 1, so a flat region keeps its colour after blurring.
 */
public class GaussianBlurShader extends BasicShader {

    /**
     * Must be set by initialize before getFragmentShader is called. Left untouched, it keeps
     * Java's int default of 0, which falls through to the 7x7 branch in the shader.
     */
    private int level;

    /**
     * Reads the blur strength from the "level" entry of the property map; a missing map or a
     * missing key both give level 1, the smallest kernel. Any other text is parsed as a decimal
     * int, so "2" selects the 5x5 kernel. A value such as "high" or "" makes Integer.parseInt
     * throw NumberFormatException out of this method, and level keeps its previous value.
     */
    @Override
    public void initialize(Map<String, String> propertyNameValueMap, int imageWidth, int imageHeight, int orientation) {
        // Stored before the level is parsed, so the new size is already in place even when parsing
        // throws below.
        width = imageWidth;
        height = imageHeight;
        // A null map is accepted and treated as if it had no "level" entry.
        if (propertyNameValueMap == null) {
            level = 1;
        } else {
            // The key is matched exactly as "level"; any other entries in the map are not looked
            // at.
            String levelValue = propertyNameValueMap.get("level");
            // There is no range check, so 0, negative or large numbers are stored as given. In the
            // shader, anything other than 1 or 2 selects the 7x7 kernel; for example, level 5
            // blurs exactly like level 3.
            if (levelValue == null) level = 1;
            else level = Integer.parseInt(levelValue);
        }
    }

    /**
     * Returns the shader with width, height and level passed for the %f, %f and %d placeholders in
     * that order. offX and offY become one texel in texture coordinates, for example 1.0 / 720 ≈
     * 0.00139 for a 720-pixel-wide image.
     */
    @Override
    public String getFragmentShader() {
        // Level 1 is the 3x3 kernel 1-2-1 by 1-2-1 over 16: corners 0.0625, edges 0.125 and centre
        // 0.25, summing to 4*0.0625 + 4*0.125 + 0.25 = 1. Level 2 is the 5x5 product of 1-2-4-2-1
        // with itself over 100. Its weights double with each step toward the centre, from 0.01 at
        // the corners to 0.16 at the centre, and 4*0.01 + 8*0.02 + 8*0.04 + 4*0.08 + 0.16 = 1. The
        // weights have 0 in alpha, so sampled alpha adds nothing and resColor keeps its starting
        // alpha of 1.0.
        String rFragmentShader = formatShader(
                "\n" +
                        "precision mediump float;                                                              \n" +
                        "uniform sampler2D texOrigin;                                                           \n" +
                        "varying vec2 v_texCoord;                                                              \n" +
                        "void main() {                                                                         \n" +
                        "float offX = 1.0 / %f;                                                                \n" +
                        "float offY = 1.0 / %f;                                                                \n" +
                        "int level = %d;                                                                               \n" +
                        "                                                                                              \n" +
                        "vec4 resColor = vec4(0.0, 0.0, 0.0, 1.0);                                                     \n" +
                        "if (level == 1) {                                                                             \n" +
                        "vec4 w1 = vec4(0.0625, 0.0625, 0.0625, 0.0);           \n" +
                        "vec4 w2 = vec4(0.1250, 0.1250, 0.1250, 0.0);           \n" +
                        "vec4 w3 = vec4(0.2500, 0.2500, 0.2500, 0.0);           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w1;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX, -1.0 * offY)) * w2;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w1;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w2;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX,  0.0 * offY)) * w3;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w2;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w1;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX,  1.0 * offY)) * w2;          \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w1;          \n" +

                        "} else if (level == 2) { // then level 2                                                      \n" +
                        "vec4 w1 = vec4(0.01, 0.01, 0.01, 0.0);           \n" +
                        "vec4 w2 = vec4(0.02, 0.02, 0.02, 0.0);           \n" +
                        "vec4 w3 = vec4(0.04, 0.04, 0.04, 0.0);           \n" +
                        "vec4 w4 = vec4(0.08, 0.08, 0.08, 0.0);           \n" +
                        "vec4 w5 = vec4(0.16, 0.16, 0.16, 0.0);           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -2.0 * offY)) * w1;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -2.0 * offY)) * w2;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -2.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -2.0 * offY)) * w2;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -2.0 * offY)) * w1;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -1.0 * offY)) * w2;               \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -1.0 * offY)) * w4;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -1.0 * offY)) * w2;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  0.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w4;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  0.0 * offY)) * w5;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w4;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  0.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  1.0 * offY)) * w2;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  1.0 * offY)) * w4;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  1.0 * offY)) * w2;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  2.0 * offY)) * w1;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  2.0 * offY)) * w2;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  2.0 * offY)) * w3;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  2.0 * offY)) * w2;                \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  2.0 * offY)) * w1;                \n" +

                        "} else {                                                                                      \n" +
                        "vec4 w1 = vec4(0.002066116, 0.002066116, 0.002066116, 0.0);           \n" +
                        "vec4 w2 = vec4(0.004132231, 0.004132231, 0.004132231, 0.0);           \n" +
                        "vec4 w3 = vec4(0.008264463, 0.008264463, 0.008264463, 0.0);           \n" +
                        "vec4 w4 = vec4(0.016528926, 0.016528926, 0.016528926, 0.0);           \n" +
                        "vec4 w5 = vec4(0.033057851, 0.033057851, 0.033057851, 0.0);           \n" +
                        "vec4 w6 = vec4(0.066115702, 0.066115702, 0.066115702, 0.0);           \n" +
                        "vec4 w7 = vec4(0.132231405, 0.132231405, 0.132231405, 0.0);           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -3.0 * offY)) * w1;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -3.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -3.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -3.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -3.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -3.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -3.0 * offY)) * w1;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -2.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -2.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -2.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -2.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -2.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -2.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -2.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -1.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -1.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -1.0 * offY)) * w6;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -1.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -1.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  0.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  0.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w6;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  0.0 * offY)) * w7;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w6;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  0.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  0.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  1.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  1.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  1.0 * offY)) * w6;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  1.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  1.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  2.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  2.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  2.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  2.0 * offY)) * w5;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  2.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  2.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  2.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  3.0 * offY)) * w1;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  3.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  3.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  3.0 * offY)) * w4;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  3.0 * offY)) * w3;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  3.0 * offY)) * w2;           \n" +
                        "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  3.0 * offY)) * w1;           \n" +
                        "}                                                                                             \n" +
                        "resColor.w = 1.0;                                                                             \n" +
                        "gl_FragColor = resColor;                                                                      \n" +
                        "}                                                                                             \n", width, height, level);
        // In the returned source, the fallback branch is the 7x7 product of 1-2-4-8-4-2-1 with
        // itself over 484 (22 squared). Its weights run from w1 = 1/484 ≈ 0.002066 at the corners,
        // doubling with each step toward the centre, up to w7 = 64/484 ≈ 0.1322, so they too sum
        // to 1. The branch is tested inside the shader, but level is a constant written into the
        // text, so every pixel takes the same branch. Only 1 and 2 are matched exactly.
        return rFragmentShader;
    }
}
