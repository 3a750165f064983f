/*
 * Builds a GLSL shader pair that computes Sobel gradients of the colour image for every pixel and
 * writes their products as a colour. The vertex shader precomputes the eight neighbour texture
 * coordinates, so the fragment shader only samples them. Both strings declare the same varying
 * array, and its length and index order must match for the samples to line up.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class StructureTensorShader extends BasicShader {

    @Override
    public String getVertexShader() {
        // Indices 0-2 sit one texel step from a_texCoord along offsetY. Indices 3 and 4 are the
        // left and right neighbours on the same row, and 5-7 sit one step the other way. The
        // centre texel is never sampled, and with a width of 200, offsetX is (0.005, 0).
        String shader =
                "\n" +
                "attribute vec4 a_position;\n" +
                "attribute vec2 a_texCoord;\n" +
                "\n" +
                "const int SOBEL_SAMPLE_COUNT = 8;\n" +
                "\n" +
                "varying vec2 v_texCoords[SOBEL_SAMPLE_COUNT];\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = a_position;\n" +
                "\n" +
                "    vec2 offsetX = vec2(1.0 / %f, 0.0);\n" +
                "    vec2 offsetY = vec2(0.0, -1.0 / %f);\n" +
                "\n" +
                "    vec2 coordinate = a_texCoord + offsetY;\n" +
                "    v_texCoords[0] = coordinate - offsetX;\n" +
                "    v_texCoords[1] = coordinate;\n" +
                "    v_texCoords[2] = coordinate + offsetX;\n" +
                "\n" +
                "    coordinate = a_texCoord;\n" +
                "    v_texCoords[3] = coordinate - offsetX;\n" +
                "    v_texCoords[4] = coordinate + offsetX;\n" +
                "\n" +
                "    coordinate = a_texCoord - offsetY;\n" +
                "    v_texCoords[5] = coordinate - offsetX;\n" +
                "    v_texCoords[6] = coordinate;\n" +
                "    v_texCoords[7] = coordinate + offsetX;\n" +
                "}\n";
        // width and height are passed for the two %f placeholders in that order, so one step is
        // 1/width across and 1/height down.
        return BasicShader.formatShader(shader, width, height);
    }

    @Override
    public String getFragmentShader() {
        // cu is the right column minus the left, and cv is the row at indices 0-2 minus the row at
        // 5-7, both weighted 1:2:1 and scaled by 0.25. Red gets dot(cu,cu), green gets dot(cv,cv),
        // and blue gets the cross term mapped by (x+1)/2, so a cross term of 0 is stored as 0.5.
        String shader =
                "\n" +
                "precision mediump float;\n" +
                "uniform sampler2D texOrigin;\n" +
                "\n" +
                "const int SOBEL_SAMPLE_COUNT = 8;\n" +
                "varying vec2 v_texCoords[SOBEL_SAMPLE_COUNT];\n" +
                "\n" +
                "float rangeNormalize(float edge0, float edge1, float x)\n" +
                "{\n" +
                "    return (x - edge0) / (edge1 - edge0);\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec3 c00 = texture2D(texOrigin, v_texCoords[0]).rgb;\n" +
                "    vec3 c01 = texture2D(texOrigin, v_texCoords[1]).rgb;\n" +
                "    vec3 c02 = texture2D(texOrigin, v_texCoords[2]).rgb;\n" +
                "\n" +
                "    vec3 c10 = texture2D(texOrigin, v_texCoords[3]).rgb;\n" +
                "    vec3 c12 = texture2D(texOrigin, v_texCoords[4]).rgb;\n" +
                "\n" +
                "    vec3 c20 = texture2D(texOrigin, v_texCoords[5]).rgb;\n" +
                "    vec3 c21 = texture2D(texOrigin, v_texCoords[6]).rgb;\n" +
                "    vec3 c22 = texture2D(texOrigin, v_texCoords[7]).rgb;\n" +
                "\n" +
                "    vec3 cu = 0.25 * (-1.0*c20 + -2.0*c10 + -1.0*c00 +\n" +
                "                      +1.0*c22 + +2.0*c12 + +1.0*c02);\n" +
                "\n" +
                "    vec3 cv = 0.25 * (-1.0*c20 + -2.0*c21 + -1.0*c22 +\n" +
                "                      +1.0*c00 + +2.0*c01 + +1.0*c02);\n" +
                "\n" +
                "    // dot(cu, cv)의 범위는 [-1,1]이다. 이걸 [0,1]로 정규화한다.\n" +
                "    float normalizedF = dot(cu, cv);\n" +
                "    normalizedF = rangeNormalize(-1.0, 1.0, normalizedF);\n" +
                "\n" +
                "    gl_FragColor = vec4(dot(cu, cu), dot(cv, cv), normalizedF, 1.0);\n" +
                "}\n" +
                "\n";
        // No sizes are passed because the fragment string has no placeholders.
        return BasicShader.formatShader(shader);
    }
}
