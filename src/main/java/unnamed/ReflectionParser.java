package unnamed;

/**
 * The parser a message of the protobuf runtime shaded into Tink installs in its PARSER field. It
 * stands for the runtime's parser of the message's default instance, which the message base
 * (com.google.crypto.tink.shaded.protobuf.f) hands the runtime in its place.
 */
public final class ReflectionParser implements MessageParser, n67 {
}
