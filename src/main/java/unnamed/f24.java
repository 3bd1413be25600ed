package unnamed;

import com.google.crypto.tink.shaded.protobuf.f;

/**
 * A builder of a message of the protobuf runtime shaded into Tink (GeneratedMessageLite.Builder)
 * under the scrambled name one builder extends: p is the default instance and e_3 the copy.
 */
public abstract class f24 extends AbstractProtoMessage {
    public final f p;

    public f24(f message) {
        super(message);
        this.p = message;
    }

    /** The same as copy. */
    public final Object e_3() {
        return copy();
    }
}
