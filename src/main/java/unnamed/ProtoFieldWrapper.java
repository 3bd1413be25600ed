/*
 * Concrete AbstractProtoMessage over a shaded protobuf message: getMessage returns the held
 * message and clone delegates to the inherited copy().
 */
package unnamed;

public final class ProtoFieldWrapper extends AbstractProtoMessage implements ByteStringProvider {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public ProtoFieldWrapper(com.google.crypto.tink.shaded.protobuf.f message) {
        super(message);
    }
}
