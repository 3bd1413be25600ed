/*
 * Wraps a Tink protobuf byte string: getByteString returns the inherited message and clone
 * delegates to copy.
 */
package unnamed;

public final class ProtoKeyWrapper extends AbstractProtoMessage implements ByteStringProvider {
    @Override
    public com.google.crypto.tink.shaded.protobuf.f getByteString() {
        return this.message;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    public ProtoKeyWrapper(com.google.crypto.tink.shaded.protobuf.f byteString) {
        super(byteString);
    }
}
