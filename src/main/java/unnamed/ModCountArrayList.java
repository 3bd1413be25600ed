/*
 * ArrayList that exposes its inherited modCount. Bumping it without a structural change makes
 * iterators created earlier fail fast.
 */
package unnamed;

import java.util.ArrayList;

public final class ModCountArrayList extends ArrayList {
    public boolean initialized = true;

    public ModCountArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public final void incrementModCount() {
        modCount++;
    }

    public final int getModCount() {
        return modCount;
    }
}
