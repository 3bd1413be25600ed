/*
 * Converts packed colors from one color space to another through a single 3×3 matrix built once in
 * the constructor. When both spaces share a white point, the matrix is the product of the
 * destination's inverse matrix and the source matrix; otherwise each side whose white point
 * differs from whitePointD65 is multiplied by an adaptation matrix built from its white point's
 * XYZ and a fixed white, and the destination product is inverted. convert then linearises each
 * channel with the source curve, applies the matrix, re-encodes with the destination curve and
 * packs the result with the original alpha.
 */
package unnamed;

public final class ChromaticAdaptationTransform extends ColorTransform {
    /**
     * Stored column-major: elements 0 to 2 form the column multiplied by red, so convert reads
     * matrix[0], [3] and [6] for the first output.
     */
    public final float[] matrix;
    public final ColorSpaceSpec source;
    public final ColorSpaceSpec destination;

    public ChromaticAdaptationTransform(final ColorSpaceSpec source, final ColorSpaceSpec destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        final float[] identity = (float[]) TransformNode.IDENTITY.matrix;
        WhitePoint whitePoint = source.whitePoint;
        WhitePoint destWhitePoint = destination.whitePoint;
        if (MatrixMath.isSameWhitePoint(whitePoint, destWhitePoint)) {
            this.matrix = MatrixMath.multiply(destination.destInverse, source.sourceMatrix);
        } else {
            final float[] sourceXyz = whitePoint.toXyz();
            final float[] destXyz = destWhitePoint.toXyz();
            // Each side is adapted to the reference white before the matrices are combined
            final float[] sourceToReference = !MatrixMath.isSameWhitePoint(whitePoint, LibraryComposeUtilsKt.whitePointD65) ? MatrixMath.multiply(MatrixMath.adaptMatrix(identity, sourceXyz, new float[] { 0.964212f, 1.0f, 0.825188f }), source.sourceMatrix) : source.sourceMatrix;
            this.matrix = MatrixMath.multiply(!MatrixMath.isSameWhitePoint(destWhitePoint, LibraryComposeUtilsKt.whitePointD65) ? MatrixMath.invert(MatrixMath.multiply(MatrixMath.adaptMatrix(identity, destXyz, new float[] { 0.964212f, 1.0f, 0.825188f }), destination.sourceMatrix)) : destination.destInverse, sourceToReference);
        }
    }

    @Override
    public final long convert(final long color) {
        final float red = ColorConstants.getRed(color);
        final float green = ColorConstants.getGreen(color);
        final float blue = ColorConstants.getBlue(color);
        final float alpha = ColorConstants.getAlpha(color);
        final TransferCurve sourceTransfer = this.source.sourceTransfer;
        final float linearRed = (float)sourceTransfer.apply((double)red);
        final float linearGreen = (float)sourceTransfer.apply((double)green);
        final float linearBlue = (float)sourceTransfer.apply((double)blue);
        final float[] matrix = this.matrix;
        // Example: with the identity array {1,0,0,0,1,0,0,0,1}, x, y and z equal the linear red,
        // green and blue unchanged.
        final float x = matrix[6] * linearBlue + (matrix[3] * linearGreen + matrix[0] * linearRed);
        final float y = matrix[7] * linearBlue + (matrix[4] * linearGreen + matrix[1] * linearRed);
        final float z = matrix[8] * linearBlue + (matrix[5] * linearGreen + matrix[2] * linearRed);
        final ColorSpaceSpec destination = this.destination;
        final TransferCurve destTransfer = destination.destTransfer;
        return ColorMath.pack((float)destTransfer.apply((double)x), (float)destTransfer.apply((double)y), (float)destTransfer.apply((double)z), alpha, destination);
    }
}
