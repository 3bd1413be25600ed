/*
 * Contract for a positioned object stream that supports reading, writing, repositioning, flushing
 * and closing.
 */
package unnamed;

public interface ObjectChannel {
    void close();
    void flush();
    Object peek();
    Object receive();
    void send(Object obj);
    void seek(long j);
}
