/*
 * Pluggable test for whether two objects count as equal.
 */
package unnamed;

public interface EqualityChecker {
    boolean isEqual(Object a, Object b);
}
