/*
 * A protobuf-lite message for the shaded Tink runtime, with two fields: version_ (number 1) and
 * keyValue_ (number 2). A static default instance is registered once with f.u. j answers the
 * runtime's numbered requests with new instances, the default, field info, an oe or a lazily built
 * parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class pe extends com.google.crypto.tink.shaded.protobuf.f {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final pe DEFAULT_INSTANCE;
    private static volatile n67 PARSER;
    private int version_;
    private ByteString keyValue_;

    public pe() {
        ByteString empty = ByteString.EMPTY;
        // keyValue_ starts as ByteString.EMPTY, so an unset value reads as empty rather than null.
        this.keyValue_ = empty;
    }

    public static pe A(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (pe) com.google.crypto.tink.shaded.protobuf.f.s(
                DEFAULT_INSTANCE, data, extensionRegistry
        );
    }

    public static oe z() {
        return (oe) DEFAULT_INSTANCE.i();
    }

    public final int y() {
        return this.version_;
    }

    public final void C() {
        this.version_ = 0;
    }

    public final ByteString x() {
        return this.keyValue_;
    }

    public final void B(ByteString value) {
        this.keyValue_ = value;
    }

    @Override
    public final Object j(int method) {
        // The request number first goes through GeneralUtils.decrement. Results 0 through 6 are
        // handled below, and any other value reaches CoroutineErrors.fail().
        int decrement = GeneralUtils.decrement(method);
        if (decrement == 0) {
            // Result 0 is answered with byte 1, and result 1 with null.
            return (byte) 1;
        }
        if (decrement == 1) {
            return null;
        }
        if (decrement != 2) {
            if (decrement == 3) {
                return new pe();
            }
            if (decrement == 4) {
                return new oe(DEFAULT_INSTANCE);
            }
            if (decrement == 5) {
                return DEFAULT_INSTANCE;
            }
            if (decrement == 6) {
                // Double-checked creation: because PARSER is volatile, later calls skip the lock
                // on pe.class once an i24 is published, and racing first calls still share one
                // instance.
                n67 parser = PARSER;
                if (parser == null) {
                    Class<pe> lockClass = pe.class;
                    synchronized (lockClass) {
                        n67 current = PARSER;
                        if (current == null) {
                            n67 created = new i24();
                            PARSER = created;
                            parser = created;
                        } else {
                            parser = current;
                        }
                    }
                }
                return parser;
            }
            CoroutineErrors.fail();
            return null;
        }
        // Result 2 falls through to here and passes the two field names to it7.
        Object[] fieldNames = new Object[]{"version_", "keyValue_"};
        return new it7(DEFAULT_INSTANCE, "", fieldNames);
    }

    static {
        pe defaultInstance = new pe();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.f.u(pe.class, defaultInstance);
    }
}
