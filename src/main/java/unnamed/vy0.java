/*
 * Wraps source with a non-negative count and hands iteration to d0. Further skip calls fold into a
 * single wrapper by adding counts.
 */
package unnamed;

import java.util.Iterator;

public final class vy0 implements ItemCollection, wy0 {
    public final ItemCollection source;
    public final int count;

    public vy0(ItemCollection source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;

        // count is assigned before this check, but a negative value never escapes because the
        // constructor throws.
        if (count < 0) {
            String concat = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(concat.toString());
        }
    }

    @Override
    public final ItemCollection skip(int i) {
        // Example: count 3 and skip(2) gives vy0(source, 5); count Integer.MAX_VALUE and skip(1)
        // overflows to a negative value, so it nests as vy0(this, 1).
        int i2 = this.count + i;

        // On overflow wrap this sequence instead of folding the counts together
        return i2 < 0 ? new vy0(this, i) : new vy0(this.source, i2);
    }

    @Override
    public final Iterator iterator() {
        return new d0(this);
    }
}
