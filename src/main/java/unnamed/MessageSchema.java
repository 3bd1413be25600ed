/*
 * Operations a schema performs on messages given as plain Object or the protobuf base type:
 * creating instances, merging from a reader, stream or byte range, comparing fields, computing
 * sizes, checking initialization and making a message immutable.
 */
package unnamed;

public interface MessageSchema {
    void copyFields(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    void mergeFromReader(Object message, DefaultFeatureGroupResolver reader);

    boolean fieldsEqual(com.google.crypto.tink.shaded.protobuf.f first, com.google.crypto.tink.shaded.protobuf.f second);

    void mergeFromStream(Object message, com.google.crypto.tink.shaded.protobuf.d input, ExtensionRegistry extRegistry);

    int getSerializedSize(com.google.crypto.tink.shaded.protobuf.f message);

    int computeSize(com.google.crypto.tink.shaded.protobuf.f message);

    void mergeFromBytes(Object message, byte[] data, int position, int limit, DecoderRegisters target);
}
