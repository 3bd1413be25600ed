/*
 * Gives the frame value semantics: equals and hashCode use the owner string and the byte contents,
 * not the array's identity.
 */
package unnamed;

import java.util.Arrays;

/** A private frame: an owner identifier and its binary data. */
public final class PrivateFrame extends NamedItem {

  public final String owner;
  public final byte[] data;

  public PrivateFrame(byte[] daata, String owner) {
    super("PRIV");
    this.owner = owner;
    this.data = daata;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // An exact class match is required before any fields are compared.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    PrivateFrame otherwiseWet = (PrivateFrame) other;
    return owner.equals(otherwiseWet.owner) && Arrays.equals(data, otherwiseWet.data);
  }

  @Override
  public final int hashCode() {
    // The hash starts from the owner mixed with 527 and 31, then adds the array's content hash.
    int result = HashSteps.mix(527, 31, owner);
    return Arrays.hashCode(data) + result;
  }

  @Override
  public final String toString() {
    return value + ": owner=" + owner;
  }
}
