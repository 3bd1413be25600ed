/*
 * Node behavior whose frame and event callbacks default to doing nothing.
 */
package unnamed;

public interface FrameListener extends NodeBehavior, FrameAware {
    @Override
    default void onFrame(final long frameTime) {
    }

    default void onEvent(LayoutScope layoutScope) {
    }
}
