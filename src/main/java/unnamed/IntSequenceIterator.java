/*
 * Walks integer values one at a time from either a plain int array (tag 0) or a SparseIntArray
 * (any other tag), advancing one shared index. hasNext and nextInt both branch on the tag and cast
 * source to match it, so the tag must agree with the source's real type or a ClassCastException
 * follows.
 */
package unnamed;
import android.util.SparseIntArray;
import kotlin.collections.IntIterator;

public final class IntSequenceIterator extends IntIterator {
    public int index;
    public final byte tag;
    public final Cloneable source;

    public IntSequenceIterator(Cloneable source, byte tag) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        byte tag = this.tag;
        Cloneable cloneable = this.source;
        boolean hasNext = false;
        switch (tag) {
            case 0:
                if (this.index < ((int[]) cloneable).length) {
                    hasNext = true;
                }
                return hasNext;
            default:
                if (this.index < ((SparseIntArray) cloneable).size()) {
                    hasNext = true;
                }
                return hasNext;
        }
    }

    @Override
    public final int nextInt() {
        byte tag = this.tag;
        Cloneable cloneable = this.source;
        switch (tag) {
            case 0:
                int i = 0;
                try {
                    int[] values = (int[]) cloneable;
                    int position = this.index;
                    this.index = position + 1;
                    i = values[position];
                    return i;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Rolls the index back so a failed read leaves the position where it was
                    // before the failure is reported.
                    this.index--;
                    String message = e.getMessage();
                    IteratorChecks.fail(message);
                    return 0;
                }
            default:
                // valueAt takes a position rather than a key, so values come out in ascending key
                // order, one per call.
                int value = ((SparseIntArray) cloneable).valueAt(this.index++);
                return value;
        }
    }
}
