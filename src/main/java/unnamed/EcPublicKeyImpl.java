/*
 * Splits a public point encoding into its x and y coordinates after checking its length against
 * the curve.
 */
package unnamed;

public final class EcPublicKeyImpl extends BaseValueHolder {
    public final byte[] xCoordinate;
    public final byte[] yCoordinate;

    public EcPublicKeyImpl(CurveKeyParameters parameters, byte[] encoded) {
        super(parameters, false);

        int fieldSize = parameters.curve.getCoordinateSize();
        // Each coordinate takes the full field size: with a 32-byte size the input must be 64
        // bytes, x from bytes 0–31 and y from 32–63.
        if (encoded.length != 2 * fieldSize) {
            CoroutineErrors.throwIllegalArgument("public key encoding does not match parameters");
            throw null;
        }

        this.xCoordinate = Arrays.copyRange(encoded, 0, fieldSize);
        this.yCoordinate = Arrays.copyRange(encoded, fieldSize, encoded.length);
    }
}
