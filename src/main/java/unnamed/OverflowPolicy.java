/*
 * Three overflow choices: suspend, drop the oldest entry, or drop the latest. The enum holds no
 * behavior of its own.
 */
package unnamed;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
