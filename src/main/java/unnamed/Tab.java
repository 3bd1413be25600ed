package unnamed;

/**
 * One leg of a suggested way to a free classroom in the empty-classroom demo: up or down stairs
 * (StairsTab), along the same floor (SameFloorTab), or a walk to another building (WalkTab).
 */
public abstract class Tab {
}
