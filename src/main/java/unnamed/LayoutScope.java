package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Positions and sizes are passed as long values. Each method maps a position between this scope
 * and its parent, root, window, screen or another scope.
 */
public interface LayoutScope {
    Bounds boundsInScope(LayoutScope other, boolean clip);

    void transformMatrix(float[] matrix);

    void transformToScope(LayoutScope other, float[] matrix);

    LayoutScope getParent();

    long getSize();

    boolean isAttached();

    LayoutScope getRoot();

    long toParentPosition(long position);

    long toRootPosition(long position);

    long toWindowPosition(long position);

    long fromWindowPosition(long position);

    long toScreenPosition(long position);

    long positionInScope(LayoutScope other, long position);

    long offsetInScope(LayoutScope other, long position);

    /**
     * Density, layout direction and maximum size available during layout.
     * A separate scope from the enclosing one, which maps positions between coordinates.
     */
    public interface LayoutEnvironment {
        fw2 getDensity();

        LayoutDirection getLayoutDirection();

        long getMaxSize();
    }
}
