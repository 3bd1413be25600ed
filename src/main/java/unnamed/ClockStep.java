package unnamed;

/**
 * The common type of the steps a clock takes; it declares no members (Advance implements it).
 */
public interface ClockStep {
}
