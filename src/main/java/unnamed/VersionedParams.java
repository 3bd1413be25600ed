/*
 * Protocol-buffer lite message with an int version as field 1 and a SchemeParams params as field
 * 2. A default instance, created and registered in the static block, serves parsing, builders and
 * the message's schema. j() answers the base class's requests by kind and builds the parser
 * lazily. getParams() falls back to the default SchemeParams when none is set.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionedParams extends com.google.crypto.tink.shaded.protobuf.f {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private SchemeParams params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        // Registering the default instance with the base class lets the generic parsing and
        // builder code find it by class.
        com.google.crypto.tink.shaded.protobuf.f.u(VersionedParams.class, versionedParams);
    }

    public static VersionedParams parseFrom(ByteString byteInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParams) com.google.crypto.tink.shaded.protobuf.f.s(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public static ProtoKeyWrapper newBuilder() {
        return (ProtoKeyWrapper) DEFAULT_INSTANCE.i();
    }

    public final void setParams(SchemeParams schemeParams) {
        schemeParams.getClass();
        this.params_ = schemeParams;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final Object j(int i) {
        // Switches on the request kind after GeneralUtils.decrement; case 2 lists the fields
        // version_ and params_ in field order for the schema.
        switch (GeneralUtils.decrement(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new VersionedParams();
            case 4:
                return new ProtoKeyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The parser is created at most once: the volatile field is checked again under
                // the class lock, so two threads racing here share one instance.
                if (messageParser == null) {
                    synchronized (VersionedParams.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ReflectionParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                CoroutineErrors.unreachable();
                return null;
        }
    }

    public final SchemeParams getParams() {
        SchemeParams schemeParams = this.params_;
        // An unset params reads as the default instance, so callers need no null check.
        return schemeParams == null ? SchemeParams.getDefaultInstance() : schemeParams;
    }

    public final int getVersion() {
        return this.version_;
    }
}
