/*
 * Splits an encoded key into a prefix of layout.prefixSize bytes and the remaining payload, after
 * checking that the length equals prefixSize plus encodedSize minus paddingSize; sizes 4, 36 and 4
 * require 36 bytes, giving a 4-byte prefix and a 32-byte payload.
 */
package unnamed;

public final class SplitEncodedKey extends PreferenceBase {

    public final byte[] prefix;
    public final byte[] payload;
    public final KeyLayout layout;

    public SplitEncodedKey(KeyLayout layout, byte[] encoded) {
        super(false);
        int prefixSize = layout.prefixSize;
        int chunkLen = layout.encodedSize - layout.paddingSize;
        if (encoded.length != prefixSize + chunkLen) {
            CoroutineErrors.illegalArgument("encoded length mismatch");
            throw null;
        }
        this.layout = layout;
        this.prefix = ByteHashes.copyRange(encoded, 0, prefixSize);
        this.payload = ByteHashes.copyRange(encoded, prefixSize, encoded.length);
    }

}
