package unnamed;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

/**
 * Hex encoding and decoding helpers.
 */
public abstract class HexCodec {
    public static final HexAlphabet codec = new HexAlphabet();

    /**
     * Decodes a hexadecimal string.
     *
     * @param data the hexadecimal string to decode.
     * @return a byte array containing the binary data corresponding to the input data.
     */
    public static byte[] decodeHex(String data) {
        try {
            // Every failure, including bad characters, is rethrown as DecoderException with the
            // original as its cause.
            return codec.decode(data.length(), data);
        } catch (Exception e) {
            DecoderException decoderException = new DecoderException("exception decoding Hex string: " + e.getMessage());
            decoderException.cause = e;
            throw decoderException;
        }
    }

    /**
     * Encodes the first bytes of the input as hexadecimal characters.
     *
     * @param data the byte array to process.
     * @param length the number of bytes to process.
     * @return the Hex-encoded data as a byte array.
     */
    public static byte[] encodeHex(byte[] data, int length) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            HexAlphabet codec = HexCodec.codec;
            codec.getClass();
            if (length >= 0) {
                // Each input byte becomes two characters; work in chunks of 36 bytes
                byte[] buffer = new byte[72];
                int inPos = 0;
                while (length > 0) {
                    // Example: 100 bytes are written as chunks of 36, 36 and 28 bytes, which is
                    // 200 characters.
                    int chunk = Math.min(36, length);
                    int chunkEnd = inPos + chunk;
                    int outPos = 0;
                    for (; inPos < chunkEnd; inPos++) {
                        byte b = data[inPos];
                        int next = outPos + 1;
                        byte[] table = codec.table;
                        // The high nibble is written first. Masking with 0xff stops a negative
                        // byte from sign-extending into an out-of-range index.
                        buffer[outPos] = table[(b & 0xff) >>> 4];
                        outPos += 2;
                        buffer[next] = table[b & 0xf];
                    }
                    bOut.write(buffer, 0, outPos);
                    length -= chunk;
                    inPos = chunkEnd;
                }
            }
        } catch (Exception e) {
            EncoderException encoderException = new EncoderException("exception encoding Hex string: " + e.getMessage());
            encoderException.cause = e;
            throw encoderException;
        }
        return bOut.toByteArray();
    }
}
