/*
 * Stateless ComposeUiUtils subclass exposed as one shared INSTANCE.
 */
package unnamed;

public final class NoOpHandler extends ComposeUiUtils {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
