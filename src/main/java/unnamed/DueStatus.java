package unnamed;

/**
 * The common type of an item's due states; it declares no members (OverdueDuration implements it).
 */
public interface DueStatus {
}
