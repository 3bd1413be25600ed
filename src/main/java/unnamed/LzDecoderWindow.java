/*
 * A circular dictionary buffer for an LZ decoder. repeat copies len bytes that start dist + 1
 * bytes behind pos, stops at limit and keeps the remainder in pendingLen. When the source lies
 * before index 0, the copy begins from the end of the buffer.
 */
package unnamed;

import org.tukaani.xz.CorruptedInputException;

public final class LzDecoderWindow {
   public final byte[] buf;
   public final int dictSize;
   public int pos = 0;
   public int full = 0;
   public int limit = 0;
   public int pendingLen = 0;
   public int dist = 0;
   public int readPos = 0;

   public LzDecoderWindow(int dictSize, z40 allocator) {
      this.dictSize = dictSize;
      this.buf = allocator.a(dictSize);
      this.buf[dictSize - 1] = 0;
   }

   public final void repeat(int dist, int len) throws CorruptedInputException {
      // A distance must lie inside the bytes written so far (full); any other distance throws
      // CorruptedInputException.
      if (dist >= 0 && dist < this.full) {
         int left = Math.min(this.limit - this.pos, len);
         this.pendingLen = len - left;
         this.dist = dist;
         // With pos 3, dist 5 and dictSize 16, back is -3, so start is 13. Up to 3 bytes are
         // copied from 13 to 15, and copying then continues from index 0.
         int back = this.pos - dist - 1;
         if (back < 0) {
            int start = this.dictSize + back;
            int copySize = Math.min(this.dictSize - start, left);
            System.arraycopy(this.buf, start, this.buf, this.pos, copySize);
            this.pos += copySize;
            left -= copySize;
            if (left == 0) {
               return;
            }

            back = 0;
         }

         do {
            // The bound pos - back lets an overlapping source repeat a run. With dist 0 only one
            // byte is copied per pass, so a single byte fills the whole length.
            int copySize = Math.min(left, this.pos - back);
            System.arraycopy(this.buf, back, this.buf, this.pos, copySize);
            this.pos += copySize;
            left -= copySize;
         } while (left > 0);

         if (this.full < this.pos) {
            this.full = this.pos;
         }

      } else {
         throw new CorruptedInputException();
      }
   }
}
