/*
 * Precomputes one default set of colour-appearance viewing conditions from a reference white point
 * and an XYZ-to-LMS matrix, and stores the derived factors in an immutable instance. Instances
 * hold only the values passed in, and the field names do not always match the quantity each one
 * receives.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float airFactor;
    public final float chromaticInduction;
    public final float discounting;
    public final float lightness;
    public final float lightnessFactor;
    public final float luminance;
    public final float nonlinearity;
    public final float surroundFactor;
    /**
     * Receives the per-channel adaptation gains, not raw white-point coordinates.
     */
    public final float[] whitePoint;

    // Precomputes the default viewing conditions from the reference white point.
    static {
        float adapting = (float) (BotSlotUiKt.getEpsilonCubed() * 63.66197723675813d / 100.0d);
        float[] white = BotSlotUiKt.whitePoint;
        float whiteX = white[0];
        float[][] xyzToLms = BotSlotUiKt.xyzToLms;
        float[] rowL = xyzToLms[0];
        float whiteY = white[1];
        float whiteZ = white[2];
        // Multiplies the white point by each matrix row to get the three channel responses of the
        // white.
        float whiteL = rowL[0] * whiteX + rowL[1] * whiteY + rowL[2] * whiteZ;
        float[] rowM = xyzToLms[1];
        float whiteM = rowM[0] * whiteX + rowM[1] * whiteY + rowM[2] * whiteZ;
        float[] rowS = xyzToLms[2];
        float whiteS = whiteX * rowS[0] + whiteY * rowS[1] + whiteZ * rowS[2];
        // Degree of adaptation falls as the adapting value rises, and is clamped to the range 0 to
        // 1 in double precision.
        float degree = (1.0f - ((float) Math.exp((-adapting - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Each gain blends full correction, 100 over the white channel, with no correction, 1, by
        // the degree. For example, degree 1 and whiteL 95 give about 1.053, while degree 0 gives
        // exactly 1.
        float gainL = 100.0f / whiteL * degree + 1.0f - degree;
        float gainM = 100.0f / whiteM * degree + 1.0f - degree;
        float gainS = 100.0f / whiteS * degree + 1.0f - degree;
        float[] rgbGain = {gainL, gainM, gainS};
        // With k = 1/(5a + 1), the luminance factor is k^4·a + 0.1·(1 − k^4)²·cbrt(5a), where a is
        // the adapting value.
        float scale = 1.0f / (5.0f * adapting + 1.0f);
        float scale4 = scale * scale * scale * scale;
        float scaleComplement = 1.0f - scale4;
        float luminanceFactor = 0.1f * scaleComplement * scaleComplement * ((float) Math.cbrt(adapting * 5.0d)) + scale4 * adapting;
        // Ratio of the cubed-epsilon value to the white's Y component; 1.48 plus its square root
        // gives the exponent, and 0.725 over its fifth root gives the induction factor.
        float backgroundRatio = BotSlotUiKt.getEpsilonCubed() / white[1];
        double backgroundValue = backgroundRatio;
        float exponent = ((float) Math.sqrt(backgroundValue)) + 1.48f;
        float induction = 0.725f / ((float) Math.pow(backgroundValue, 0.2d));
        // Each gained, luminance-scaled channel is raised to the power 0.42, then compressed by
        // 400x/(x + 27.13), which stays below 400 for positive x.
        float[] adapted = {(float) Math.pow(rgbGain[0] * luminanceFactor * whiteL / 100.0d, 0.42d),
                (float) Math.pow(rgbGain[1] * luminanceFactor * whiteM / 100.0d, 0.42d),
                (float) Math.pow(rgbGain[2] * luminanceFactor * whiteS / 100.0d, 0.42d)};
        float adaptedL = adapted[0];
        float adaptedM = adapted[1];
        float adaptedS = adapted[2];
        float[] compressed = {adaptedL * 400.0f / (adaptedL + 27.13f), adaptedM * 400.0f / (adaptedM + 27.13f), 400.0f * adaptedS / (adaptedS + 27.13f)};
        float weighted = compressed[0] * 2.0f + compressed[1];
        // The achromatic response weights the compressed channels 2 : 1 : 0.05 and scales the sum
        // by the induction factor.
        float achromatic = (compressed[2] * 0.05f + weighted) * induction;
        // Argument order maps the background ratio to luminance, the achromatic response to
        // adaptingLuminance, induction to both surroundFactor and chromaticInduction, 0.69 to
        // discounting, 1.0 to lightness, the gains to whitePoint, the luminance factor to
        // airFactor, its fourth root to lightnessFactor and the exponent to nonlinearity.
        DEFAULT = new ViewingConditions(backgroundRatio, achromatic, induction, induction, 0.69f, 1.0f, rgbGain, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25d), exponent);
    }

    public ViewingConditions(float f, float f2, float f3, float f4, float f5, float f6, float[] fArr, float f7, float f8, float f9) {
        this.luminance = f;
        this.adaptingLuminance = f2;
        this.surroundFactor = f3;
        this.chromaticInduction = f4;
        this.discounting = f5;
        this.lightness = f6;
        this.whitePoint = fArr;
        this.airFactor = f7;
        this.lightnessFactor = f8;
        this.nonlinearity = f9;
    }
}
