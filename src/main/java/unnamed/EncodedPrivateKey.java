/*
 * Presents stored key material as a java.security.PrivateKey: the algorithm name comes from the
 * key material's parameters in upper case, and the encoding is produced on demand as PKCS#8.
 * Equality and hash both use only the raw encoded bytes of the key material, so they stay
 * consistent with each other.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class EncodedPrivateKey implements PrivateKey, Key {
  public transient KeyParameters keyParams;
  public transient KeyMaterial keyMaterial;

  @Override
  public String getAlgorithm() {
    return AsciiStrings.toUpperAscii(((KeyAlgorithm) keyMaterial.params).name);
  }

  @Override
  public String getFormat() {
    return "PKCS#8";
  }

  @Override
  public byte[] getEncoded() {
    try {
      return Pkcs8Encoder.toPkcs8(keyMaterial, keyParams).getEncoded();
    } catch (IOException e) {
      // An encoding failure yields null rather than an exception.
      return null;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof EncodedPrivateKey)) {
      return false;
    }

    EncodedPrivateKey other = (EncodedPrivateKey) o;

    return ByteHashes.equalBytes((ByteHashes.wrap(keyMaterial.encoded)), (ByteHashes.wrap(other.keyMaterial.encoded)));
  }

  @Override
  public int hashCode() {
    return ByteHashes.hash((ByteHashes.wrap(keyMaterial.encoded)));
  }
}
