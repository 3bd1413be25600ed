/*
 * Holds precomputed color-appearance viewing parameters. At class load it builds one shared
 * DEFAULT instance from the white point, cone matrix and mid-gray luminance that TextPainter
 * supplies. The static block derives each value once. Fields are final, but the adaptation array's
 * contents can still be changed.
 */
package unnamed;
import androidx.compose.ui.text.TextPainter;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float luminanceRatio;
    public final float achromaticWhite;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float surroundFactor;
    public final float chromaticFactor;
    public final float[] adaptation;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float exponent;

    // Default conditions derived from the white point and the mid-gray luminance.
    static {
        float[] whitePoint = TextPainter.WHITE_POINT;
        // The adapting luminance is the mid-gray luminance scaled by the constant and divided by
        // 100; everything below depends on it.
        float adaptingLuminance = (float) (TextPainter.midLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = TextPainter.CONE_MATRIX;
        // Each channel's white response is the dot product of one cone-matrix row with the white
        // point; for example, redWhite is row0 · (X, Y, Z).
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float red0 = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float red1 = row0[1] * whiteY + red0;
        float whiteZ = whitePoint[2];
        float redWhite = row0[2] * whiteZ + red1;
        float[] row1 = matrix[1];
        float green0 = row1[0] * whiteX;
        float green1 = row1[1] * whiteY + green0;
        float greenWhite = row1[2] * whiteZ + green1;
        float[] row2 = matrix[2];
        float blue0 = whiteX * row2[0];
        float blue1 = whiteY * row2[1] + blue0;
        float blueWhite = whiteZ * row2[2] + blue1;
        // The degree of adaptation rises toward 1 as luminance grows; at luminance 0 it is about
        // 0.82. The clamp keeps it within [0, 1].
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends full adaptation with none: degree 1 gives 100/redWhite, and degree 0
        // gives 1.
        float redFactor = 100.0F / redWhite * degree + 1.0F - degree;
        float greenFactor = 100.0F / greenWhite * degree + 1.0F - degree;
        float blueFactor = 100.0F / blueWhite * degree + 1.0F - degree;
        float[] adaptation = {redFactor, greenFactor, blueFactor};
        // factor4 = (1/(5L+1))^4 weights the raw luminance against 0.1 times the cube root of 5L.
        // At L = 0, factor4 is 1, the remainder is 0 and the result is 0.
        float factor = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float factor4 = factor * factor * factor * factor;
        float remainder = 1.0F - factor4;
        float luminanceAdaptation = 0.1F * remainder * remainder * (float) Math.cbrt(adaptingLuminance * 5.0) + factor4 * adaptingLuminance;
        // For example, a ratio of 0.2 gives exponent ≈ 0.447 + 1.48 = 1.93 and induction ≈ 0.725 /
        // 0.725 ≈ 1.0.
        float ratio = TextPainter.midLuminance() / whitePoint[1];
        double ratioValue = ratio;
        float exponent = (float) Math.sqrt(ratioValue) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratioValue, 0.2);
        float[] responses = {(float) Math.pow(adaptation[0] * luminanceAdaptation * redWhite / 100.0, 0.42),
                (float) Math.pow(adaptation[1] * luminanceAdaptation * greenWhite / 100.0, 0.42),
                (float) Math.pow(adaptation[2] * luminanceAdaptation * blueWhite / 100.0, 0.42)};
        float redResponse = responses[0];
        float greenResponse = responses[1];
        float blueResponse = responses[2];
        // Each response r is compressed as 400r/(r+27.13), which rises toward 400 without reaching
        // it; r = 27.13 gives exactly 200.
        float[] compressed = {redResponse * 400.0F / (redResponse + 27.13F), greenResponse * 400.0F / (greenResponse + 27.13F),
                400.0F * blueResponse / (blueResponse + 27.13F)};
        float partial = compressed[0] * 2.0F + compressed[1];
        // The achromatic white is (2R + G + 0.05B) times the induction. The same induction value
        // also fills both the background and chromatic induction fields.
        float achromaticWhite = (compressed[2] * 0.05F + partial) * induction;
        // The surround factor 0.69 and chromatic factor 1.0 are fixed, and luminanceAdaptationRoot
        // is the fourth root of luminanceAdaptation.
        DEFAULT = new ViewingConditions(ratio, achromaticWhite, induction, induction, 0.69F, 1.0F, adaptation, luminanceAdaptation,
                (float) Math.pow(luminanceAdaptation, 0.25), exponent);
    }

    public ViewingConditions(float luminanceRatio, float achromaticWhite, float backgroundInduction, float chromaticInduction,
            float surroundFactor, float chromaticFactor, float[] adaptation, float luminanceAdaptation,
            float luminanceAdaptationRoot, float exponent) {
        this.luminanceRatio = luminanceRatio;
        this.achromaticWhite = achromaticWhite;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.chromaticFactor = chromaticFactor;
        // The array is stored as passed rather than copied, so later writes by the caller show up
        // in this instance.
        this.adaptation = adaptation;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.exponent = exponent;
    }
}
