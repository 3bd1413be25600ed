package unnamed;

/**
 * Adds no members beyond Density.
 */
public interface DensityScope extends Density {}
