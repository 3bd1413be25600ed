/*
 * Pairs an owning registry with two fixed values. Its callbacks and count remain mutable, and
 * count starts from the encoded bounds.
 */
package unnamed;

public final class SlotEntry {
    public Background callbacks;
    public final ViewRegistry owner;
    public int count;
    public final Object first;
    public final Object second;

    public SlotEntry(ViewRegistry registry, int encodedBounds, Object first, Object second) {
        this.owner = registry;
        this.first = first;
        this.second = second;
        this.count = encodedBounds;
    }
}
