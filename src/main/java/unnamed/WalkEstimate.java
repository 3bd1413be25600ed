package unnamed;

/**
 * The common type of the walk estimates a route shows; it declares no members (WalkDuration
 * implements it).
 */
public interface WalkEstimate {
}
