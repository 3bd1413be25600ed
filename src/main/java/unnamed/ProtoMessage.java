/*
 * A protobuf message type built on the shaded base class. It keeps one shared default instance and
 * a parser created lazily on first request. j answers the base class's numbered requests by
 * returning a flag byte, null, message info, a new instance, a wrapper, the default instance or
 * the parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class ProtoMessage extends com.google.crypto.tink.shaded.protobuf.f {
    private static volatile MessageParser PARSER;
    /**
     * Created during class initialization and passed to the base class in the static block below.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        com.google.crypto.tink.shaded.protobuf.f.u(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to the base class, passing the default instance, and casts whatever it returns to
     * ProtoMessage.
     */
    public static ProtoMessage parseFrom(ByteString byteInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoMessage) com.google.crypto.tink.shaded.protobuf.f.s(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    @Override
    public final Object j(int method) {
        // The request number goes through GeneralUtils.decrement before the switch, so case values
        // are not the raw argument.
        switch (GeneralUtils.decrement(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    ProtoMessage message = DEFAULT_INSTANCE;
                    return new RawMessageInfo(message, "\0\0", null);
                }
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE, (byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on a volatile field. The first read avoids the lock
                    // once a parser exists, and the second read inside the lock stops two threads
                    // from each installing their own.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        MessageParser created;
                        synchronized (ProtoMessage.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new ReflectionParser();
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            // Unknown request numbers go to CoroutineErrors.fail. null is returned only if that
            // call comes back normally.
            default:
                CoroutineErrors.fail();
                return null;
        }
    }
}
