/*
 * Proto message wrapper around a shaded protobuf message: getWrapped returns the held message, and
 * clone returns cloneBuilder's result.
 */
package unnamed;

public final class SerializedKeyWrapper extends ProtoMessageBase implements ProtoUnknownFieldsHolder {
    public SerializedKeyWrapper(com.google.crypto.tink.shaded.protobuf.f message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getWrapped() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
