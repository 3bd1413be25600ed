/*
 * Mutable count starting at zero, paired with a fixed maxSize.
 */
package unnamed;

public final class IndexHolder {
    public int count = 0;
    public final int maxSize;

    public IndexHolder(int i) {
        this.maxSize = i;
    }
}
