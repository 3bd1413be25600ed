/*
 * Declares a digest by name and output size, fed single bytes or ranges, and finished into a
 * buffer.
 */
package unnamed;

/**
 * A message digest.
 */
public interface DigestEngine
{
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);
}
