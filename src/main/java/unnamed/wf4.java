/*
 * Reads a payload that spans several frames and joins the pieces into one stream. z copies from
 * the current frame until its remaining length Y reaches zero, then skips Z bytes. It returns -1
 * when the finished frame carried flag bit 4; otherwise it reads the next header and accepts it
 * only as a CONTINUATION frame on the same stream id.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class wf4 implements z59 {
   public int X;
   public int Y;
   public int Z;
   public int q;
   public final ut7 p;

   public wf4(ut7 p) {
      this.p = p;
   }

   /**
    * Closing does nothing, and the underlying source is left open.
    */
   @Override
   public final void close() {
   }

   @Override
   public final xx9 f() {
      return p.p.f();
   }

   @Override
   public final long z(tu0 target, long limit) {
      int type;
      while (true) {
         int remaining = Y;
         ut7 source = this.p;
         if (remaining != 0) {
            // Capping the read at the remaining frame length keeps one read from running into the
            // next frame's header.
            long read = source.z(target, Math.min(limit, remaining));
            if (read != -1L) {
               Y -= (int) read;
               return read;
            }
            return -1L;
         }
         source.u(Z);
         Z = 0;
         if ((q & 4) != 0) {
            return -1L;
         }
         int previousStreamId = X;
         int length = Y = iza.l(source);
         type = source.h() & 0xff;
         q = source.h() & 0xff;
         Logger logger = xf4.Y;
         if (logger.isLoggable(Level.FINE)) {
            jx0 header = nf4.a;
            logger.fine(nf4.b(true, X, length, type, q));
         }
         // Masking clears the top bit, which leaves a 31-bit stream id.
         int streamId = X = source.l() & 0x7fffffff;
         // 9 is the CONTINUATION frame type
         if (type != 9) {
            break;
         }
         if (streamId != previousStreamId) {
            PlatformLogger.fail("TYPE_CONTINUATION streamId changed");
            return 0L;
         }
      }
      PlatformLogger.fail(Strings.concat(type, " != TYPE_CONTINUATION"));
      return 0L;
   }
}
