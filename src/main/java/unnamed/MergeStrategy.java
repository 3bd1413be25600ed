/*
 * Three merge choices; declaration order fixes their ordinal and values() order.
 */
package unnamed;

public enum MergeStrategy {
    MergeIfPossible, ClearHistory, NeverMerge;
}
