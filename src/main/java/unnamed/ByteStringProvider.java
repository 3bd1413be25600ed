/*
 * Contract for objects that produce their protobuf byte-string form.
 */
package unnamed;

public interface ByteStringProvider {
    com.google.crypto.tink.shaded.protobuf.f toByteString();
}
