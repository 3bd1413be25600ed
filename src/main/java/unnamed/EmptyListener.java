/*
 * A Listener that declares nothing of its own.
 */
package unnamed;

public final class EmptyListener implements Listener {
}
