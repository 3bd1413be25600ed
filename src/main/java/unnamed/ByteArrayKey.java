/*
 * Wraps a byte array as a key whose equality and hash follow the array contents. Ordering puts
 * shorter arrays first and compares equal-length arrays byte by byte. The string form comes from
 * ScheduledRunner.toHexString.
 */
package unnamed;

import java.util.Arrays;
import unnamed.holders.ScheduledRunner;

public final class ByteArrayKey implements Comparable {
   public final byte[] bytes;

   public ByteArrayKey(byte[] source) {
      // The copy keeps later changes to the caller's array from altering this key's hash or
      // ordering. A null source throws here.
      this.bytes = Arrays.copyOf(source, source.length);
   }

   @Override
   public int compareTo(Object other) {
      ByteArrayKey key = (ByteArrayKey)other;
      byte[] bytes;
      int result;
      if (this.bytes.length != key.bytes.length) {
         bytes = this.bytes;
         result = bytes.length - key.bytes.length;
      } else {
         for (int i = 0; i < this.bytes.length; i++) {
            if (this.bytes[i] != key.bytes[i]) {
               bytes = this.bytes;
               // Bytes are signed, so 0x80 (-128) sorts before 0x01. The difference of two bytes
               // always fits in an int.
               result = bytes[i] - key.bytes[i];
               return result;
            }
         }

         result = 0;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof ByteArrayKey)) {
         return false;
      } else {
         return Arrays.equals(this.bytes, ((ByteArrayKey)other).bytes);
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public String toString() {
      return ScheduledRunner.toHexString(this.bytes);
   }
}
