/*
 * Holds an encoded key as three optional byte segments and joins them in prefix, middle, suffix
 * order when getEncoded is called. The constructor only passes the value and flag to the base
 * class, so callers assign the segment fields afterwards.
 */
package unnamed;

public final class CompositeEncodedKey extends BaseValueHolder {

    public byte[] prefix;
    public byte[] middle;
    public byte[] suffix;

    public CompositeEncodedKey(Object encodedValue, boolean encodingFlag) {
        super(encodedValue, encodingFlag);
    }

    public final byte[] getEncoded() {
        byte[] leadingPart = this.prefix;
        byte[] centralPart = this.middle;
        byte[] trailingPart = this.suffix;
        byte[] mergedEncoded;

        // The null checks run in order (prefix, then middle, then suffix), and the first null
        // segment found is skipped by joining the other two with ByteHashes.concat.
        if (leadingPart == null) {
            mergedEncoded = ByteHashes.concat(centralPart, trailingPart);
        } else if (centralPart == null) {
            mergedEncoded = ByteHashes.concat(leadingPart, trailingPart);
        } else if (trailingPart == null) {
            mergedEncoded = ByteHashes.concat(leadingPart, centralPart);
        } else {
            // With all three present, lengths 2, 3 and 1 give a 6-byte array: middle is copied at
            // offset 2 and suffix at offset 5.
            int totalLength = leadingPart.length + centralPart.length + trailingPart.length;
            mergedEncoded = new byte[totalLength];
            System.arraycopy(leadingPart, 0, mergedEncoded, 0, leadingPart.length);
            System.arraycopy(centralPart, 0, mergedEncoded, leadingPart.length, centralPart.length);
            System.arraycopy(trailingPart, 0, mergedEncoded, leadingPart.length + centralPart.length, trailingPart.length);
        }

        return mergedEncoded;
    }
}
