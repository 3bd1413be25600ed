/*
 * Protobuf message wrapper over unknown fields: getUnknownFields returns the inherited instance
 * field, and clone delegates to cloneBuilder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.f;

public final class ProtoMessageWrapper extends AbstractProtoMessage implements ByteStringProvider {

    @Override
    public final f getUnknownFields() {
        return instance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ProtoMessageWrapper(f unknownFields) {
        super(unknownFields);
    }
}
