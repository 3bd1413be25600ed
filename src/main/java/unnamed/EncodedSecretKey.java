/*
 * Checks that a secret key's encoding has exactly the length its algorithm parameters imply and
 * fails otherwise, then keeps its own copy and calls clearRange on the caller's first 32 bytes.
 */
package unnamed;

/**
 * A secret key whose encoding is checked against the length its parameters require.
 */
public final class EncodedSecretKey extends BaseValueHolder {

    public final byte[] encoded;

    public EncodedSecretKey(KeyAlgorithm params, byte[] enc) {
        super(params, true);
        if (enc == null) {
            Clock.fail("encoded cannot be null");
            throw null;
        }
        int expectedLength;
        int kellerdegree = params.degree;
        int kellerrounds = params.rounds;
        byte kellerkind = params.kind;
        // Kind 2 requires exactly 32 bytes.
        if (kellerkind == 2) {
            expectedLength = 32;
        } else {
            // With d = degree, r = rounds and F = fieldSize: 32 + F(d)·r + d(d+1)/2·F(r) +
            // d·r·F(r); e.g. d=2, r=3, F(2)=1, F(3)=2 gives 32+3+6+12 = 53.
            expectedLength = 32 + params.fieldSize(kellerdegree) * kellerrounds + (kellerdegree + 1) * kellerdegree/2 * params.fieldSize(kellerrounds) + kellerdegree * kellerrounds * params.fieldSize(kellerrounds);
        }
        if (enc.length != expectedLength) {
            Logger3.fail("secret key encoding wrong length for ".concat(params.name));
            throw null;
        }
        this.encoded = ErrorMapper.copyOf(enc);
        ErrorMapper.clearRange(enc, 0, 32);
    }
}
