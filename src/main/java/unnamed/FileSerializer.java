/*
 * Contract for writing a value to a file, reading it back, and supplying a default value.
 */
package unnamed;

import java.io.FileInputStream;

public interface FileSerializer<T> {
    void write(T value, FileOutput output);

    T read(FileInputStream input);

    T createDefault();
}
