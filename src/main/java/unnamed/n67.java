package unnamed;

/**
 * A message's parser as a message of the protobuf runtime shaded into Tink keeps it, under the
 * scrambled name; like MessageParser, the runtime's parser of the default instance does the parsing.
 */
public interface n67 {
}
