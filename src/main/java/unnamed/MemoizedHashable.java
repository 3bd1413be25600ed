/*
 * Abstract base that declares a hash computation taking a parent host, plus an int field left for
 * subclasses.
 */
package unnamed;

public abstract class MemoizedHashable {
    protected int memoizedHashCode;

    public abstract int computeHash(LayoutNodeHost parent);
}
