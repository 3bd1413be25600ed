/*
 * Writer that gathers characters into a StringBuilder until a newline. At each newline, and on
 * flush or close, flushBuffer builds the pending text as a string and empties the buffer.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferingWriter extends Writer {
    public final StringBuilder buffer;

    public LineBufferingWriter() {
        this.buffer = new StringBuilder(128);
    }

    /**
     * Clears any pending partial line
     */
    @Override
    public final void close() {
        flushBuffer();
    }

    public final void flushBuffer() {
        // An empty buffer is left untouched, so repeated flushes do nothing.
        if (this.buffer.length() > 0) {
            this.buffer.toString();
            this.buffer.delete(0, this.buffer.length());
        }
    }

    /**
     * Flushes the buffer
     */
    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(final char[] cbuf, final int off, final int len) {
        // Only '\n' ends a line and is never stored. A '\r' is kept in the buffer like any other
        // character.
        for (int i = 0; i < len; i++) {
            final char ch = cbuf[off + i];
            if (ch == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(ch);
            }
        }
    }
}
