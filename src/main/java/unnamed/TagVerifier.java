/*
 * Message authentication over a pseudo-random function. A tag is the function's output for the
 * data at the configured tag size, and verify recomputes that tag and compares it with the one
 * given.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class TagVerifier implements MacPrimitive {
    public final PseudoRandomFunction cipher;
    public final int tagSize;

    public TagVerifier(PseudoRandomFunction cipher, int tagSize) throws InvalidAlgorithmParameterException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        // Sizes below 10 are rejected. The empty-input compute then runs once, so any exception
        // compute raises for this size surfaces from the constructor.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        } else {
            cipher.compute(new byte[0], tagSize);
        }
    }

    @Override
    public final void verify(byte[] tag, byte[] data) {
        byte[] computedTag = this.computeTag(data);
        // MessageDigest.isEqual returns false for arrays of different lengths, so a shortened tag
        // fails as well.
        if (!MessageDigest.isEqual(computedTag, tag)) {
            Crypto.fail("invalid MAC");
        }
    }

    @Override
    public final byte[] computeTag(byte[] data) {
        return this.cipher.compute(data, this.tagSize);
    }
}
