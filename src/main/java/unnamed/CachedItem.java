/*
 * Mutable pair of a key and its main-axis size, plus a shared LoadingKey built with 11.
 */
package unnamed;

public final class CachedItem {
    public static final LoadingKey pool = new LoadingKey(11);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ")";
    }
}
