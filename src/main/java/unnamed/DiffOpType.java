/*
 * Four kinds of diff operation, in declared ordinal order.
 */
package unnamed;

public enum DiffOpType {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;
}
