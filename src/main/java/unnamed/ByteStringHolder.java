/*
 * Wraps a shaded protobuf value handed to the base class. getByteString returns the base's message
 * field, and clone defers to cloneBuilder.
 */
package unnamed;

public final class ByteStringHolder extends ProtoMessageBase implements ByteStringProvider {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getByteString() {
        return message;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ByteStringHolder(com.google.crypto.tink.shaded.protobuf.f message) {
        super(message);
    }
}
