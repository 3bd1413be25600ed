/*
 * Protobuf message subclass over the shaded Tink message type. Its clone returns copy() and its
 * unknown fields come from the inherited field.
 */
package unnamed;

public final class ShadedMessageWrapper extends ProtoMessageBase implements ProtoUnknownFieldsHolder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ShadedMessageWrapper(com.google.crypto.tink.shaded.protobuf.f message) {
        super(message);
    }
}
