/*
 * Wrapper over a shaded protobuf message. getMessage returns the instance held by the base class,
 * and clone returns the result of cloneBuilder.
 */
package unnamed;

public final class ProtobufWrapper extends ProtoMessageBase implements ProtoUnknownFieldsHolder {
    @Override
    public Object clone() {
        return cloneBuilder();
    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.f getMessage() {
        return instance;
    }

    public ProtobufWrapper(com.google.crypto.tink.shaded.protobuf.f map) {
        super(map);
    }
}
