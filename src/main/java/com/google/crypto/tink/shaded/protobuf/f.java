package com.google.crypto.tink.shaded.protobuf;

import unnamed.RawMessageInfo;
import unnamed.it7;

/**
 * The generated-message base of the protobuf runtime shaded into Tink (GeneratedMessageLite), under
 * the name the code's messages extend. A message's j(int) is its dynamic method, numbered from 1
 * in the order of GeneratedMessageLite.MethodToInvoke; u registers a default instance, s parses and
 * i makes the message's own builder.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class f extends GeneratedMessageLite implements a {

    /**
     * The message's dynamic method: 1 memoized is-initialized, 2 set it, 3 message info, 4 new
     * mutable instance, 5 new builder, 6 default instance, 7 parser.
     */
    public abstract Object j(int method);

    /**
     * Hands the runtime's dynamic method on to j. The runtime gets its own builder and parser types:
     * a builder of the real runtime for the default instance, and the message's parser when it is a
     * runtime parser, else the runtime's parser of the default instance.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder((f) j(6)) {
                };
            case GET_PARSER: {
                Object parser = j(7);
                return parser instanceof Parser ? parser : new GeneratedMessageLite.DefaultInstanceBasedParser((f) j(6));
            }
            case BUILD_MESSAGE_INFO: {
                // The code's message-info records (RawMessageInfo, it7) become the runtime's.
                Object info = j(3);
                if (info instanceof RawMessageInfo) {
                    RawMessageInfo raw = (RawMessageInfo) info;
                    return newMessageInfo(raw.message, raw.info, raw.objects);
                }
                if (info instanceof it7) {
                    it7 raw = (it7) info;
                    return newMessageInfo(raw.a, raw.b, raw.c);
                }
                return info;
            }
            default:
                return j(method.ordinal() + 1);
        }
    }

    /** Registers the default instance of a message class (registerDefaultInstance). */
    public static void u(Class type, f defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** Parses a message of the default instance's type from data (parseFrom). */
    public static f s(f defaultInstance, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (f) parseFrom(defaultInstance, data, registry);
    }

    /** The message's own builder (its dynamic method 5, new builder). */
    public final Object i() {
        return j(5);
    }
}
