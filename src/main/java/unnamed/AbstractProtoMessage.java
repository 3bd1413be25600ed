package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.f;

/**
 * A builder of a message of the protobuf runtime shaded into Tink (GeneratedMessageLite.Builder),
 * under the name the code's builders extend: message is the default instance, instance the message
 * being built. Copies are made by the runtime's own builder.
 */
public abstract class AbstractProtoMessage implements MessageLiteOrBuilder {
    public final f message;
    public f instance;

    public AbstractProtoMessage(f message) {
        this.message = message;
        // A fresh mutable message (dynamic method 4), as the runtime's builder starts from.
        this.instance = (f) message.j(4);
    }

    /** A new builder of the same message type holding a copy of the message built so far. */
    public Object copy() {
        AbstractProtoMessage copy = (AbstractProtoMessage) this.message.i();
        copy.instance = (f) ((GeneratedMessageLite.Builder) this.instance.toBuilder()).buildPartial();
        return copy;
    }

    /** The same as copy. */
    public Object cloneBuilder() {
        return copy();
    }

    /** The default instance; builders override it under the names they read it by. */
    public f getMessage() {
        return this.message;
    }

    /** The default instance. */
    public f getByteString() {
        return this.message;
    }

    /** The default instance. */
    public f getUnknownFields() {
        return this.message;
    }

    /** The default instance. */
    public f toByteString() {
        return this.message;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this.message;
    }

    @Override
    public boolean isInitialized() {
        return this.instance.isInitialized();
    }
}
