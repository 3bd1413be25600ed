/*
 * Protobuf-lite message holding one int field, version_, at field number 1. A static block
 * registers a shared default instance with the base class. parseFrom decodes bytes against that
 * default instance. j answers the base class's method requests: an initialization flag, the field
 * schema, new instances, a builder, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionMessage extends com.google.crypto.tink.shaded.protobuf.f {
  private static final VersionMessage DEFAULT_INSTANCE;
  private static volatile n67 PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  static {
    VersionMessage defaultInstance = new VersionMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.crypto.tink.shaded.protobuf.f.u(VersionMessage.class, defaultInstance);
  }

  public static VersionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VersionMessage parseFrom(ByteString input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return (VersionMessage) com.google.crypto.tink.shaded.protobuf.f.s(DEFAULT_INSTANCE, input, registry);
  }

  @Override
  public final Object j(int method) {
    switch (GeneralUtils.decrement(method)) {
      case 0:
        // Returns the byte 1 for the initialization query.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // The schema pairs the default instance with the single field name version_.
        Object[] fields = new Object[]{"version_"};
        return new it7(DEFAULT_INSTANCE, "", fields);
      }
      case 3:
        return new VersionMessage();
      case 4:
        return new MessageWrapper(DEFAULT_INSTANCE, (byte) 5);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: reading the volatile PARSER skips the lock once a parser exists,
        // and the second read inside the lock stops two threads from each installing one.
        n67 parser = PARSER;
        if (parser == null) {
          synchronized (VersionMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ReflectionParser();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any other code is treated as unreachable.
        CoroutineErrors.unreachable();
        return null;
    }
  }
}
