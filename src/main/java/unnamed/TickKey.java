package unnamed;

/**
 * The common type of tick keys; it declares no members (LongKey implements it).
 */
public interface TickKey {
}
