package unnamed;

import com.google.crypto.tink.shaded.protobuf.f;

/**
 * A builder of a message of the protobuf runtime shaded into Tink (GeneratedMessageLite.Builder)
 * under the second name the code's builders extend; it adds the names those builders use.
 */
public abstract class ProtoMessageBase extends AbstractProtoMessage {
    /** The default instance, under the name one builder reads it by. */
    public final f unknownFields;

    public ProtoMessageBase(f message) {
        super(message);
        this.unknownFields = message;
    }

    /** The same as copy. */
    public Object duplicate() {
        return copy();
    }

    /** The default instance. */
    public f getWrapped() {
        return this.message;
    }

    /** The default instance. */
    public f defaultInstance() {
        return this.message;
    }
}
