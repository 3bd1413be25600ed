/*
 * Wraps a KeyData so equality and hashing follow the key: wrappers are equal when their keys are
 * equal, and the hash is the key's hash times 31.
 */
package unnamed;

public final class KeyWrapper implements Keyed {
   public final KeyData key;

   public KeyWrapper(KeyData key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      // key must be non-null, or this throws NullPointerException.
      return other instanceof KeyWrapper && this.key.equals(((KeyWrapper) other).key);
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode() * 31;
   }
}
