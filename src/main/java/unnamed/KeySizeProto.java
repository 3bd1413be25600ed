/*
 * Message type with two int fields, version (field 1) and key size (field 2), backed by one shared
 * default instance that is registered when the class loads. Building, parsing and metadata queries
 * all go through dynamicMethod, which returns a different object for each method index. The parser
 * is created lazily once and then shared by all callers.
 */
package unnamed;

public final class KeySizeProto extends LiteMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Declared before the static block, so the instance is already built when that block registers
     * it.
     */
    private static final KeySizeProto DEFAULT_INSTANCE = new KeySizeProto();
    private int keySize_;
    private int version_;

    static {
        LiteMessage.registerDefaultInstance(KeySizeProto.class, DEFAULT_INSTANCE);
    }

    public KeySizeProto() {}

    public static KeySizeProtoBuilder newBuilder() {
        return (KeySizeProtoBuilder) ((LiteMessage) DEFAULT_INSTANCE).createBuilder();
    }

    /**
     * Parses using DEFAULT_INSTANCE as the prototype; malformed input raises
     * InvalidMessageException.
     */
    public static KeySizeProto parseFrom(ByteData byteData, RegistryHolder registryHolder) throws InvalidMessageException {
        return (KeySizeProto) LiteMessage.parseMessage(DEFAULT_INSTANCE, byteData, registryHolder);
    }

    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Index 2 lists the field names in the order version_ then keySize_, matching field
        // numbers 1 and 2.
        switch (ContextRestorer.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case 3:
                return new KeySizeProto();
            case 4:
                return new KeySizeProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Indexes outside 0 to 6 go to Failures.unsupportedOperation; the null return is
                // reached only if that call returns.
                Failures.unsupportedOperation();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
