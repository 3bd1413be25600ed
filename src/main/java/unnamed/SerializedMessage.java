/*
 * Protobuf message type for a shaded Tink message: the constructor passes the message to
 * ProtoMessageBase, defaultInstance returns the inherited message field, and clone returns
 * cloneBuilder's result.
 */
package unnamed;

    public final class SerializedMessage extends ProtoMessageBase implements ProtoUnknownFieldsHolder {
        @Override
        public final com.google.crypto.tink.shaded.protobuf.f defaultInstance() {
            return message;
        }

        @Override
        public final Object clone() {
            return cloneBuilder();
        }

        public SerializedMessage(com.google.crypto.tink.shaded.protobuf.f theValue) {
            super(theValue);
        }
    }
