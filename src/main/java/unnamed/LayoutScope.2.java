package unnamed;

/**
 * Density, layout direction and maximum size available during layout.
 */
public interface LayoutScope {
    fw2 getDensity();

    b15 getLayoutDirection();

    long getMaxSize();
}
