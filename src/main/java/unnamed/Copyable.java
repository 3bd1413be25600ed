/*
 * Marker interface that only adds Cloneable to its implementers.
 */
package unnamed;

public interface Copyable extends Cloneable {
}
