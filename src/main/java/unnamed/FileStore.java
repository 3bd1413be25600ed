/*
 * Contract for a file-backed value: supply a default, read it from a stream, and write it to a
 * sink.
 */
package unnamed;

import java.io.FileInputStream;

public interface FileStore {
    Object createDefault();

    Object readFrom(FileInputStream fileInputStream);

    void writeTo(Object value, OutputSink output);
}
