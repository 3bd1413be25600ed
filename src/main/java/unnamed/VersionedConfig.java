/*
 * A protobuf message built on the protobuf runtime that Tink shades, holding an int version, a
 * Params message and a ByteString key value. A single default instance is created in the static
 * block and registered with GeneratedBase. Builders, parsing and the schema all start from that
 * default instance. dynamicMethod answers the runtime's requests by numeric code: it returns
 * constants, schema info, new instances, builders, the default instance or one lazily created
 * shared parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedConfig extends GeneratedBase {
    /**
     * Field numbers 1 to 3 are the wire tags. They match the order of the names in the schema
     * array.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private Params params_;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_;

    private static final VersionedConfig DEFAULT_INSTANCE;
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parsing goes through the default instance, so the static block has to run first, which class
     * initialization ensures.
     */
    public static VersionedConfig parseFrom(ByteString data, RegistryHolder extensionRegistry) throws ParseException {
        return (VersionedConfig) GeneratedBase.parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (ContextRestorer.methodCode(method)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names are listed in field-number order, and the runtime reaches the values
                // through these names. Renaming a field without updating this array breaks
                // parsing.
                Object[] objInfo = {
                        "version_",
                        "params_",
                        "keyValue_",
                };
                VersionedConfig instance = DEFAULT_INSTANCE;
                String info = "";
                return new MessageSchemaInfo(instance, info, objInfo);
            }
            case 3: {
                return new VersionedConfig();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                // Uses double-checked locking on the volatile PARSER. The second read inside the
                // lock stops two threads from each creating a ParserImpl.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
            }
        }
        // Any code outside 0 to 6 ends in Unreachable.fail.
        Unreachable.fail();
        return null;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final Params getParams() {
        // An unset params field reads as Params' default instance rather than null.
        Params params = this.params_;
        if (params == null) {
            params = Params.getDefaultInstance();
        }
        return params;
    }

    public final void clearVersion() {
        // Resets to 0, the value an unset int field reads as.
        this.version_ = 0;
    }

    public final void setKeyValue(LiteralBytes byteString) {
        this.keyValue_ = byteString;
    }

    public final void setParams(Params params) {
        // getClass throws NullPointerException for null, so params_ is never set to null through
        // this method.
        params.getClass();
        this.params_ = params;
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    static {
        // Creates and registers the default instance once, so newBuilder, parseFrom and
        // getDefaultInstance all share it.
        VersionedConfig defaultInstance = new VersionedConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedBase.registerDefault(VersionedConfig.class, DEFAULT_INSTANCE);
    }

    public VersionedConfig() {
        // Starts keyValue_ at ByteString.EMPTY, so a fresh instance returns an empty value rather
        // than null.
        this.keyValue_ = ByteString.EMPTY;
    }
}
