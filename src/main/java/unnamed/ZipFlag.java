/*
 * Defines named, serializable flag constants, here encryption and compression method, whose
 * toString is their display name.
 */
package unnamed;

import java.io.Serializable;

public final class ZipFlag implements Serializable {
    public static final ZipFlag ENCRYPTION = new ZipFlag("encryption");
    public static final ZipFlag COMPRESSION_METHOD = new ZipFlag("compression method");
    public final String name;

    public ZipFlag(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
