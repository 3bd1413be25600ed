/*
 * Single shared instance of a Factory subclass adding no members.
 */
package unnamed;

public final class NoOpTransition extends Factory {
    public static final NoOpTransition INSTANCE = new NoOpTransition();
}
