/*
 * Supplies one shared HandlerBase instance that adds no behavior of its own.
 */
package unnamed;

public final class NoOpHandler2 extends HandlerBase {
    public static final NoOpHandler2 instance = new NoOpHandler2();
}
