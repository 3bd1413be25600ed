/*
 * Orders values by one comparator and breaks ties with another: compare asks first, and second
 * decides only when first returns zero.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {

    public final Comparator second;
    public final Comparator first;

    public ChainedComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare(Object a, Object b) {
        final int primaryResult = first.compare(a, b);
        if (primaryResult != 0) { return primaryResult; }

        return second.compare(a, b);
    }
}
