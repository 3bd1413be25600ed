package unnamed;

/**
 * Holds PublicKeyParams, either given directly or decoded from a 32-byte encoding. The byte
 * constructor checks the encoding against the tables in Deadlines, decodes it into a point, packs
 * both coordinates into 20 int limbs, and fails with "invalid public key" when any step rejects
 * it.
 */
public final class PublicKeyHolder2 extends PreferenceBase {
    public final PublicKeyParams publicKey;

    public PublicKeyHolder2(byte[] encoded) {
        super(false);
        PublicKeyParams key;
        ByteHashes.checkBounds(encoded, 0, 32);
        byte[] bArr = new byte[32];
        System.arraycopy(encoded, 0, bArr, 0, 32);

        // Compare the encoded words against the bounds and the values listed in Deadlines before decoding
        int accumulated = AppUtilities.decodeInt(bArr, 28) & Integer.MAX_VALUE;
        int[] x = Deadlines.x;
        int diffX = x[7] ^ accumulated;
        int[] y = Deadlines.y;
        int diffY = y[7] ^ accumulated;
        int[] z = Deadlines.z;
        int diffZ = z[7] ^ accumulated;
        for (int word = 6; word > 0; word--) {
            int value = AppUtilities.decodeInt(bArr, word << 2);
            accumulated |= value;
            diffX |= x[word] ^ value;
            diffY |= y[word] ^ value;
            diffZ |= value ^ z[word];
        }
        int low = AppUtilities.decodeInt(bArr, 0);

        // The point is decoded only when neither of the first two clauses holds and the words do
        // not all equal y or z. Word 0 is compared with y[0] and z[0] directly.
        if (!(accumulated == 0 && com.google.crypto.tink.shaded.protobuf.n.w(low, 1) <= 0
                || diffX == 0 && com.google.crypto.tink.shaded.protobuf.n.w(low, x[0] - 1) >= 0)
                && (diffY | y[0] ^ low) != 0
                && (diffZ | low ^ z[0]) != 0) {
            CoordinatePair point = new CoordinatePair((byte) 0);
            if (Deadlines.decodeInto(bArr, false, point)) {
                int[] limbs = new int[20];
                // The coordinates are packed into one 20-int array, with 0 and then 10 as the
                // second argument.
                CollectionUtils.primeLimbs(0, 0, point.x, limbs);
                CollectionUtils.primeLimbs(0, 10, point.y, limbs);
                key = new PublicKeyParams(limbs);
            } else {
                key = null;
            }
        } else {
            key = null;
        }
        if (key == null) {
            CoroutineErrors.fail("invalid public key");
            // If fail ever returns, throw null raises a NullPointerException, so the constructor
            // never finishes with a null key.
            throw null;
        }
        this.publicKey = key;
    }

    public PublicKeyHolder2(PublicKeyParams publicKey) {
        super(false);
        this.publicKey = publicKey;
    }
}
