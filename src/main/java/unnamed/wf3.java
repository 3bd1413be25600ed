/*
 * Contract of eleven methods. b can throw IOException, f can throw ProtocolException, and cancel
 * takes no arguments.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface wf3 {
   z59 a(h18 value);

   void b(uz7 value) throws IOException;

   void c();

   void cancel();

   boolean d();

   long e(h18 value);

   y09 f(uz7 value, long size) throws ProtocolException;

   f18 g(boolean flag);

   void h();

   j59 i();

   vf3 j();
}
