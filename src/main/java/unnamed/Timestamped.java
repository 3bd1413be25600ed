/*
 * Contract for objects exposing a name and a long timestamp.
 */
package unnamed;

public interface Timestamped {
    String getName();

    long getTimestamp();
}
