/*
 * Subclass of st2 that declares no members of its own.
 */
package unnamed;

public final class ExtendedSheet extends st2 {
}
