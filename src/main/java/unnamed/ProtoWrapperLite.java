/*
 * Holds a shaded protobuf message; getUnknownFields returns the wrapped message unchanged, and
 * clone delegates to duplicate() inherited from ProtoMessageBase.
 */
package unnamed;

public final class ProtoWrapperLite extends ProtoMessageBase implements ByteStringProvider {
    public ProtoWrapperLite(com.google.crypto.tink.shaded.protobuf.f message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getUnknownFields() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }
}
