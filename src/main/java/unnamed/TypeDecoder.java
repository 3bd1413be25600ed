/*
 * Contract for decoding one value of the reported reflective Type from a ValueReader.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeDecoder {
    Type getType();

    Object decode(ValueReader reader);
}
