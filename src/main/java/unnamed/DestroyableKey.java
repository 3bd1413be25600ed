/*
 * Holds private key bytes and checks at construction that their length fits the two values read
 * from the spec. Through Destroyable it lets callers wipe the held bytes once and then ask whether
 * that has happened.
 */
package unnamed;

import javax.security.auth.Destroyable;

public final class DestroyableKey extends BaseValueHolder implements Destroyable {
   public final byte[] keyBytes;
   public volatile boolean destroyed;

   @Override
   public final synchronized void destroy() {
      if (!this.destroyed) {
         this.destroyed = true;
         ByteHashes.wipe(this.keyBytes);
      }
   }

   @Override
   public final boolean isDestroyed() {
      return this.destroyed;
   }

   public DestroyableKey(ox0 spec, byte[] privateKey) {
      super(spec, true);
      int length = privateKey.length;
      spec.getClass();
      short keyBits = spec.a;
      int expected = 12800 + (spec.b << 1);
      // The required length is a/8 + 12800 + 2*b + 40. For example, a = 256 and b = 10 require 32
      // + 12800 + 20 + 40 = 12892 bytes.
      if (length != keyBits / 8 + expected + 40) {
         CoroutineErrors.reportError("'privateKey' has invalid length");
         throw null;
      }
      this.keyBytes = ByteHashes.copy(privateKey);
   }
}
