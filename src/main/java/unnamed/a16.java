package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.f;

/**
 * What a message and its builder of the protobuf runtime shaded into Tink both answer
 * (MessageLiteOrBuilder) under the scrambled name one builder implements; a is its default instance.
 */
public interface a16 extends MessageLiteOrBuilder {
    f a();
}
