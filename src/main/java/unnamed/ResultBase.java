package unnamed;

/**
 * The common type of a result and its failure; it declares no members (Failure3 implements it).
 */
public interface ResultBase {
}
