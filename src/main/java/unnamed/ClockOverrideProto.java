/*
 * A protobuf-lite style message with two fields: an int version (field 1) and a
 * ClockOverrideParams params (field 2). The static initializer creates one default instance and
 * registers it, and both parseFrom and newBuilder start from that instance. The message runtime
 * asks for the schema, fresh instances, builders, the default instance and the parser through
 * dynamicMethod, which picks a case from an ordinal. The getters and setters read and write the
 * two backing fields directly.
 */
package unnamed;

public final class ClockOverrideProto extends ProtoMessage {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final ClockOverrideProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ClockOverrideParams params_;
    private int version_;

    static {
        // The default instance must exist and be registered before parseFrom, newBuilder or
        // dynamicMethod use it, so it is created when the class loads.
        ClockOverrideProto clockOverrideProto = new ClockOverrideProto();
        DEFAULT_INSTANCE = clockOverrideProto;
        ProtoMessage.registerDefaultInstance(ClockOverrideProto.class, clockOverrideProto);
    }

    public static ClockOverrideProto parseFrom(ByteInput data, ExtensionLookup extensionRegistry) throws InvalidProtoException {
        return (ClockOverrideProto) ProtoMessage.parseMessage(ClockOverrideProto.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClockOverrideProtoBuilder newBuilder() {
        return (ClockOverrideProtoBuilder) ClockOverrideProto.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // ContextRestorer.toOrdinal turns the method code into a case index from 0 to 6, and any
        // other index goes to Unreachable.fail.
        switch (ContextRestorer.toOrdinal(method)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The backing field names are listed as version_ and then params_, in the same
                // order as field numbers 1 and 2.
                return new MessageSchemaInfo(ClockOverrideProto.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"version_", "params_"});
            case 3:
                return new ClockOverrideProto();
            case 4:
                return new ClockOverrideProtoBuilder(ClockOverrideProto.DEFAULT_INSTANCE);
            case 5:
                return ClockOverrideProto.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // read again inside it, so callers racing on first use end up sharing one parser.
                MessageParser parser = ClockOverrideProto.PARSER;
                if (parser == null) {
                    synchronized (ClockOverrideProto.class) {
                        parser = ClockOverrideProto.PARSER;
                        if (parser == null) {
                            GeneratedParser newParser = new GeneratedParser();
                            ClockOverrideProto.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                Unreachable.fail();
                return null;
        }
    }

    public final ClockOverrideParams getParams() {
        ClockOverrideParams params = this.params_;
        // If params_ was never set, this returns the params default instance rather than null.
        return params == null ? ClockOverrideParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public final void setParams(ClockOverrideParams params) {
        // getClass() throws NullPointerException when params is null, so this setter can never
        // store null in params_.
        params.getClass();
        this.params_ = params;
    }
}
