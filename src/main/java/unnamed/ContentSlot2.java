package unnamed;

/**
 * Renders the given composable content, passing the caller's change flags through.
 */
public interface ContentSlot2 {
    void render(ComposableContent content, Composer composer, int changed);
}
