package unnamed;

/**
 * The common type of an operation's results; it declares no members (FailedResult2 implements it).
 */
public interface OperationResult {
}
