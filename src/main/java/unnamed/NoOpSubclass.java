/*
 * A SubclassBase with nothing added or overridden.
 */
package unnamed;

public final class NoOpSubclass extends SubclassBase {
}
