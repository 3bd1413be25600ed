/*
 * Reads length bytes at a long offset from a Dimensions source, returning an int.
 */
package unnamed;

public interface ByteReader {
    int read(Dimensions source, long offset, int length);
}
