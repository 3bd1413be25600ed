package unnamed;

import com.google.crypto.tink.shaded.protobuf.f;

/** The builder of the message pe (a GeneratedMessageLite.Builder of the protobuf runtime shaded into Tink). */
public final class oe extends AbstractProtoMessage {
    public oe(f message) {
        super(message);
    }
}
