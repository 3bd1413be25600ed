/*
 * Immutable holder for one configuration entry: a key and value, a byte payload, the algorithm,
 * spec and handle objects, a version number and a label.
 */
package unnamed;

import java.util.Arrays;

public final class ConfigBundle {
    public final KeyAlgorithm algorithm;
    public final byte[] data;
    public final String label;
    public final Object key;
    public final KeyHandle options;
    public final KeySpecHolder spec;
    public final int version;
    public final Object value;

    public ConfigBundle(Object key, Object value, byte[] bytes, KeyAlgorithm algorithm, KeySpecHolder spec, int version, String label, KeyHandle options) {
        this.key = key;
        this.value = value;
        // Keeps a private copy of the payload, so later writes to the caller's array do not change
        // this bundle. A null array throws here, when its length is read.
        this.data = Arrays.copyOf(bytes, bytes.length);
        this.algorithm = algorithm;
        this.spec = spec;
        this.version = version;
        this.label = label;
        this.options = options;
    }
}
