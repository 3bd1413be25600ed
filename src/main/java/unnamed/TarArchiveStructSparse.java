/*
 * Holds one sparse region of a tar entry as a non-negative offset and byte count, with value
 * equality and a readable string form.
 */
package unnamed;

import java.util.Objects;

public final class TarArchiveStructSparse {

  public final long offset;

  public final long numBytes;

  public TarArchiveStructSparse(final long offset, final long numBytes) {
    // Only negative values are refused, so a zero offset or a zero length is allowed.
    if (offset < 0) {
        CoroutineErrors.illegalArgument("offset must not be negative");
        throw null;
    }
    if (numBytes < 0) {
        CoroutineErrors.illegalArgument("numbytes must not be negative");
        throw null;
    }

    this.offset = offset;
    this.numBytes = numBytes;
  }

  /**
   * Return <code>true</code> if instances represent the same data.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Compares classes exactly, so only another TarArchiveStructSparse with the same offset and
    // numBytes is equal; for example, (0, 512) equals (0, 512) but not (512, 0).
    if (o == null || TarArchiveStructSparse.class != o.getClass()) {
      return false;
    }

    TarArchiveStructSparse other = (TarArchiveStructSparse) o;
    return (this.offset == other.offset) && (this.numBytes == other.numBytes);
  }

  /**
   * Get this instance's hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(offset, numBytes);
  }

  /**
   * Get this instance's string representation.
   */
  @Override public String toString() {
    return "TarArchiveStructSparse{"
         + "offset=" + offset
         + ", numbytes=" + numBytes
         + "}";
  }

}
