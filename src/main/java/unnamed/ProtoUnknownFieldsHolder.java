package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * What a message and its builder of the protobuf runtime shaded into Tink both answer
 * (MessageLiteOrBuilder), under the name the code's builders implement.
 */
public interface ProtoUnknownFieldsHolder extends MessageLiteOrBuilder {
}
