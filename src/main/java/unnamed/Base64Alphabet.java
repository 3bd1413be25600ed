package unnamed;

/**
 * Base64 alphabet.
 */
public abstract class Base64Alphabet {
    /**
     * Bytes of the standard Base64 alphabet.
     */
    public static final byte[] encodeTable;

    static {
        ByteData defaultData = ByteData.DEFAULT;
        encodeTable = ByteDataFactory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; the result is not kept.
        ByteDataFactory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
