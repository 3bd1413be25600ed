/*
 * Immutable value pairing a non-empty key with two non-null encoders, plus a kind byte and an
 * index, and compared by all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class DualKeyedEntry {

  public final String key;

  public final MediaEncoder primary;
  public final MediaEncoder secondary;

  public final byte kind;
  public final int index;

  public DualKeyedEntry(String key, MediaEncoder primary, MediaEncoder secondary, int kind, int index) {
    // At most one of kind and index may be non-zero.
    Checks.checkArgument(kind == 0 || index == 0);
    Checks.checkArgument(!TextUtils.isEmpty(key));
    this.key = key;

    if (primary == null) {
      throw new NullPointerException();
    }

    this.primary = primary;

    if (secondary == null) {
      throw new NullPointerException();
    }

    this.secondary = secondary;
    // Stored as a byte, so kind wraps outside -128..127; 300 is stored as 44 and compared as 44.
    this.kind = (byte) kind;
    this.index = index;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null) {
      return false;
    }

    if (DualKeyedEntry.class == o.getClass()) {
      DualKeyedEntry that = (DualKeyedEntry) o;
      return kind == that.kind
          && index == that.index
          && key.equals(that.key)
          && primary.equals(that.primary)
          && secondary.equals(that.secondary);
    }

    return false;
  }

  @Override
  public int hashCode() {
    // The hash reads the same fields that equals compares.
    int result = HashMixer.combine(((527 + kind) * 31 + index) * 31, 31, key);
    result = (primary.hashCode() + result) * 31;

    return secondary.hashCode() + result;
  }
}
