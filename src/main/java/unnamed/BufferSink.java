/*
 * Declares a sink contract with no behavior of its own: buffer transfers, flags, modes, byte
 * ranges and rectangular regions are addressed by an int index, beside whole-sink controls for
 * position, limit, skipping, flushing and reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferSink {
   int computeIndex(int first, int second, int third);

   void flush();

   void getBuffer(int index, ByteBuffer buffer);

   Object getFooter();

   Object getHeader();

   Object getState();

   boolean isReady();

   void putBuffer(int index, ByteBuffer buffer);

   void reset();

   void setFlags(int index, int flags);

   void setLimit(int limit);

   void setMode(int index, int mode);

   void setPosition(int position);

   void setRange(int index, long start, long end);

   void skip(int count);

   void writeRegion(int index, int x, int y, int width, int height);

   int getCount();

   int compare(int first, int second);
}
