package unnamed;

/**
 * A message's parser as a message of the protobuf runtime shaded into Tink keeps it (its PARSER
 * field). The parsing is done by the runtime's parser of the default instance: the message base
 * (com.google.crypto.tink.shaded.protobuf.f) hands the runtime one when a message's parser is not
 * the runtime's own.
 */
public interface MessageParser {
}
